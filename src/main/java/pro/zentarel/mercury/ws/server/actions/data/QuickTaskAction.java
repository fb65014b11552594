/*
 * Exposes QuickTask entities, keyed by Long, as a JAX-WS endpoint defined by IQuickTaskAction;
 * every operation is inherited from EntityAction, which receives the injected logic.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.logic.api.data.IQuickTaskLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IQuickTaskAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IQuickTaskAction")
public class QuickTaskAction extends EntityAction<QuickTask, Long, WsStatusWithQuickTaskDto, WsStatusWithQuickTaskDtos, WsStatusWithQuickTaskPagedResult> implements IQuickTaskAction {

    /**
     * Spring injects the IQuickTaskLogic bean through this sole constructor, and it is passed to
     * the superclass unchanged.
     */
    public QuickTaskAction(IQuickTaskLogic logic) {
        super(logic);
    }
}
