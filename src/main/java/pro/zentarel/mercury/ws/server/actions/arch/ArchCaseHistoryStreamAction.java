/*
 * Web-service endpoint for ArchCaseHistoryStream entities keyed by Long. All operations are
 * inherited; the class only binds the generic slots and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryStream;
import pro.zentarel.mercury.logic.api.arch.IArchCaseHistoryStreamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryStreamDtos;

/**
 * The paged slot is bound to plain WsStatus, so there is no paged DTO status type here.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseHistoryStreamAction")
public class ArchCaseHistoryStreamAction extends EntityAction<ArchCaseHistoryStream, Long, WsStatusWithArchCaseHistoryStreamDto, WsStatusWithArchCaseHistoryStreamDtos, WsStatus> implements IArchCaseHistoryStreamAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchCaseHistoryStreamAction(IArchCaseHistoryStreamLogic logic) {
        super(logic);
    }
}
