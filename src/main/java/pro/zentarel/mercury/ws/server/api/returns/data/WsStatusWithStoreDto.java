/*
 * Status reply that carries a single StoreDto. The exception constructor passes the failure to
 * WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.StoreDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStoreDto
        extends WsStatus
        implements IWsStatusWithDto<StoreDto>
{

    /**
     * Null until the value constructor or setDto assigns it.
     */
    private StoreDto dto;

    private static final long serialVersionUID = -114453166L;

    public WsStatusWithStoreDto()
    {
    }

    public WsStatusWithStoreDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStoreDto(final StoreDto dto) throws MercuryException
    {
        // Stores the reference as given, with no null check.
        this.dto = dto;
    }

    @Override
    public StoreDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(StoreDto dto)
    {
        this.dto = dto;
    }
}
