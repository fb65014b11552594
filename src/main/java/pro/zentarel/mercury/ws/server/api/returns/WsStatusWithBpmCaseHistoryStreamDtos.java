/*
 * Reply holding a collection of BpmCaseHistoryStream DTOs next to the inherited error fields. The
 * exception constructor fills only the error side, and the collection constructor fills only the
 * DTOs.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithBpmCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<BpmCaseHistoryStream> {

    private static final long serialVersionUID = -7591303942131614492L;
    private Collection<BpmCaseHistoryStream> dtos;

    public WsStatusWithBpmCaseHistoryStreamDtos() {
        super();
    }

    public WsStatusWithBpmCaseHistoryStreamDtos(Exception exception) {
        super(exception);
    }

    /**
     * Implicitly runs the no-arg WsStatus constructor, so the error fields stay null and mark
     * success.
     */
    public WsStatusWithBpmCaseHistoryStreamDtos(Collection<BpmCaseHistoryStream> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmCaseHistoryStream> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<BpmCaseHistoryStream> dtos) {
        this.dtos = dtos;
    }

}
