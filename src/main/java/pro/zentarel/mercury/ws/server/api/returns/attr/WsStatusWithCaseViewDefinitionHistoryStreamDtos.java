/*
 * Returns a collection of CaseViewDefinitionHistoryStreamDto with the status fields inherited from
 * WsStatus; one constructor fills the status from an exception, another fills only the collection,
 * and the no-argument one leaves both to be set later.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseViewDefinitionHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseViewDefinitionHistoryStreamDtos extends WsStatus
        implements IWsStatusWithDtos<CaseViewDefinitionHistoryStreamDto> {

    private static final long serialVersionUID = 1173679340L;

    /**
     * Null until a collection arrives through the constructor or setDtos.
     */
    private Collection<CaseViewDefinitionHistoryStreamDto> dtos;

    public WsStatusWithCaseViewDefinitionHistoryStreamDtos() {
    }

    public WsStatusWithCaseViewDefinitionHistoryStreamDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithCaseViewDefinitionHistoryStreamDtos(Collection<CaseViewDefinitionHistoryStreamDto> dtos)
            throws MercuryException {

        this.dtos = dtos;
    }

    @Override
    public Collection<CaseViewDefinitionHistoryStreamDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseViewDefinitionHistoryStreamDto> dtos) {
        // Replaces the reference outright; no copy is taken.
        this.dtos = dtos;
    }
}
