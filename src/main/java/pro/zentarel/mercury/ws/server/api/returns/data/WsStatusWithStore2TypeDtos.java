/*
 * Status reply that carries a collection of Store2TypeDto. The exception constructor hands the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Store2TypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypeDtos
        extends WsStatus
        implements IWsStatusWithDtos<Store2TypeDto>
{

    /**
     * Shares the caller's collection rather than copying it, so outside edits show through
     * getDtos; null when never set.
     */
    private Collection<Store2TypeDto> dtos;

    private static final long serialVersionUID = 41970803L;

    public WsStatusWithStore2TypeDtos()
    {
    }

    public WsStatusWithStore2TypeDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypeDtos(final Collection<Store2TypeDto> dtos) throws MercuryException
    {
        // Null and empty collections pass through as given.
        this.dtos = dtos;
    }

    @Override
    public Collection<Store2TypeDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<Store2TypeDto> dtos)
    {
        this.dtos = dtos;
    }
}
