/*
 * Status reply that carries a collection of ResourceDto. The exception constructor hands the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ResourceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithResourceDtos
        extends WsStatus
        implements IWsStatusWithDtos<ResourceDto>
{

    /**
     * The caller's collection itself, not a copy, so later changes by the caller are seen through
     * getDtos; null when never set.
     */
    private Collection<ResourceDto> dtos;

    private static final long serialVersionUID = 136431030L;

    public WsStatusWithResourceDtos()
    {
    }

    public WsStatusWithResourceDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithResourceDtos(final Collection<ResourceDto> dtos) throws MercuryException
    {
        // An empty or null collection is kept as is.
        this.dtos = dtos;
    }

    @Override
    public Collection<ResourceDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ResourceDto> dtos)
    {
        this.dtos = dtos;
    }
}
