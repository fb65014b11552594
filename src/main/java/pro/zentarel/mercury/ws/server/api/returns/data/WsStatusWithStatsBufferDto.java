/*
 * Status reply that carries a single StatsBufferDto. The exception constructor passes the failure
 * to WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.StatsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStatsBufferDto
        extends WsStatus
        implements IWsStatusWithDto<StatsBufferDto>
{

    /**
     * Null until the value constructor or setDto assigns it.
     */
    private StatsBufferDto dto;

    private static final long serialVersionUID = -959313740L;

    public WsStatusWithStatsBufferDto()
    {
    }

    public WsStatusWithStatsBufferDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStatsBufferDto(final StatsBufferDto dto) throws MercuryException
    {
        // Null is accepted and stored, with no check.
        this.dto = dto;
    }

    @Override
    public StatsBufferDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(StatsBufferDto dto)
    {
        this.dto = dto;
    }
}
