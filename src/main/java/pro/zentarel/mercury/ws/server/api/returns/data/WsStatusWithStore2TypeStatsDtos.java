/*
 * Status reply that carries a collection of Store2TypeStatsDto. The exception constructor forwards
 * a failure to WsStatus and leaves the collection null. The value constructor or setDtos supplies
 * the collection that getDtos returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypeStatsDtos
        extends WsStatus
        implements IWsStatusWithDtos<Store2TypeStatsDto>
{

    /**
     * Keeps the caller's collection reference rather than a copy, so edits the caller makes
     * afterwards are visible here.
     */
    private Collection<Store2TypeStatsDto> dtos;

    private static final long serialVersionUID = 1890957588L;

    public WsStatusWithStore2TypeStatsDtos()
    {
    }

    public WsStatusWithStore2TypeStatsDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypeStatsDtos(final Collection<Store2TypeStatsDto> dtos) throws MercuryException
    {
        // Null and empty collections pass through unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<Store2TypeStatsDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<Store2TypeStatsDto> dtos)
    {
        this.dtos = dtos;
    }
}
