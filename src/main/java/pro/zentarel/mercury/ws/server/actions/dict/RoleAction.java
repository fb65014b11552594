/*
 * Serves Role dictionary entries, keyed by String, over JAX-WS using only the operations inherited
 * from EntityAction.
 */
package pro.zentarel.mercury.ws.server.actions.dict;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.logic.api.dict.IRoleLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.actions.dict.IRoleAction;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithRoleDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithRoleDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.dict.IRoleAction")
public class RoleAction extends EntityAction<Role, String, WsStatusWithRoleDto, WsStatusWithRoleDtos, WsStatus> implements IRoleAction {

    /**
     * Spring injects the IRoleLogic bean here, and it is passed unchanged to the superclass.
     */
    public RoleAction(IRoleLogic logic) {
        super(logic);
    }
}
