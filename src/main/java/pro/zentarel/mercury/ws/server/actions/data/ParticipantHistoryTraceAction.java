/*
 * Serves ParticipantHistoryTrace entities over JAX-WS with the inherited EntityAction operations
 * and adds one operation that empties the query cache for this entity class through the shared
 * QueryCaches bean.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.logic.api.data.IParticipantHistoryTraceLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.actions.QueryCaches;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTracePagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryTraceAction")
public class ParticipantHistoryTraceAction extends EntityAction<ParticipantHistoryTrace, Long, WsStatusWithParticipantHistoryTraceDto, WsStatusWithParticipantHistoryTraceDtos, WsStatusWithParticipantHistoryTracePagedResult> implements IParticipantHistoryTraceAction {

    /**
     * Injected by Spring together with the logic; within this class it is used only to clear
     * entries for ParticipantHistoryTrace.
     */
    private final QueryCaches caches;

    public ParticipantHistoryTraceAction(IParticipantHistoryTraceLogic logic, QueryCaches caches) {
        super(logic);
        this.caches = caches;
    }

    @Override
    public WsStatus clearQueryCache(Context context) {
        // Clearing is keyed by the entity class and the WsStatus from QueryCaches is returned as
        // is; no try/catch wraps this call, so an exception from clear propagates.
        return caches.clear(ParticipantHistoryTrace.class);
    }
}
