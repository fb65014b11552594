/*
 * Web-service endpoint for ArchCase entities keyed by Long. All operations are inherited; the
 * class only binds the generic slots to its status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.logic.api.arch.IArchCaseLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCasePagedResult;

/**
 * The single, list and paged slots name the status classes the base casts its reflectively built
 * results to.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseAction")
public class ArchCaseAction extends EntityAction<ArchCase, Long, WsStatusWithArchCaseDto, WsStatusWithArchCaseDtos, WsStatusWithArchCasePagedResult> implements IArchCaseAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchCaseAction(IArchCaseLogic logic) {
        super(logic);
    }
}
