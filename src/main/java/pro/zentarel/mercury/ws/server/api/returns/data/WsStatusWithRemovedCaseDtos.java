/*
 * Status reply that carries a collection of RemovedCaseDto. The exception constructor passes the
 * failure to WsStatus, while the value constructor and setDtos store the collection that getDtos
 * hands back.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.RemovedCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithRemovedCaseDtos
        extends WsStatus
        implements IWsStatusWithDtos<RemovedCaseDto>
{

    /**
     * Holds the caller's own collection reference, so later changes to that collection show
     * through getDtos; null if never set.
     */
    private Collection<RemovedCaseDto> dtos;

    private static final long serialVersionUID = -1403882576L;

    public WsStatusWithRemovedCaseDtos()
    {
    }

    public WsStatusWithRemovedCaseDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithRemovedCaseDtos(final Collection<RemovedCaseDto> dtos) throws MercuryException
    {
        // A null or empty collection is stored unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<RemovedCaseDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<RemovedCaseDto> dtos)
    {
        this.dtos = dtos;
    }
}
