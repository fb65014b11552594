/*
 * Serves Source dictionary entries, keyed by String, over JAX-WS using only the operations
 * inherited from EntityAction.
 */
package pro.zentarel.mercury.ws.server.actions.dict;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.logic.api.dict.ISourceLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.actions.dict.ISourceAction;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithSourceDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithSourceDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.dict.ISourceAction")
public class SourceAction extends EntityAction<Source, String, WsStatusWithSourceDto, WsStatusWithSourceDtos, WsStatus> implements ISourceAction {

    /**
     * Spring injects the ISourceLogic bean here, and it is passed unchanged to the superclass.
     */
    public SourceAction(ISourceLogic logic) {
        super(logic);
    }
}
