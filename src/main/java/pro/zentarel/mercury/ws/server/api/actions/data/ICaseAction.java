/*
 * Declares the JAX-WS web service contract for Case entities, extending both IActionRoot and
 * IActionNVP, and every operation takes a Context first. Writes (insert, update and their bag
 * forms) carry a primitive forceAddStore2Type flag. Removal answers with
 * WsStatusWithCaseRemoveActionStats rather than Case DTOs. Reads cover lookup by key, version, BPM
 * process id, property, group and type codes, plus NameValuePair views. Searches go either to the
 * database through searchInDB or through the Lucene-named operations, and most of them return
 * WsStatusWithCasePagedResult driven by a PageTransportable. The @WebParam names, not the Java
 * parameter names, define the SOAP parts.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.actions.DateAction;
import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithSearchableFieldByNameMap;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCasePagedResult;

/**
 * Interfejs metod
 *
 * @see Case
 *
 */
@WebService
public interface ICaseAction extends IActionRoot, IActionNVP {

    /**
     * Metoda testowa, do sprawdzania komunikacji. Metoda przyjmuje kontekst
     * oraz dowolny string, który jest zwracany przez metode.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, @WebParam(name = "someText") String someText);

    /**
     * Takes the id as a String, whereas findByKey takes a Long.
     */
    @WSDLDocumentation(value = "Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") Context context,
            @WebParam(name = "id") String id);

    /**
     * Returns a collection of NameValuePair DTOs for the given search text, not Case DTOs.
     */
    @WSDLDocumentation(value = "Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") Context context, @WebParam(name = "searchText") String searchText);

    /**
     * The forceAddStore2Type flag is a primitive boolean, so, unlike the boxed getOnlyLastCase in
     * searchInDB, it can never reach the implementation as null.
     */
    public WsStatusWithCaseDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case entityObject, @WebParam(name = "forceAddStore2Type") boolean forceAddStore2Type);

    public WsStatusWithCaseDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case entityObject, @WebParam(name = "forceAddStore2Type") boolean forceAddStore2Type);

    /**
     * Returns removal statistics instead of the removed Case or a plain status, and removeBag
     * returns the same type for a collection.
     */
    public WsStatusWithCaseRemoveActionStats remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case entityObject);

    /**
     * Bag forms take a Collection of Case and apply one forceAddStore2Type value to the whole
     * collection.
     */
    public WsStatusWithCaseDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case> entityObjects, @WebParam(name = "forceAddStore2Type") boolean forceAddStore2Type);

    public WsStatusWithCaseDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case> entityObjects, @WebParam(name = "forceAddStore2Type") boolean forceAddStore2Type);

    public WsStatusWithCaseRemoveActionStats removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case> entityObjects);

    /**
     * Takes only the Context and yields a single Case DTO wrapper.
     */
    public WsStatusWithCaseDto findFirst(@WebParam(name = "context") Context context);

    /**
     * Keyed by a Long id; findByKeyBag takes a Collection of the same Long keys.
     */
    public WsStatusWithCaseDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

    /**
     * Looks up by rootCaseId, while loadNewestVersion takes oldVersionCaseId; both return a single
     * Case DTO wrapper.
     */
    public WsStatusWithCaseDto findLastVersion(@WebParam(name = "context") Context context, @WebParam(name = "rootCaseId") Long rootCaseId);

    /**
     * All three searchable-field operations share one map return type: the first takes no filter,
     * the second takes a Set of type codes and the third a Set of type ids.
     */
    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFields(@WebParam(name = "context") Context context);

    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeCodes(@WebParam(name = "context") Context context, @WebParam(name = "typeCodes") java.util.Set<String> typeCodes);

    public WsStatusWithSearchableFieldByNameMap getLuceneSearchableFieldsByTypeIds(@WebParam(name = "context") Context context, @WebParam(name = "typeIds") java.util.Set<Long> typeIds);

    /**
     * Znajdowanie ostatniej wersji Kazusu wg. numeru id procesu BPM'ovego
     *
     * @param context
     * @param bpmProcessId
     * @return
     */
    public WsStatusWithCaseDto findLastByBpmId(@WebParam(name = "context") Context context, @WebParam(name = "bpmProcessId") String bpmProcessId);

    /**
     * Pobieranie obiektu typu Case ze statusem ACTIVE na podstawie podanego ID
     * procesu BPM'a
     *
     * @param context
     * @param bpmProcessId
     * @return
     */
    WsStatusWithCaseDto findActiveByBpmId(@WebParam(name = "context") Context context, @WebParam(name = "bpmProcessId") String bpmProcessId);

    /**
     * The Java parameter modeStr travels as the part named mode, and the mode value is passed as a
     * plain String. The date range is given by two CaseDate values together with a DateAction.
     * getOnlyLastCase is a boxed Boolean, so it may arrive as null.
     */
    public WsStatusWithCasePagedResult searchInDB(@WebParam(name = "context") Context context,
            @WebParam(name = "paramsMap") Map<String, String> paramsMap,
            @WebParam(name = "mode") String modeStr,
            @WebParam(name = "objectId") String objectId,
            @WebParam(name = "versionSeriesId") String versionSeriesId,
            @WebParam(name = "gc2pBag") Collection<GroupCase2ParticipantParticipant2Role> gc2pBag,
            @WebParam(name = "entityObject") Case entityObject,
            @WebParam(name = "dateFrom") CaseDate dateFrom,
            @WebParam(name = "dateTo") CaseDate dateTo,
            @WebParam(name = "dateAction") DateAction dateAction,
            @WebParam(name = "getOnlyLastCase") Boolean getOnlyLastCase,
            @WebParam(name = "page") PageTransportable page);

    /**
     * Zwraca wynik w postaci strony typu CasePagedResult
     */
    public WsStatusWithCasePagedResult searchLuceneByParams(@WebParam(name = "context") Context context,
            @WebParam(name = "paramsMap") Map<String, String> paramsMap,
            @WebParam(name = "mode") String searchModeStr,
            @WebParam(name = "page") PageTransportable page);

    /**
     * Same inputs as searchLuceneByParams plus a free-form sortClause string.
     */
    public WsStatusWithCasePagedResult searchLuceneByParamsWithSorting(@WebParam(name = "context") Context context,
            @WebParam(name = "paramsMap") Map<String, String> paramsMap,
            @WebParam(name = "mode") String searchModeStr,
            @WebParam(name = "page") PageTransportable page,
            @WebParam(name = "sortClause") String sortClause);

    /**
     * Takes a single query string, while searchLuceneWithQueries takes a map of named query
     * strings.
     */
    public WsStatusWithCasePagedResult searchLuceneByQuery(@WebParam(name = "context") Context context,
            @WebParam(name = "query") String queryStr,
            @WebParam(name = "page") PageTransportable page);
    
    public WsStatusWithCasePagedResult searchLuceneWithQueries(@WebParam(name = "context") Context context,
            @WebParam(name = "queriesMap") Map<String, String> queriesMap,
            @WebParam(name = "page") PageTransportable page);

    /**
     * Sorting variants add a trailing sortClause string to the unsorted query and queries-map
     * forms.
     */
    public WsStatusWithCasePagedResult searchLuceneByQueryWithSorting(@WebParam(name = "context") Context context,
            @WebParam(name = "query") String queryStr,
            @WebParam(name = "page") PageTransportable page,
            @WebParam(name = "sortClause") String sortClause);
    
    public WsStatusWithCasePagedResult searchLuceneWithQueriesWithSorting(@WebParam(name = "context") Context context,
            @WebParam(name = "queriesMap") Map<String, String> queriesMap,
            @WebParam(name = "page") PageTransportable page,
            @WebParam(name = "sortClause") String sortClause);

    /**
     * This operation and searchLuceneByInventoryCode are the only ones whose signatures declare
     * MercuryException; searchLuceneById returns a single Case DTO, not a page.
     */
    public WsStatusWithCaseDto searchLuceneById(@WebParam(name = "context") Context context,
            @WebParam(name = "caseId") Long caseId) throws pro.zentarel.mercury.exceptions.MercuryException;

    /**
     * Matches on searchText and returns a page, taking the paging argument after the text.
     */
    public WsStatusWithCasePagedResult searchLuceneByInventoryCode(
            @WebParam(name = "context") Context context,
            @WebParam(name = "searchText") String searchText,
            @WebParam(name = "page") PageTransportable page
    ) throws MercuryException;

    /**
     * The filter argument is itself a Case instance, and the result is paged by the given
     * PageTransportable.
     */
    public WsStatusWithCasePagedResult filterPaged(@WebParam(name = "context") Context context, @WebParam(name = "filter") Case filter,
            @WebParam(name = "page") PageTransportable page);

    public WsStatusWithCaseDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<Long> idList);

    public WsStatusWithCaseDtos findAll(@WebParam(name = "context") Context context);

    /**
     * Takes the group case ids as a List, unlike findByKeyBag, which takes a Collection.
     */
    public WsStatusWithCaseDtos findByGroupCaseIds(@WebParam(name = "context") Context context, @WebParam(name = "groupCaseIds") List<Long> groupCaseIds);

    /**
     * Scoped by a Long typeId, with the property name and value both as strings, and answers with
     * a collection.
     */
    public WsStatusWithCaseDtos findByProperty(@WebParam(name = "context") Context context,
            @WebParam(name = "typeId") Long typeId, @WebParam(name = "paramName") String paramName, @WebParam(name = "paramValue") String paramValue);

    /**
     * Scoped by a String typeCode rather than a typeId, takes only a value, and answers with a
     * single Case DTO.
     */
    public WsStatusWithCaseDto findByPKProperty(@WebParam(name = "context") Context context,
            @WebParam(name = "typeCode") String typeCode, @WebParam(name = "paramValue") String paramValue);

    /**
     * Paged with no type filter; loadLastUpdatedByTypeCodes narrows the same query to a Set of
     * type codes.
     */
    public WsStatusWithCasePagedResult loadLastUpdated(@WebParam(name = "context") Context context, @WebParam(name = "page") PageTransportable page);

    public WsStatusWithCasePagedResult loadLastUpdatedByTypeCodes(@WebParam(name = "context") Context context,
            @WebParam(name = "typeCodes") Set<String> typeCodes,
            @WebParam(name = "page") PageTransportable page);

    /**
     * The status comes back as a Long value wrapper, not as a Case DTO.
     */
    public WsStatusWithLongValue checkCaseStatus(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

    public WsStatusWithCaseDto loadNewestVersion(@WebParam(name = "context") Context context, @WebParam(name = "oldVersionCaseId") Long oldVersionCaseId);

    /**
     * Takes only the Context and answers with a plain WsStatus.
     */
    @WSDLDocumentation("Czyszczenie pamięci podręcznych zapytań do bazy danych związanych z encją, którą obsługuje dana implementacja warstwy logicznej")
    public WsStatus clearQueryCache(@WebParam(name = "context") Context context);
}
