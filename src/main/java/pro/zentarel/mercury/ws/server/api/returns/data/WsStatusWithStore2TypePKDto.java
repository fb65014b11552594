/*
 * Status reply that carries a single Store2TypePKDto. The exception constructor passes the failure
 * to WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Store2TypePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypePKDto
        extends WsStatus
        implements IWsStatusWithDto<Store2TypePKDto>
{

    /**
     * Stays null unless the value constructor or setDto sets it.
     */
    private Store2TypePKDto dto;

    private static final long serialVersionUID = 1310914533L;

    public WsStatusWithStore2TypePKDto()
    {
    }

    public WsStatusWithStore2TypePKDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypePKDto(final Store2TypePKDto dto) throws MercuryException
    {
        // Null is accepted and stored, with no check.
        this.dto = dto;
    }

    @Override
    public Store2TypePKDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(Store2TypePKDto dto)
    {
        this.dto = dto;
    }
}
