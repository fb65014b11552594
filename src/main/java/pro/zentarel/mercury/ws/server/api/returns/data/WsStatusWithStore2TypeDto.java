/*
 * Status reply that carries a single Store2TypeDto. The exception constructor passes the failure
 * to WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Store2TypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypeDto
        extends WsStatus
        implements IWsStatusWithDto<Store2TypeDto>
{

    /**
     * Stays null unless the value constructor or setDto sets it.
     */
    private Store2TypeDto dto;

    private static final long serialVersionUID = -1245572096L;

    public WsStatusWithStore2TypeDto()
    {
    }

    public WsStatusWithStore2TypeDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypeDto(final Store2TypeDto dto) throws MercuryException
    {
        // Stored as given, with no null check.
        this.dto = dto;
    }

    @Override
    public Store2TypeDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(Store2TypeDto dto)
    {
        this.dto = dto;
    }
}
