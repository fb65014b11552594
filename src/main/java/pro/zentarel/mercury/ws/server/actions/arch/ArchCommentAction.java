/*
 * Web-service endpoint for ArchComment entities keyed by Long. All operations are inherited; the
 * class only binds the generic slots to its status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchComment;
import pro.zentarel.mercury.logic.api.arch.IArchCommentLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCommentAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentPagedResult;

/**
 * The single, list and paged slots name the status classes the base builds by reflection.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCommentAction")
public class ArchCommentAction extends EntityAction<ArchComment, Long, WsStatusWithArchCommentDto, WsStatusWithArchCommentDtos, WsStatusWithArchCommentPagedResult> implements IArchCommentAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchCommentAction(IArchCommentLogic logic) {
        super(logic);
    }
}
