package pro.zentarel.mercury.ws.server.actions.data;

import java.util.List;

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

    private final QueryCaches caches;

    public CaseDocumentAction(ICaseDocumentLogic logic, QueryCaches caches) {
        super(logic);
        this.caches = caches;
    }

    private ICaseDocumentLogic documents() {
        return (ICaseDocumentLogic) logic;
    }

    @FunctionalInterface
    private interface Call<T> {
        T run() throws Exception;
    }

    private WsStatusWithCaseDocumentDto one(Call<CaseDocument> call) {
        try {
            return single(call.run());
        } catch (Exception e) {
            return new WsStatusWithCaseDocumentDto(e);
        }
    }

    private WsStatusWithCaseDocumentDtos many(Call<List<CaseDocument>> call) {
        try {
            return list(call.run());
        } catch (Exception e) {
            return new WsStatusWithCaseDocumentDtos(e);
        }
    }

    @Override
    public WsStatusWithCaseDocumentDtos findByObjectId(Context context, String objectId) {
        return many(() -> documents().findByObjectId(context, objectId));
    }

    @Override
    public WsStatusWithCaseDocumentDto findLastVersionByCaseAndVersionSeries(Context context, CaseDocument entityObject) {
        return one(() -> documents().findLastVersionByCaseAndVerionSeries(context, entityObject));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseAndVersionSeries(Context context, CaseDocument entityObject) {
        return many(() -> documents().findAllVersionsByCaseAndVerionSeries(context, entityObject));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findLastVersionsByCaseId(Context context, Long caseId) {
        return many(() -> documents().findLastVersionsByCaseId(context, caseId));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByVersionSeries(Context context, String versionSeriesId) {
        return many(() -> documents().findAllByVersionSeries(context, versionSeriesId));
    }

    @Override
    public WsStatusWithCaseDocumentDto findLastVersionByCaseIdAndSeries(Context context, Long caseId, String versionSeriesId) {
        return one(() -> documents().findLastVersionByCaseAndVerionSeries(context, caseId, versionSeriesId));
    }

    @Override
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseId(Context context, Long caseId) {
        return many(() -> documents().findAllVersionsByCaseId(context, caseId));
    }

    @Override
    public WsStatus clearQueryCache(Context context) {
        return caches.clear(CaseDocument.class);
    }
}
