/*
 * Reply holding a collection of MrcCaseDocument DTOs with the inherited error fields. The
 * collection constructor sets only the DTOs, and the exception constructor sets only the error
 * side.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.business.data.api.MrcCaseDocument;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithMrcCaseDocumentDtos extends WsStatus implements IWsStatusWithDtos<MrcCaseDocument> {

    private static final long serialVersionUID = -7591303942131614492L;
    private Collection<MrcCaseDocument> dtos;

    public WsStatusWithMrcCaseDocumentDtos() {
        super();
    }

    public WsStatusWithMrcCaseDocumentDtos(Exception exception) {
        super(exception);
    }

    /**
     * Implicitly runs the no-arg WsStatus constructor, so no error is recorded.
     */
    public WsStatusWithMrcCaseDocumentDtos(Collection<MrcCaseDocument> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<MrcCaseDocument> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<MrcCaseDocument> dtos) {
        this.dtos = dtos;
    }

}
