/*
 * Status reply that carries a single ResourcePKDto. The exception constructor passes the failure
 * to WsStatus, while the value constructor and setDto store the payload that getDto returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ResourcePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithResourcePKDto
        extends WsStatus
        implements IWsStatusWithDto<ResourcePKDto>
{

    /**
     * Remains null unless the value constructor or setDto assigns it.
     */
    private ResourcePKDto dto;

    private static final long serialVersionUID = -55785726L;

    public WsStatusWithResourcePKDto()
    {
    }

    public WsStatusWithResourcePKDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithResourcePKDto(final ResourcePKDto dto) throws MercuryException
    {
        // Stores the reference as given, with no null check.
        this.dto = dto;
    }

    @Override
    public ResourcePKDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(ResourcePKDto dto)
    {
        this.dto = dto;
    }
}
