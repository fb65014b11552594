/*
 * Exposes KtmNumber entities, keyed by Long, as a JAX-WS endpoint whose operations come from
 * IKtmNumberAction; every operation is inherited from EntityAction, which receives the injected
 * logic.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.logic.api.data.IKtmNumberLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IKtmNumberAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IKtmNumberAction")
public class KtmNumberAction extends EntityAction<KtmNumber, Long, WsStatusWithKtmNumberDto, WsStatusWithKtmNumberDtos, WsStatusWithKtmNumberPagedResult> implements IKtmNumberAction {

    /**
     * Spring injects the IKtmNumberLogic bean through this sole constructor, and it is handed to
     * the superclass unchanged.
     */
    public KtmNumberAction(IKtmNumberLogic logic) {
        super(logic);
    }
}
