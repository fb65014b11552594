/*
 * Web-service endpoint for ArchGroupCase entities keyed by Long. All operations are inherited; the
 * class only binds the generic slots to its status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCaseLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCasePagedResult;

/**
 * The single, list and paged slots name the status classes the base builds by reflection and casts
 * to.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCaseAction")
public class ArchGroupCaseAction extends EntityAction<ArchGroupCase, Long, WsStatusWithArchGroupCaseDto, WsStatusWithArchGroupCaseDtos, WsStatusWithArchGroupCasePagedResult> implements IArchGroupCaseAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchGroupCaseAction(IArchGroupCaseLogic logic) {
        super(logic);
    }
}
