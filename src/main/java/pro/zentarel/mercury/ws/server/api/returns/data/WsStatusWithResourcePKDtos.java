/*
 * Status reply that carries a collection of ResourcePKDto. The exception constructor hands the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ResourcePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithResourcePKDtos
        extends WsStatus
        implements IWsStatusWithDtos<ResourcePKDto>
{

    /**
     * The caller's collection itself, not a copy, so later changes by the caller are seen through
     * getDtos; null when never set.
     */
    private Collection<ResourcePKDto> dtos;

    private static final long serialVersionUID = -1729357391L;

    public WsStatusWithResourcePKDtos()
    {
    }

    public WsStatusWithResourcePKDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithResourcePKDtos(final Collection<ResourcePKDto> dtos) throws MercuryException
    {
        // An empty or null collection is kept unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<ResourcePKDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ResourcePKDto> dtos)
    {
        this.dtos = dtos;
    }
}
