/*
 * Publishes ArchQuickTask entities, keyed by Long, as a SOAP endpoint. Every operation comes from
 * the generic EntityAction base. The type arguments choose the status wrappers for a single
 * entity, a list and a paged result.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchQuickTask;
import pro.zentarel.mercury.logic.api.arch.IArchQuickTaskLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchQuickTaskAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchQuickTaskAction")
public class ArchQuickTaskAction extends EntityAction<ArchQuickTask, Long, WsStatusWithArchQuickTaskDto, WsStatusWithArchQuickTaskDtos, WsStatusWithArchQuickTaskPagedResult> implements IArchQuickTaskAction {

    /**
     * Spring injects the logic bean through this only constructor, and the base class uses it for
     * every inherited operation.
     */
    public ArchQuickTaskAction(IArchQuickTaskLogic logic) {
        super(logic);
    }
}
