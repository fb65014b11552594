/*
 * Status reply that carries a single ResourceDto. The exception constructor passes the failure to
 * WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ResourceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithResourceDto
        extends WsStatus
        implements IWsStatusWithDto<ResourceDto>
{

    /**
     * Remains null unless the value constructor or setDto assigns it.
     */
    private ResourceDto dto;

    private static final long serialVersionUID = -272693667L;

    public WsStatusWithResourceDto()
    {
    }

    public WsStatusWithResourceDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithResourceDto(final ResourceDto dto) throws MercuryException
    {
        // Accepts null without complaint and stores the reference as given.
        this.dto = dto;
    }

    @Override
    public ResourceDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(ResourceDto dto)
    {
        this.dto = dto;
    }
}
