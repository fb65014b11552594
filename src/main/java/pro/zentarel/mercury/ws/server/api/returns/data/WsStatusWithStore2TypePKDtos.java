/*
 * Status reply that carries a collection of Store2TypePKDto. The exception constructor hands the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Store2TypePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStore2TypePKDtos
        extends WsStatus
        implements IWsStatusWithDtos<Store2TypePKDto>
{

    /**
     * Shares the caller's collection rather than copying it, so outside edits show through
     * getDtos; null when never set.
     */
    private Collection<Store2TypePKDto> dtos;

    private static final long serialVersionUID = 1983644974L;

    public WsStatusWithStore2TypePKDtos()
    {
    }

    public WsStatusWithStore2TypePKDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithStore2TypePKDtos(final Collection<Store2TypePKDto> dtos) throws MercuryException
    {
        // An empty or null collection is stored unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<Store2TypePKDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<Store2TypePKDto> dtos)
    {
        this.dtos = dtos;
    }
}
