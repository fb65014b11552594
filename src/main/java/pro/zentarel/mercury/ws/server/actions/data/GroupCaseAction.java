/*
 * Web-service endpoint for group cases with Long keys. Every operation it offers is inherited from
 * EntityAction, typed with the group case status and DTO classes.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.logic.api.data.IGroupCaseLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IGroupCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCasePagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IGroupCaseAction")
public class GroupCaseAction extends EntityAction<GroupCase, Long, WsStatusWithGroupCaseDto, WsStatusWithGroupCaseDtos, WsStatusWithGroupCasePagedResult> implements IGroupCaseAction {

    /**
     * Only hands the group case logic to the superclass; there is no query cache or extra finder
     * here.
     */
    public GroupCaseAction(IGroupCaseLogic logic) {
        super(logic);
    }
}
