package pro.zentarel.mercury.ws.server.actions.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.actions.DateAction;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.data.CaseLogic;
import pro.zentarel.mercury.logic.exceptions.LC025MethodNotSupportedException;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.actions.QueryCaches;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithSearchableFieldByNameMap;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCasePagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction")
public class CaseAction extends EntityAction<Case, Long, WsStatusWithCaseDto, WsStatusWithCaseDtos, WsStatusWithCasePagedResult>
        implements ICaseAction {

    private final QueryCaches caches;

    public CaseAction(ICaseLogic logic, QueryCaches caches) {
        super(logic);
        this.caches = caches;
    }

    private ICaseLogic cases() {
        return (ICaseLogic) logic;
    }

    @FunctionalInterface
    private interface Call<T> {
        T run() throws Exception;
    }

    private WsStatusWithCaseDto one(Call<Case> call) {
        try {
            Case result = call.run();
            if (result == null) {
                throw new SQLNoDataFoundException(Case.class.getSimpleName());
            }
            return single(result);
        } catch (Exception e) {
            return new WsStatusWithCaseDto(e);
        }
    }

    private WsStatusWithCaseDtos many(Call<List<Case>> call) {
        try {
            return list(call.run());
        } catch (Exception e) {
            return new WsStatusWithCaseDtos(e);
        }
    }

    private WsStatusWithCasePagedResult page(Call<pro.zentarel.mercury.logic.paging.IPagedResult<Case, pro.zentarel.mercury.logic.paging.IPage>> call) {
        try {
            return paged(call.run());
        } catch (Exception e) {
            return new WsStatusWithCasePagedResult(e);
        }
    }

    private static Context force(Context context, boolean forceAddStore2Type) {
        context.setAdditionalPropertyValue(CaseLogic.CONTEXT_FORCE_ADD_STORE2TYPE, forceAddStore2Type);
        return context;
    }

    @Override
    public WsStatusWithCaseDto insert(Context context, Case entityObject, boolean forceAddStore2Type) {
        return one(() -> cases().insert(force(context, forceAddStore2Type), entityObject, false));
    }

    @Override
    public WsStatusWithCaseDto update(Context context, Case entityObject, boolean forceAddStore2Type) {
        return one(() -> cases().update(force(context, forceAddStore2Type), entityObject, false));
    }

    @Override
    public WsStatusWithCaseDtos insertBag(Context context, Collection<Case> entityObjects, boolean forceAddStore2Type) {
        return many(() -> cases().insertList(force(context, forceAddStore2Type), new ArrayList<>(entityObjects), false));
    }

    @Override
    public WsStatusWithCaseDtos updateBag(Context context, Collection<Case> entityObjects, boolean forceAddStore2Type) {
        return many(() -> cases().updateList(force(context, forceAddStore2Type), new ArrayList<>(entityObjects), true));
    }

    @Override
    public WsStatusWithCaseRemoveActionStats remove(Context context, Case entityObject) {
        try {
            cases().remove(context, entityObject);
            return new WsStatusWithCaseRemoveActionStats(
                    (CaseRemoveActionStats) context.getAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS));
        } catch (Exception e) {
            return new WsStatusWithCaseRemoveActionStats(e);
        }
    }

    /** Liczniki usunięcia są sumą liczników spraw. */
    @Override
    public WsStatusWithCaseRemoveActionStats removeBag(Context context, Collection<Case> entityObjects) {
        CaseRemoveActionStats total = new CaseRemoveActionStats();
        for (Case entityObject : entityObjects) {
            WsStatusWithCaseRemoveActionStats one = remove(context, entityObject);
            if (one.getErrorCode() != null) {
                return one;
            }
            CaseRemoveActionStats stats = one.getValue();
            total.setCaseCount(total.getCaseCount() + stats.getCaseCount());
            total.setCaseCatalogCount(total.getCaseCatalogCount() + stats.getCaseCatalogCount());
            total.setCaseDocumentCount(total.getCaseDocumentCount() + stats.getCaseDocumentCount());
            total.setHistoryStreamCount(total.getHistoryStreamCount() + stats.getHistoryStreamCount());
            total.setHistoryTraceCount(total.getHistoryTraceCount() + stats.getHistoryTraceCount());
            total.setQuickTasksCount(total.getQuickTasksCount() + stats.getQuickTasksCount());
            total.setCommentsCount(total.getCommentsCount() + stats.getCommentsCount());
            total.setAllExecutionTime(total.getAllExecutionTime() + stats.getAllExecutionTime());
        }
        return new WsStatusWithCaseRemoveActionStats(total);
    }

    @Override
    public WsStatusWithCaseDto findLastVersion(Context context, Long rootCaseId) {
        return one(() -> cases().findLastVersion(context, rootCaseId));
    }

    @Override
    public WsStatusWithCaseDto loadNewestVersion(Context context, Long oldVersionCaseId) {
        return one(() -> cases().loadNewestVersion(context, oldVersionCaseId));
    }

    @Override
    public WsStatusWithCaseDto findLastByBpmId(Context context, String bpmProcessId) {
        return one(() -> cases().findLastByBpmId(context, Long.valueOf(bpmProcessId)));
    }

    @Override
    public WsStatusWithCaseDto findActiveByBpmId(Context context, String bpmProcessId) {
        return one(() -> cases().findActiveByBpmId(context, Long.valueOf(bpmProcessId)));
    }

    @Override
    public WsStatusWithCaseDtos findByGroupCaseIds(Context context, List<Long> groupCaseIds) {
        return many(() -> cases().findByGroupCaseIds(context, groupCaseIds));
    }

    @Override
    public WsStatusWithCaseDtos findByProperty(Context context, Long typeId, String paramName, String paramValue) {
        return many(() -> cases().findByProperty(context, typeId, paramName, paramValue));
    }

    @Override
    public WsStatusWithCaseDto findByPKProperty(Context context, String typeCode, String paramValue) {
        return one(() -> cases().findByPKProperty(context, typeCode, paramValue));
    }

    @Override
    public WsStatusWithCasePagedResult loadLastUpdated(Context context, PageTransportable page) {
        return page(() -> cases().loadLastUpdated(context, page));
    }

    @Override
    public WsStatusWithCasePagedResult loadLastUpdatedByTypeCodes(Context context, Set<String> typeCodes, PageTransportable page) {
        return page(() -> cases().loadLastUpdatedByTypeCodes(context, typeCodes, page));
    }

    /**
     * @return klucz najnowszej wersji serii sprawy (równy {@code id}, gdy to
     *         ona)
     */
    @Override
    public WsStatusWithLongValue checkCaseStatus(Context context, Long id) {
        try {
            return new WsStatusWithLongValue(cases().checkStatus(context, new Case(id)));
        } catch (Exception e) {
            return new WsStatusWithLongValue(e);
        }
    }

    /**
     * Wyszukiwanie w bazie: pary parametr = wartość (łączone trybem AND/OR),
     * dokument sprawy, role uczestników grupy, wzorzec sprawy, zakres dat
     * zmiany przycięty do jednostki {@code dateAction} (domyślnie dnia) i
     * tylko najnowsze wersje.
     */
    @Override
    public WsStatusWithCasePagedResult searchInDB(Context context, Map<String, String> paramsMap, String modeStr,
            String objectId, String versionSeriesId, Collection<GroupCase2ParticipantParticipant2Role> gc2pBag,
            Case entityObject, CaseDate dateFrom, CaseDate dateTo, DateAction dateAction, Boolean getOnlyLastCase,
            PageTransportable page) {
        return page(() -> {
            context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_OBJECT_ID, objectId);
            context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_VERSION_SERIES_ID, versionSeriesId);
            CredentialsMode mode = StringUtils.isBlank(modeStr) ? CredentialsMode.AND : CredentialsMode.valueOf(modeStr.toUpperCase());
            return cases().search(context, paramsMap, mode, null, null,
                    gc2pBag != null ? new ArrayList<>(gc2pBag) : null, entityObject,
                    dateFrom != null ? CaseLogic.truncate(CaseDateUtils.encodeDate(dateFrom), dateAction, false) : null,
                    dateTo != null ? CaseLogic.truncate(CaseDateUtils.encodeDate(dateTo), dateAction, true) : null,
                    !Boolean.TRUE.equals(getOnlyLastCase), page);
        });
    }

    @Override
    public WsStatus clearQueryCache(Context context) {
        return caches.clear(Case.class);
    }

    // <editor-fold defaultstate="collapsed" desc="indeks pełnotekstowy (osobne zadanie)">

    private static LC025MethodNotSupportedException fullText() {
        return new LC025MethodNotSupportedException("full-text search is not part of this server yet");
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFields(Context context) {
        return new WsStatusWithSearchableFieldByNameMap(fullText());
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeCodes(Context context, Set<String> typeCodes) {
        return new WsStatusWithSearchableFieldByNameMap(fullText());
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeIds(Context context, Set<Long> typeIds) {
        return new WsStatusWithSearchableFieldByNameMap(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByParams(Context context, Map<String, String> paramsMap, String searchModeStr,
            PageTransportable page) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByParamsWithSorting(Context context, Map<String, String> paramsMap,
            String searchModeStr, PageTransportable page, String sortClause) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByQuery(Context context, String queryStr, PageTransportable page) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneWithQueries(Context context, Map<String, String> queriesMap,
            PageTransportable page) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByQueryWithSorting(Context context, String queryStr, PageTransportable page,
            String sortClause) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneWithQueriesWithSorting(Context context, Map<String, String> queriesMap,
            PageTransportable page, String sortClause) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    @Override
    public WsStatusWithCaseDto searchLuceneById(Context context, Long caseId) {
        return new WsStatusWithCaseDto(fullText());
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByInventoryCode(Context context, String searchText, PageTransportable page) {
        return new WsStatusWithCasePagedResult(fullText());
    }

    // </editor-fold>
}
