/*
 * Serves InitStatus dictionary entries, keyed by String, over JAX-WS using only the operations
 * inherited from EntityAction, with plain WsStatus as the fifth type argument.
 */
package pro.zentarel.mercury.ws.server.actions.dict;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.logic.api.dict.IInitStatusLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.actions.dict.IInitStatusAction;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithInitStatusDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithInitStatusDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.dict.IInitStatusAction")
public class InitStatusAction extends EntityAction<InitStatus, String, WsStatusWithInitStatusDto, WsStatusWithInitStatusDtos, WsStatus> implements IInitStatusAction {

    /**
     * Spring injects the IInitStatusLogic bean here, and it is passed unchanged to the superclass.
     */
    public InitStatusAction(IInitStatusLogic logic) {
        super(logic);
    }
}
