/*
 * Status reply that carries a collection of StatsBufferDto. The exception constructor hands the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.StatsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStatsBufferDtos
        extends WsStatus
        implements IWsStatusWithDtos<StatsBufferDto>
{

    /**
     * Shares the caller's collection rather than copying it, so outside edits show through
     * getDtos; null when never set.
     */
    private Collection<StatsBufferDto> dtos;

    private static final long serialVersionUID = 326045247L;

    public WsStatusWithStatsBufferDtos()
    {
    }

    public WsStatusWithStatsBufferDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStatsBufferDtos(final Collection<StatsBufferDto> dtos) throws MercuryException
    {
        // An empty or null collection is stored unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<StatsBufferDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<StatsBufferDto> dtos)
    {
        this.dtos = dtos;
    }
}
