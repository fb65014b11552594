/*
 * Serves cases over a SOAP endpoint, adding to the generic EntityAction operations with version
 * and BPM lookups, database search, query-cache clearing and full-text search through Lucene.
 * Database calls go to the ICaseLogic held by the base class and reached through cases(), while
 * full-text searches go to CaseSearchBusiness and field listings to the searchable-fields manager.
 * Most methods pass their work as a Callable to one, page, fields or the inherited listOf, which
 * run it and turn exceptions into error statuses. Several methods talk to the logic through values
 * set on the shared Context: the force-add flag, the search object ids and the removal statistics
 * read back after remove.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.actions.DateAction;
import pro.zentarel.mercury.actions.lucene.ICaseAttributtesManagerAction;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.CaseSearchBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.data.CaseLogic;
import pro.zentarel.mercury.search.SearchFieldSimple;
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

    /**
     * Used only by clearQueryCache to drop cached queries for Case.
     */
    private final QueryCaches caches;

    /**
     * Full-text search service; its calls take no Context, unlike the logic calls.
     */
    private final CaseSearchBusiness search;

    /**
     * Supplies the maps of searchable Lucene fields, keyed by field name.
     */
    private final ICaseAttributtesManagerAction<Map<String, SearchFieldSimple>> searchableFields;

    public CaseAction(ICaseLogic logic, QueryCaches caches, CaseSearchBusiness search,
            ICaseAttributtesManagerAction<Map<String, SearchFieldSimple>> searchableFields) {
        // The base class keeps the ICaseLogic, and cases() reads it back through a cast.
        super(logic);
        this.caches = caches;
        this.search = search;
        this.searchableFields = searchableFields;
    }

    private ICaseLogic cases() {
        // The cast holds because the constructor only passes an ICaseLogic to the base class.
        return (ICaseLogic) logic;
    }

    private WsStatusWithCaseDto one(Callable<Case> call) {
        try {
            // The callable runs inside the try, so parsing and logic errors inside it also come
            // back as a WsStatusWithCaseDto error.
            Case result = call.call();
            // A null case becomes SQLNoDataFoundException named after Case, so a missing case is
            // reported as an error rather than converted by single.
            if (result == null) {
                throw new SQLNoDataFoundException(Case.class.getSimpleName());
            }
            return single(result);
        } catch (Exception e) {
            return new WsStatusWithCaseDto(e);
        }
    }

    private WsStatusWithCasePagedResult page(Callable<pro.zentarel.mercury.logic.paging.IPagedResult<Case, pro.zentarel.mercury.logic.paging.IPage>> call) {
        try {
            // paged is inherited; it and the call run inside the same try, so either failing gives
            // an error status.
            return paged(call.call());
        } catch (Exception e) {
            return new WsStatusWithCasePagedResult(e);
        }
    }

    /** Condition joining mode, AND by default. */
    private static CredentialsMode mode(String modeStr) {
        // Blank or null gives AND; otherwise the text is trimmed and upper-cased, so " or "
        // resolves to OR, and a name matching no constant throws IllegalArgumentException from
        // valueOf.
        return StringUtils.isBlank(modeStr) ? CredentialsMode.AND : CredentialsMode.valueOf(modeStr.trim().toUpperCase());
    }

    private static Context force(Context context, boolean forceAddStore2Type) {
        // Changes the caller's context object itself and returns it, so the flag stays on that
        // context for any later logic calls that read it.
        context.setAdditionalPropertyValue(CaseLogic.CONTEXT_FORCE_ADD_STORE2TYPE, forceAddStore2Type);
        return context;
    }

    @Override
    public WsStatusWithCaseDto insert(Context context, Case entityObject, boolean forceAddStore2Type) {
        // force runs inside the lambda, so the flag is set just before the insert; the third
        // argument is fixed at false for single inserts.
        return one(() -> cases().insert(force(context, forceAddStore2Type), entityObject, false));
    }

    @Override
    public WsStatusWithCaseDto update(Context context, Case entityObject, boolean forceAddStore2Type) {
        return one(() -> cases().update(force(context, forceAddStore2Type), entityObject, false));
    }

    @Override
    public WsStatusWithCaseDtos insertBag(Context context, Collection<Case> entityObjects, boolean forceAddStore2Type) {
        // The collection is copied to an ArrayList for insertList, with the same false flag as
        // insert.
        return listOf(() -> cases().insertList(force(context, forceAddStore2Type), new ArrayList<>(entityObjects), false));
    }

    @Override
    public WsStatusWithCaseDtos updateBag(Context context, Collection<Case> entityObjects, boolean forceAddStore2Type) {
        // Unlike the other three write methods, updateBag passes true as the third logic argument.
        return listOf(() -> cases().updateList(force(context, forceAddStore2Type), new ArrayList<>(entityObjects), true));
    }

    @Override
    public WsStatusWithCaseRemoveActionStats remove(Context context, Case entityObject) {
        try {
            // After the removal, the statistics are read from the context under
            // ADDITIONAL_PARAM_REMOVE_ALL_STATS and cast to CaseRemoveActionStats; a value of
            // another type fails the cast and is returned as an error.
            cases().remove(context, entityObject);
            return new WsStatusWithCaseRemoveActionStats(
                    (CaseRemoveActionStats) context.getAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS));
        } catch (Exception e) {
            return new WsStatusWithCaseRemoveActionStats(e);
        }
    }

    /** The removal counters are the sum of the cases' counters. */
    @Override
    public WsStatusWithCaseRemoveActionStats removeBag(Context context, Collection<Case> entityObjects) {
        CaseRemoveActionStats total = new CaseRemoveActionStats();
        // Cases are removed one at a time with the same context, each through remove above.
        for (Case entityObject : entityObjects) {
            WsStatusWithCaseRemoveActionStats one = remove(context, entityObject);
            // The first failure is returned as is; cases removed earlier in the loop are not
            // undone here, and later ones are not tried.
            if (one.getErrorCode() != null) {
                return one;
            }
            // Adds this case's counters into the running total with CaseLogic.addStats; an empty
            // collection returns the fresh, unchanged CaseRemoveActionStats.
            CaseLogic.addStats(total, one.getValue());
        }
        return new WsStatusWithCaseRemoveActionStats(total);
    }

    @Override
    public WsStatusWithCaseDto findLastVersion(Context context, Long rootCaseId) {
        // Starts from the root case id of a version series.
        return one(() -> cases().findLastVersion(context, rootCaseId));
    }

    @Override
    public WsStatusWithCaseDto loadNewestVersion(Context context, Long oldVersionCaseId) {
        // Starts from the id of any older version and goes to the newest one.
        return one(() -> cases().loadNewestVersion(context, oldVersionCaseId));
    }

    @Override
    public WsStatusWithCaseDto findLastByBpmId(Context context, String bpmProcessId) {
        // The BPM id is parsed inside the lambda, so a non-numeric id gives a
        // NumberFormatException that one returns as an error status.
        return one(() -> cases().findLastByBpmId(context, Long.valueOf(bpmProcessId)));
    }

    @Override
    public WsStatusWithCaseDto findActiveByBpmId(Context context, String bpmProcessId) {
        // Same parse as findLastByBpmId, but asks the logic for the active case.
        return one(() -> cases().findActiveByBpmId(context, Long.valueOf(bpmProcessId)));
    }

    @Override
    public WsStatusWithCaseDtos findByGroupCaseIds(Context context, List<Long> groupCaseIds) {
        return listOf(() -> cases().findByGroupCaseIds(context, groupCaseIds));
    }

    @Override
    public WsStatusWithCaseDtos findByProperty(Context context, Long typeId, String paramName, String paramValue) {
        // typeId, parameter name and value go to the logic unchanged; the result may hold several
        // cases.
        return listOf(() -> cases().findByProperty(context, typeId, paramName, paramValue));
    }

    @Override
    public WsStatusWithCaseDto findByPKProperty(Context context, String typeCode, String paramValue) {
        // Selected by type code and a single value, and returned through one, so a missing case is
        // an error.
        return one(() -> cases().findByPKProperty(context, typeCode, paramValue));
    }

    @Override
    public WsStatusWithCasePagedResult loadLastUpdated(Context context, PageTransportable page) {
        // Paging follows the PageTransportable the caller supplies.
        return page(() -> cases().loadLastUpdated(context, page));
    }

    @Override
    public WsStatusWithCasePagedResult loadLastUpdatedByTypeCodes(Context context, Set<String> typeCodes, PageTransportable page) {
        // Limited to cases of the given type codes.
        return page(() -> cases().loadLastUpdatedByTypeCodes(context, typeCodes, page));
    }

    /**
     * @return the key of the latest version of the case's series (equal to {@code id} when
     *         it is that one)
     */
    @Override
    public WsStatusWithLongValue checkCaseStatus(Context context, Long id) {
        try {
            // Only the id is known here, so it is wrapped in a new Case for the logic call.
            return new WsStatusWithLongValue(cases().checkStatus(context, new Case(id)));
        } catch (Exception e) {
            return new WsStatusWithLongValue(e);
        }
    }

    /**
     * Database search: parameter = value pairs (joined in AND/OR mode),
     * the case document, roles of the group participants, a case template, a change date
     * range trimmed to the {@code dateAction} unit (a day by default) and
     * only the latest versions.
     */
    @Override
    public WsStatusWithCasePagedResult searchInDB(Context context, Map<String, String> paramsMap, String modeStr,
            String objectId, String versionSeriesId, Collection<GroupCase2ParticipantParticipant2Role> gc2pBag,
            Case entityObject, CaseDate dateFrom, CaseDate dateTo, DateAction dateAction, Boolean getOnlyLastCase,
            PageTransportable page) {
        return page(() -> {
            // The object id and version series id travel to the logic through the context rather
            // than as arguments, and are set before the search call.
            context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_OBJECT_ID, objectId);
            context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_VERSION_SERIES_ID, versionSeriesId);
            // The two nulls fill positional search arguments this endpoint does not expose; the
            // gc2p collection is copied only when present.
            return cases().search(context, paramsMap, mode(modeStr), null, null,
                    gc2pBag != null ? new ArrayList<>(gc2pBag) : null, entityObject,
                    dateFrom != null ? CaseLogic.truncate(CaseDateUtils.encodeDate(dateFrom), dateAction, false) : null,
                    dateTo != null ? CaseLogic.truncate(CaseDateUtils.encodeDate(dateTo), dateAction, true) : null,
                    !Boolean.TRUE.equals(getOnlyLastCase), page);
        });
    }

    @Override
    public WsStatus clearQueryCache(Context context) {
        // Returns the status from QueryCaches directly, without a try block of its own.
        return caches.clear(Case.class);
    }

    // <editor-fold defaultstate="collapsed" desc="full-text index">

    private WsStatusWithSearchableFieldByNameMap fields(Callable<Map<String, SearchFieldSimple>> call) {
        // Wraps the field map from the manager; any exception becomes an error status.
        try {
            return new WsStatusWithSearchableFieldByNameMap(call.call());
        } catch (Exception e) {
            return new WsStatusWithSearchableFieldByNameMap(e);
        }
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFields(Context context) {
        // Asks for the searchable fields of all case types.
        return fields(() -> searchableFields.getCaseAttributes(context));
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeCodes(Context context, Set<String> typeCodes) {
        // Restricts the field map to the given type codes.
        return fields(() -> searchableFields.getCaseAttributesByTypeCodes(context, typeCodes));
    }

    @Override
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeIds(Context context, Set<Long> typeIds) {
        // Same restriction, by type ids instead of codes.
        return fields(() -> searchableFields.getCaseAttributesByTypeIds(context, typeIds));
    }

    /** Cases from the database in the order of the Lucene query hits. */
    private WsStatusWithCasePagedResult lucene(String query, PageTransportable page, String sortClause) {
        // The query string goes to searchCases unchanged; the Context is not used.
        return page(() -> search.searchCases(query, page, sortClause));
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByParams(Context context, Map<String, String> paramsMap, String searchModeStr,
            PageTransportable page) {
        // Delegates with a null sort clause, as the unsorted variant of the method below.
        return searchLuceneByParamsWithSorting(context, paramsMap, searchModeStr, page, null);
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByParamsWithSorting(Context context, Map<String, String> paramsMap,
            String searchModeStr, PageTransportable page, String sortClause) {
        // A null params map is replaced by an empty Map.of() before CaseIndex builds the query,
        // and the joining mode is parsed inside the lambda, so a bad mode name comes back as an
        // error status.
        return page(() -> search.searchCases(CaseIndex.paramsQuery(paramsMap != null ? paramsMap : Map.of(), mode(searchModeStr)),
                page, sortClause));
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByQuery(Context context, String queryStr, PageTransportable page) {
        // Sends the raw query string with no sorting.
        return lucene(queryStr, page, null);
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneWithQueries(Context context, Map<String, String> queriesMap,
            PageTransportable page) {
        // Unsorted variant; delegates with a null sort clause.
        return searchLuceneWithQueriesWithSorting(context, queriesMap, page, null);
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByQueryWithSorting(Context context, String queryStr, PageTransportable page,
            String sortClause) {
        // Same as searchLuceneByQuery with a sort clause.
        return lucene(queryStr, page, sortClause);
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneWithQueriesWithSorting(Context context, Map<String, String> queriesMap,
            PageTransportable page, String sortClause) {
        // A null queries map becomes an empty map before CaseIndex.queriesQuery combines the
        // queries.
        return lucene(CaseIndex.queriesQuery(queriesMap != null ? queriesMap : Map.of()), page, sortClause);
    }

    /** A case in its state from the index (may differ from the database). */
    @Override
    public WsStatusWithCaseDto searchLuceneById(Context context, Long caseId) {
        // Goes through one, so an id the index does not find is reported as
        // SQLNoDataFoundException.
        return one(() -> search.searchByLuceneId(caseId));
    }

    @Override
    public WsStatusWithCasePagedResult searchLuceneByInventoryCode(Context context, String searchText, PageTransportable page) {
        // The search text is turned into an inventory-code query by CaseIndex and run unsorted.
        return lucene(CaseIndex.inventoryCodeQuery(searchText), page, null);
    }

    // </editor-fold>
}
