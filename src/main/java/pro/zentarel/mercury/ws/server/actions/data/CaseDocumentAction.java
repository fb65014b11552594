/*
 * Exposes case documents as a web service. Besides the entity operations inherited from
 * EntityAction, it answers document lookups by object id, by case and by version series, and it
 * can drop cached query results for CaseDocument. Each finder passes its lookup as a lambda to an
 * inherited helper: listOf for lists and singleOf for a single document, each building the
 * matching status type. Cache clearing goes through the shared QueryCaches.
 */
package pro.zentarel.mercury.ws.server.actions.data;


import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.logic.api.data.ICaseDocumentLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.actions.QueryCaches;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseDocumentAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseDocumentAction")
public class CaseDocumentAction extends EntityAction<CaseDocument, CaseDocumentPK, WsStatusWithCaseDocumentDto, WsStatusWithCaseDocumentDtos, WsStatusWithCaseDocumentPagedResult> implements ICaseDocumentAction {

    /**
     * Shared query-cache registry; this class only clears the CaseDocument entry of it.
     */
    private final QueryCaches caches;

    public CaseDocumentAction(ICaseDocumentLogic logic, QueryCaches caches) {
        super(logic);
        this.caches = caches;
    }

    /**
     * The constructor gives the superclass an ICaseDocumentLogic, so this cast recovers the
     * narrower type that the document-specific queries need.
     */
    private ICaseDocumentLogic documents() {
        return (ICaseDocumentLogic) logic;
    }

    @Override
    public WsStatusWithCaseDocumentDtos findByObjectId(Context context, String objectId) {
        return listOf(() -> documents().findByObjectId(context, objectId));
    }

    /**
     * Both last-version lookups reach the same-named logic overload: this one reads case and
     * series from the given document, while the overload below takes a case id and a series id
     * separately.
     */
    @Override
    public WsStatusWithCaseDocumentDto findLastVersionByCaseAndVersionSeries(Context context, CaseDocument entityObject) {
        return singleOf(() -> documents().findLastVersionByCaseAndVerionSeries(context, entityObject));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseAndVersionSeries(Context context, CaseDocument entityObject) {
        return listOf(() -> documents().findAllVersionsByCaseAndVerionSeries(context, entityObject));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findLastVersionsByCaseId(Context context, Long caseId) {
        return listOf(() -> documents().findLastVersionsByCaseId(context, caseId));
    }

    /**
     * Unlike the case-based finders, this lookup is not limited to one case: it reads every
     * version of the series through findAllByVersionSeries.
     */
    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByVersionSeries(Context context, String versionSeriesId) {
        return listOf(() -> documents().findAllByVersionSeries(context, versionSeriesId));
    }

    @Override
    public WsStatusWithCaseDocumentDto findLastVersionByCaseIdAndSeries(Context context, Long caseId, String versionSeriesId) {
        return singleOf(() -> documents().findLastVersionByCaseAndVerionSeries(context, caseId, versionSeriesId));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseId(Context context, Long caseId) {
        return listOf(() -> documents().findAllVersionsByCaseId(context, caseId));
    }

    /**
     * Returns the QueryCaches status unchanged; the class literal selects which cache is cleared.
     */
    @Override
    public WsStatus clearQueryCache(Context context) {
        return caches.clear(CaseDocument.class);
    }
}
