/*
 * Reply holding a collection of MrcCaseHistoryStream DTOs next to the inherited error fields. The
 * exception constructor fills only the error side, and the collection constructor fills only the
 * DTOs.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.business.data.api.MrcCaseHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithMrcCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<MrcCaseHistoryStream> {

    private static final long serialVersionUID = -7591303942131614492L;
    private Collection<MrcCaseHistoryStream> dtos;

    public WsStatusWithMrcCaseHistoryStreamDtos() {
        super();
    }

    public WsStatusWithMrcCaseHistoryStreamDtos(Exception exception) {
        super(exception);
    }

    /**
     * Implicitly runs the no-arg WsStatus constructor, so the error fields stay null and mark
     * success.
     */
    public WsStatusWithMrcCaseHistoryStreamDtos(Collection<MrcCaseHistoryStream> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<MrcCaseHistoryStream> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<MrcCaseHistoryStream> dtos) {
        this.dtos = dtos;
    }

}
