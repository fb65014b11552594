/*
 * Web-service endpoint for ArchCaseHistoryTrace entities keyed by Long. All operations, including
 * paged filtering, are inherited; the class only binds the generic slots to its status classes and
 * supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryTrace;
import pro.zentarel.mercury.logic.api.arch.IArchCaseHistoryTraceLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTracePagedResult;

/**
 * The single, list and paged slots name the status classes the base instantiates reflectively and
 * casts to.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseHistoryTraceAction")
public class ArchCaseHistoryTraceAction extends EntityAction<ArchCaseHistoryTrace, Long, WsStatusWithArchCaseHistoryTraceDto, WsStatusWithArchCaseHistoryTraceDtos, WsStatusWithArchCaseHistoryTracePagedResult> implements IArchCaseHistoryTraceAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchCaseHistoryTraceAction(IArchCaseHistoryTraceLogic logic) {
        super(logic);
    }
}
