/*
 * Status reply that carries one Store2TypeStatsDto. A failure goes to WsStatus through the
 * exception constructor, which leaves the payload null. Otherwise the value constructor or setDto
 * fills the payload, and getDto reads it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypeStatsDto
        extends WsStatus
        implements IWsStatusWithDto<Store2TypeStatsDto>
{

    /**
     * Null after the no-argument or exception constructor.
     */
    private Store2TypeStatsDto dto;

    private static final long serialVersionUID = -1185927361L;

    public WsStatusWithStore2TypeStatsDto()
    {
    }

    public WsStatusWithStore2TypeStatsDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypeStatsDto(final Store2TypeStatsDto dto) throws MercuryException
    {
        // Stored as given: no validation or null check runs here, even though MercuryException is
        // declared.
        this.dto = dto;
    }

    @Override
    public Store2TypeStatsDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(Store2TypeStatsDto dto)
    {
        this.dto = dto;
    }
}
