/*
 * Serves ParticipantHistoryStream entities, keyed by Long, over JAX-WS using only the operations
 * inherited from EntityAction.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.logic.api.data.IParticipantHistoryStreamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryStreamDtos;

/**
 * Unlike ParticipantAction, the fifth type argument here is plain WsStatus rather than a
 * paged-result response type.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryStreamAction")
public class ParticipantHistoryStreamAction extends EntityAction<ParticipantHistoryStream, Long, WsStatusWithParticipantHistoryStreamDto, WsStatusWithParticipantHistoryStreamDtos, WsStatus> implements IParticipantHistoryStreamAction {

    /**
     * The IParticipantHistoryStreamLogic bean injected by Spring goes straight to the superclass;
     * this class keeps no reference of its own.
     */
    public ParticipantHistoryStreamAction(IParticipantHistoryStreamLogic logic) {
        super(logic);
    }
}
