/*
 * Web-service endpoint for case history trace records. Entity operations and paging come from
 * EntityAction, a finder lists the traces of one case, and the CaseHistoryTrace query cache can be
 * cleared through the shared QueryCaches.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.logic.api.data.ICaseHistoryTraceLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.actions.QueryCaches;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTracePagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryTraceAction")
public class CaseHistoryTraceAction extends EntityAction<CaseHistoryTrace, Long, WsStatusWithCaseHistoryTraceDto, WsStatusWithCaseHistoryTraceDtos, WsStatusWithCaseHistoryTracePagedResult> implements ICaseHistoryTraceAction {

    /**
     * Shared cache registry, used only by clearQueryCache.
     */
    private final QueryCaches caches;

    public CaseHistoryTraceAction(ICaseHistoryTraceLogic logic, QueryCaches caches) {
        super(logic);
        this.caches = caches;
    }

    /**
     * Casts the inherited logic to its trace type. Exceptions from the lookup or from the
     * conversion come back as an error status of the list type.
     */
    @Override
    public WsStatusWithCaseHistoryTraceDtos findByCaseId(Context context, Long caseId) {
        try {
            return list(((ICaseHistoryTraceLogic) logic).findByCaseId(context, caseId));
        } catch (Exception e) {
            return new WsStatusWithCaseHistoryTraceDtos(e);
        }
    }

    /**
     * Passes on the QueryCaches status as is; only the CaseHistoryTrace entry is named.
     */
    @Override
    public WsStatus clearQueryCache(Context context) {
        return caches.clear(CaseHistoryTrace.class);
    }
}
