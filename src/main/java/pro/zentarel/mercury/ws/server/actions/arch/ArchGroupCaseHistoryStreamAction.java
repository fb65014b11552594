/*
 * Web-service endpoint for ArchGroupCaseHistoryStream entities keyed by Long. All operations are
 * inherited; the class only binds the generic slots and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchGroupCaseHistoryStream;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCaseHistoryStreamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCaseHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseHistoryStreamDtos;

/**
 * The paged slot is bound to plain WsStatus, so this service has no paged DTO status type of its
 * own.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCaseHistoryStreamAction")
public class ArchGroupCaseHistoryStreamAction extends EntityAction<ArchGroupCaseHistoryStream, Long, WsStatusWithArchGroupCaseHistoryStreamDto, WsStatusWithArchGroupCaseHistoryStreamDtos, WsStatus> implements IArchGroupCaseHistoryStreamAction {

    /**
     * The logic is stored by the base, which calls it for every operation.
     */
    public ArchGroupCaseHistoryStreamAction(IArchGroupCaseHistoryStreamLogic logic) {
        super(logic);
    }
}
