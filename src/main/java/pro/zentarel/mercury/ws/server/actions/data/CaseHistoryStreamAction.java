/*
 * Web-service endpoint for case history stream entries. Generic entity operations come from
 * EntityAction, with a plain WsStatus in the paged-result slot, and one extra finder lists the
 * entries of a case.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.logic.api.data.ICaseHistoryStreamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryStreamDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryStreamAction")
public class CaseHistoryStreamAction extends EntityAction<CaseHistoryStream, Long, WsStatusWithCaseHistoryStreamDto, WsStatusWithCaseHistoryStreamDtos, WsStatus> implements ICaseHistoryStreamAction {

    public CaseHistoryStreamAction(ICaseHistoryStreamLogic logic) {
        super(logic);
    }

    /**
     * Casts the inherited logic to its history-stream type and wraps the entries found through the
     * inherited list helper. Any exception becomes an error status instead of reaching the caller.
     */
    @Override
    public WsStatusWithCaseHistoryStreamDtos findByCaseId(Context context, Long caseId) {
        try {
            return list(((ICaseHistoryStreamLogic) logic).findByCaseId(context, caseId));
        } catch (Exception e) {
            return new WsStatusWithCaseHistoryStreamDtos(e);
        }
    }
}
