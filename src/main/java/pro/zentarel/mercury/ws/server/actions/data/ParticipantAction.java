/*
 * Exposes Participant entities, keyed by Long, as a JAX-WS endpoint defined by IParticipantAction;
 * every operation is inherited from EntityAction, which receives the injected logic.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.logic.api.data.IParticipantLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IParticipantAction")
public class ParticipantAction extends EntityAction<Participant, Long, WsStatusWithParticipantDto, WsStatusWithParticipantDtos, WsStatusWithParticipantPagedResult> implements IParticipantAction {

    /**
     * Spring supplies the IParticipantLogic bean through this only constructor, and it is passed
     * to the superclass unchanged.
     */
    public ParticipantAction(IParticipantLogic logic) {
        super(logic);
    }
}
