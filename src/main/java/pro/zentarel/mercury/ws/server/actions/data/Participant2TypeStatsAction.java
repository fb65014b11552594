/*
 * Serves Participant2TypeStats entities over JAX-WS using only the inherited EntityAction
 * operations; the entity is keyed by the composite Participant2TypeStatsPK rather than a single
 * value.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.logic.api.data.IParticipant2TypeStatsLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipant2TypeStatsAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDtos;

/**
 * The fifth type argument is plain WsStatus, where actions such as ParticipantAction use a
 * paged-result response type.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IParticipant2TypeStatsAction")
public class Participant2TypeStatsAction extends EntityAction<Participant2TypeStats, Participant2TypeStatsPK, WsStatusWithParticipant2TypeStatsDto, WsStatusWithParticipant2TypeStatsDtos, WsStatus> implements IParticipant2TypeStatsAction {

    /**
     * The injected logic goes straight to the superclass; no copy is kept here.
     */
    public Participant2TypeStatsAction(IParticipant2TypeStatsLogic logic) {
        super(logic);
    }
}
