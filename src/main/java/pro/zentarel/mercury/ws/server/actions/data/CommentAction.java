/*
 * Web-service endpoint for comments that adds nothing to EntityAction; all of its operations are
 * inherited, typed with Long keys and the comment status and DTO classes.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.logic.api.data.ICommentLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICommentAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICommentAction")
public class CommentAction extends EntityAction<Comment, Long, WsStatusWithCommentDto, WsStatusWithCommentDtos, WsStatusWithCommentPagedResult> implements ICommentAction {

    /**
     * Hands the comment logic to EntityAction; this class keeps no reference of its own.
     */
    public CommentAction(ICommentLogic logic) {
        super(logic);
    }
}
