/*
 * Serves StoreHistoryStream entities, keyed by Long, over JAX-WS using only the operations
 * inherited from EntityAction.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.StoreHistoryStream;
import pro.zentarel.mercury.logic.api.data.IStoreHistoryStreamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IStoreHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreHistoryStreamDtos;

/**
 * The fifth type argument is plain WsStatus, where actions such as ParticipantAction use a
 * paged-result response type.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IStoreHistoryStreamAction")
public class StoreHistoryStreamAction extends EntityAction<StoreHistoryStream, Long, WsStatusWithStoreHistoryStreamDto, WsStatusWithStoreHistoryStreamDtos, WsStatus> implements IStoreHistoryStreamAction {

    /**
     * The IStoreHistoryStreamLogic bean injected by Spring goes straight to the superclass; no
     * reference is kept here.
     */
    public StoreHistoryStreamAction(IStoreHistoryStreamLogic logic) {
        super(logic);
    }
}
