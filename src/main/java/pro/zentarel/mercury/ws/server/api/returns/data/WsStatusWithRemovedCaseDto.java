/*
 * Status reply that carries a single RemovedCaseDto. The exception constructor passes the failure
 * to WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.RemovedCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithRemovedCaseDto
        extends WsStatus
        implements IWsStatusWithDto<RemovedCaseDto>
{

    /**
     * Stays null unless it is set through the value constructor or through setDto.
     */
    private RemovedCaseDto dto;

    private static final long serialVersionUID = 1478734115L;

    public WsStatusWithRemovedCaseDto()
    {
    }

    public WsStatusWithRemovedCaseDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithRemovedCaseDto(final RemovedCaseDto dto) throws MercuryException
    {
        // The value is stored as given, with no null check.
        this.dto = dto;
    }

    @Override
    public RemovedCaseDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(RemovedCaseDto dto)
    {
        this.dto = dto;
    }
}
