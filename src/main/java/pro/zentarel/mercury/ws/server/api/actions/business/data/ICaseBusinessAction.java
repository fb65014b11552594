package pro.zentarel.mercury.ws.server.api.actions.business.data;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcList;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithBpmCaseHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2String;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseDocumentDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcList;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

/**
 * JAX-WS service contract for cases. Most operations come in pairs: one returns the object form
 * (WsStatusWithMrcObject or WsStatusWithMrcList) and an XML twin returns WsStatusWithXML. The
 * WebParam names are the wire contract, so renaming a Java parameter is safe but renaming a
 * WebParam breaks clients.
 */
@WebService
public interface ICaseBusinessAction extends IActionRoot {
    /**
     * Round-trip check only. It touches no case data.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") Context ctx, @WebParam(name = "someText") String someText);

    /**
     * Pobieranie encji z bazy danych na podstawie wartości id (PK).
     *
     * @param id id (PK) encji
     */
    WsStatusWithMrcObject find(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

    /**
     * Pobiera pierwszy obiekt klasy result.
     */
    WsStatusWithMrcObject findFirst(@WebParam(name = "context") Context context);

    /**
     * Bezwarunkowe usuwanie obiektu klasy Case o podanym ID
     *
     * @param id identyfikator obiektu klasy Case do usunięcia.
     * @return statystyki operacji usuwania
     */
    WsStatusWithCaseRemoveActionStats remove(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

    /**
     * Bezwarunkowe usuniecie listy obiektów klasy Case.
     *
     * @param idList lista identyfikatorów obiektów klasy Case do usunięcia.
     * <p/>
     * TODO: Dorobić obsługę transakcji!
     * Jeśli nie uda się usunąć 1 elementu,
     * to nic nie ma być usunięte!!!
     * (w implementacji)
     */
    WsStatusWithCaseRemoveActionStats removeList(@WebParam(name = "context") Context context, @WebParam(name = "idList") List<Long> idList);

    /**
     * Pobiera listę obiektów klasy result, które mają podane ID.
     */
    WsStatusWithMrcList findByIdList(@WebParam(name = "context") Context context, @WebParam(name = "idList") List<Long> idList);

    /**
     * Zapis obiektu klasy dto result do bazy danych.
     */
    WsStatusWithMrcObject save(@WebParam(name = "context") Context context, @WebParam(name = "mrcObject") DtoMrcObject mrcObject, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    /**
     * Tworzenie pustego wystąpienia logicznego modelu danych na podstawie podanego modelu (dtoTypeId) i zapis do bazy danych.
     * Tworzony obiekt to zawsze KONCOWKA (najnowsza wersja), jaka istnieje w bazie danych.
     */
    WsStatusWithLongValue initModel(@WebParam(name = "context") Context context, @WebParam(name = "mrcObject") DtoMrcObject mrcObject, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    /**
     *  Change existing Case object to another model version. Instance of new model version will be saved to db.
     *
     * @param fromTypeId model id before change
     * @param toTypeId  model id after change
     * @return WsStatusWithLongValue object (id of instance that was saved to db)
     */
    WsStatusWithLongValue changeModel(@WebParam(name = "context") Context context, @WebParam(name = "fromTypeId") Long fromTypeId, @WebParam(name = "toTypeId") Long toTypeId, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    /**
     * Zapis listy obiektów klasy dto result do bazy danych.
     */
    WsStatusWithMrcList saveList(@WebParam(name = "context") Context context, @WebParam(name = "mrcList") DtoMrcList mrcList, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    /**
     * Database search. Every filter argument is a boxed or reference type, so any of them may
     * arrive as null from the wire. The Java name returnOnlyTheNewest is exposed on the wire as
     * getOnlyLastCase. searchInDBXML must keep the same parameter list.
     */
    WsStatusWithMrcObject searchInDB(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> mapParams,  @WebParam(name = "mode")CredentialsMode mode, @WebParam(name = "objectId") String objectId, @WebParam(name = "versionSeriesId") String versionSeriesId, @WebParam(name = "gc2pList") List<GroupCase2ParticipantParticipant2Role> groupCase2ParticipantParticipant2Roles,
                                            @WebParam(name = "caseHeader") CaseHeader caseHeader, @WebParam(name = "dateFrom") CaseDate caseDateFrom,
                                            @WebParam(name = "dateTo") CaseDate caseDateTo, @WebParam(name = "getOnlyLastCase") Boolean returnOnlyTheNewest, @WebParam(name = "page") PageTransportable page);

    /**
     * Lucene search built from field/value pairs. The mode argument selects the credentials
     * handling, and page bounds the size of the result.
     */
    WsStatusWithMrcObject searchLuceneByParams(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> mapParams, @WebParam(name = "mode") CredentialsMode mode, @WebParam(name = "page") PageTransportable page);

    /**
     * Takes a raw query string instead of a parameter map. There is no CredentialsMode argument on
     * this variant.
     */
    WsStatusWithMrcObject searchLuceneByQuery(@WebParam(name = "context") Context context, @WebParam(name = "query") String query, @WebParam(name = "page") PageTransportable page);

    /**
     * The map holds several queries. The map values are the query texts.
     */
    WsStatusWithMrcObject searchLuceneWithQueries(@WebParam(name = "context") Context context, @WebParam(name = "queriesMap") Map<String, String> query, @WebParam(name = "page") PageTransportable page);

    /**
     * Sorted variant of searchLuceneByParams. sortClause is passed through as a string, so the
     * wire carries no sort-syntax checking.
     */
    WsStatusWithMrcObject searchLuceneByParamsWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> paramsMap, @WebParam(name = "mode") CredentialsMode mode, @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortClause);

    /**
     * Sorted variant of searchLuceneByQuery.
     */
    WsStatusWithMrcObject searchLuceneByQueryWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "query") String query, @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortClause);

    /**
     * Sorted variant of searchLuceneWithQueries.
     */
    WsStatusWithMrcObject searchLuceneWithQueriesWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "queriesMap") Map<String, String> query, @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortClause);

    /**
     * Looks up a single case through the Lucene index rather than the database. Its result can
     * therefore differ from find() for the same id.
     */
    WsStatusWithMrcObject searchLuceneById(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long id);

    /**
     * Free-text lookup by inventory code, paged.
     */
    WsStatusWithMrcObject searchLuceneByInventoryCode(@WebParam(name = "context") Context context, @WebParam(name = "searchText") String searchText, @WebParam(name = "page") PageTransportable page);

    /**
     * Zwraca OSTATNIĄ wersję obiektu result - kejsa, na którym znajduje się proces bpm o takim właśnie id, jak podano.
     */
    WsStatusWithMrcObject findLastByBpmId(@WebParam(name = "context") Context context, @WebParam(name = "bpmProcessId") Long processId);

    /**
     * Wyszukuje wszystkie instancje modelu na podstawie wartości ich field'u groupCaseId.
     * @param groupCaseIds Lista wartości pola groupCaseId szukanych kejsów.
     * @return Listę zawierającą wyszukane instancje modelu.
     */
    WsStatusWithMrcList findByGroupCaseIds(@WebParam(name = "context") Context context, @WebParam(name = "groupCaseIds") List<Long> groupCaseIds);

    // Getting sub case XML / List<XML> ----------------------------------------------------------------------------------------------------------------------------------------------------------//
    WsStatusWithXML loadSubCaseXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "fieldName") String fieldName,
                                   @WebParam(name = "maxDepth") Integer maxDepth);

    // Finding XML / List<XML> -------------------------------------------------------------------------------------------------------------------------------------------------------------//

    WsStatusWithXML findXML(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

    /**
     * XML twin of findFirst. It takes only the context.
     */
    WsStatusWithXML findFirstXML(@WebParam(name = "context") Context context);

    /**
     * XML twin of findByIdList.
     */
    WsStatusWithXML findByIdListXML(@WebParam(name = "context") Context context, @WebParam(name = "idList") List<Long> idList);

    // Saving / updating ------------------------------------------------------------------------------------------------------------------------------------------------------------------//

    WsStatusWithXML saveXML(@WebParam(name = "context") Context context, @WebParam(name = "caseXML") Object caseXML, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    /**
     * XML twin of initModel. The case is sent as an untyped Object, and the returned value is a
     * Long rather than XML.
     */
    WsStatusWithLongValue initModelXML(@WebParam(name = "context") Context context, @WebParam(name = "caseXML") Object caseXML, @WebParam(name = "forceAddStore2Type") Boolean forceAddStore2Type);

    // Searching XML / List<XML> -----------------------------------------------------------------------------------------------------------------------------------------------------------//

    WsStatusWithXML searchInDBXML(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> mapParams, @WebParam(name = "mode") CredentialsMode mode,
                                  @WebParam(name = "objectId") String objectId, @WebParam(name = "versionSeriesId") String versionSeriesId, @WebParam(name = "gc2pList") List<GroupCase2ParticipantParticipant2Role> groupCase2ParticipantParticipant2Roles,
                                  @WebParam(name = "caseHeader") CaseHeader caseHeader, @WebParam(name = "dateFrom") CaseDate caseDateFrom,
                                  @WebParam(name = "dateTo") CaseDate caseDateTo, @WebParam(name = "getOnlyLastCase") Boolean returnOnlyTheNewest, @WebParam(name = "page") PageTransportable page);

    /**
     * The XML search twins below match their object counterparts parameter for parameter. Here the
     * Java name sortBy maps to the wire name sortClause.
     */
    WsStatusWithXML searchLuceneByParamsXML(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> mapParams, @WebParam(name = "mode") CredentialsMode mode, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of searchLuceneByQuery.
     */
    WsStatusWithXML searchLuceneByQueryXML(@WebParam(name = "context") Context context, @WebParam(name = "query") String query, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of searchLuceneWithQueries.
     */
    WsStatusWithXML searchLuceneWithQueriesXML(@WebParam(name = "context") Context context, @WebParam(name = "queriesMap") Map<String, String> query, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of searchLuceneByParamsWithSorting. The Java name sortBy is sent on the wire as
     * sortClause.
     */
    WsStatusWithXML searchLuceneByParamsXMLWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "paramsMap") Map<String, String> mapParams, @WebParam(name = "mode") CredentialsMode mode,
                                                       @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortBy);

    /**
     * XML twin of searchLuceneByQueryWithSorting.
     */
    WsStatusWithXML searchLuceneByQueryXMLWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "query") String query, @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortBy);

    /**
     * XML twin of searchLuceneWithQueriesWithSorting.
     */
    WsStatusWithXML searchLuceneWithQueriesXMLWithSorting(@WebParam(name = "context") Context context, @WebParam(name = "queriesMap") Map<String, String> query, @WebParam(name = "page") PageTransportable page, @WebParam(name = "sortClause") String sortBy);

    /**
     * XML twin of searchLuceneById.
     */
    WsStatusWithXML searchLuceneByIdXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long id);

    /**
     * XML twin of searchLuceneByInventoryCode.
     */
    WsStatusWithXML searchLuceneByInventoryCodeXML(@WebParam(name = "context") Context context, @WebParam(name = "searchText") String searchText, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of findLastByBpmId.
     */
    WsStatusWithXML findLastByBpmIdXML(@WebParam(name = "context") Context context, @WebParam(name = "bpmProcessId") Long processId);

    /**
     * XML twin of findByGroupCaseIds.
     */
    WsStatusWithXML findByGroupCaseIdsXML(@WebParam(name = "context") Context context, @WebParam(name = "groupCaseIds") List<Long> groupCaseIds);

    /**
     * Returns recently updated cases, paged, with no type filter.
     */
    WsStatusWithMrcObject loadLastUpdated(@WebParam(name = "context") Context context, @WebParam(name = "page") PageTransportable page);

    /**
     * Same as loadLastUpdated, but limited to the given type codes. The set is sent under the wire
     * name typeCodes.
     */
    WsStatusWithMrcObject loadLastUpdatedByTypeCodes(@WebParam(name = "context") Context context, @WebParam(name = "typeCodes") Set<String> typeCode, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of loadLastUpdated.
     */
    WsStatusWithXML loadLastUpdatedXML(@WebParam(name = "context") Context context, @WebParam(name = "page") PageTransportable page);

    /**
     * XML twin of loadLastUpdatedByTypeCodes.
     */
    WsStatusWithXML loadLastUpdatedByTypeCodesXML(@WebParam(name = "context") Context context, @WebParam(name = "typeCodes") Set<String> typeCodes, @WebParam(name = "page") PageTransportable page);

    /**
     * Pobiera aktualną wartość systemChangeNumber kejsa, którego identyfikator podany jest przez argumet metody
     *
     * @param ctx    kontekst
     * @param caseId identyfikator kejsa
     * @return systemChangeNumber kejsa, którego identyfikator podany jest przez argumet metody
     */
    WsStatusWithLongValue getSystemChangeNumber(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId);

    /**
     * Pobiera wartości pola case2CaseParams kejsa o podanych caseId. Do mapy przepisywane są wyłącznie pary pól o podanych
     * nazwach (mapa nazwa pola - wartość mapa fields).
     *
     * @param ctx    kontekst
     * @param caseId identyfikator kejsa
     * @param fields identyfikatory pól case2CaseParams
     * @return kompozyt obiektu caseId i mapy pole nazwa - wartość wszystkich pól case2CaseParams
     */
    WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto getCaseParamsByParamNames(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId,
                                                                                 @WebParam(name = "fields") Set<String> fields);

    /**
     * Uaktualnia wartości pola case2CaseParams kejsa o identyfikatorze caseId weług mapy przekazanej w obiekcie klasy MrcSimplePropertyMapGroupedByCaseId
     * (zasadę nadpisywania pól w mapie w obiekcie klasy Case wyjaśnia implementacja metody
     * pro.zentarel.mercury.logic.api.data.MrcBusinessLogicServiceBase#updateParamsByParams(java.util.Map, java.util.Map)).
     *
     * @param ctx                            kontekst
     * @param mrcSimpleMapParamsGroupedByIds obiekt klasy MrcSimplePropertyMapGroupedByCaseId z parami nazwa pola - wartość
     * @return operacja zakończona pomyślnie
     */
    WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto updateCaseParamsByParams(@WebParam(name = "context") Context ctx, @WebParam(name = "mrcSimplePropertyMapGroupedByCaseId") MrcSimplePropertyMapGroupedByCaseId mrcSimpleMapParamsGroupedByIds);

    /**
     * Uaktualnia wartości pola case2CaseParams kejsów o identyfikatorze caseId weług mapy przekazanej w obiekcie klasy MrcSimplePropertyMapGroupedByCaseId
     * (zasadę nadpisywania pól w mapie w obiekcie klasy Case wyjaśnia implementacja metody
     * pro.zentarel.mercury.logic.api.data.MrcBusinessLogicServiceBase#updateParamsByParams(java.util.Map, java.util.Map)).
     *
     * @param ctx                            kontekst
     * @param mrcSimpleMapParamsGroupedByIds obiekt klasy MrcSimplePropertyMapGroupedByCaseId z parami nazwa pola - wartość
     * @return operacja zakończona pomyślnie
     */
    WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos updateCasesParamsByParams(@WebParam(name = "context") Context ctx, @WebParam(name = "mrcSimplePropertyMapGroupedByCaseIds") List<MrcSimplePropertyMapGroupedByCaseId> mrcSimpleMapParamsGroupedByIds);

    /**
     * Pobiera status kejsa
     *
     * @param ctx    kontekst
     * @param caseId identyfikator kejsa
     * @return status kejsa
     */
    WsStatusWithLongValue checkCaseStatus(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId);

    // Walidacja
    WsStatusWithMapString2String validateMrcObject(@WebParam(name = "context") Context ctx, @WebParam(name = "entityObject") Case entityObject);

    // Metody zwiazane z historia CaseaStream
    WsStatusWithMrcCaseHistoryStreamDtos loadCaseHistoryStream(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * Unlike the other history loaders, this one can be narrowed by a set of BPM task status
     * names. isAsc is a boxed Boolean, so it may arrive as null.
     */
    WsStatusWithBpmCaseHistoryStreamDtos loadBpmCaseHistoryStream(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId,
                                                                  @WebParam(name = "bpmTaskStatuses") Set<String> bpmTaskStatuses,
                                                                  @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * Returns history traces as a list. loadCaseHistoryTracesXML is its XML twin.
     */
    WsStatusWithMrcList loadCaseHistoryTraces(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * XML twin of loadCaseHistoryTraces.
     */
    WsStatusWithXML loadCaseHistoryTracesXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * The comment, quick-task and document loaders share the same (caseId, isAsc) shape. Each
     * returns its own DTO wrapper type.
     */
    WsStatusWithMrcCommentDtos loadCaseComments(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * Loads the quick tasks of a case, ordered by isAsc.
     */
    WsStatusWithMrcQuickTaskDtos loadCaseQuickTasks(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    /**
     * Loads the documents of a case, ordered by isAsc.
     */
    WsStatusWithMrcCaseDocumentDtos loadCaseDocuments(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "isAsc") Boolean isAsc);

    // Powiązania podprzypadków
    WsStatusWithXML loadSubCaseListXML(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "fieldName") String fieldName,
                                       @WebParam(name = "maxDepth") int maxDepth, @WebParam(name = "page") PageTransportable page);

    /**
     * maxDepth is a primitive int here, unlike the boxed Integer used elsewhere. Because of that,
     * it cannot be sent as null and defaults to 0 when missing.
     */
    WsStatusWithMrcObject loadSubCaseList(@WebParam(name = "context") Context ctx, @WebParam(name = "caseId") Long caseId, @WebParam(name = "fieldName") String fieldName,
                                          @WebParam(name = "maxDepth") int maxDepth, @WebParam(name = "page") PageTransportable page);

    /**
     * Removes one sub case from the named field of the parent. The returned value is a Long.
     */
    WsStatusWithLongValue removeSubCase(@WebParam(name = "context") Context ctx, @WebParam(name = "parentCaseId") Long parentId, @WebParam(name = "fieldName") String fieldName,
                                        @WebParam(name = "subCaseId") Long subCaseId);

    /**
     * Removes every sub case held under one field of the parent.
     */
    WsStatusWithLongValue removeSubCasesList(@WebParam(name = "context") Context ctx, @WebParam(name = "parentCaseId") Long parentId, @WebParam(name = "fieldName") String fieldName);

    /**
     * Removes the sub cases of the parent across all fields.
     */
    WsStatusWithLongValue removeSubCasesAll(@WebParam(name = "context") Context ctx, @WebParam(name = "parentCaseId") Long parentId);


    /**
     * Looks up a case of the given type by the value of its primary-key property, which is sent as
     * a string.
     */
    WsStatusWithMrcObject findByPKProperty(@WebParam(name = "context") Context ctx, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "paramValue") String paramValue);

    /**
     * XML twin of findByPKProperty.
     */
    WsStatusWithXML findByPKPropertyXML(@WebParam(name = "context") Context ctx, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "paramValue") String paramValue);


    /**
     * Loads a sample instance of the type identified by its code.
     */
    WsStatusWithMrcObject loadSampleByTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode);

    /**
     * Same as loadSampleByTypeCode, but the type is identified by name.
     */
    WsStatusWithMrcObject loadSampleByTypeName(@WebParam(name = "context") Context context, @WebParam(name = "typeName") String typeName);

    /**
     * XML twin of loadSampleByTypeCode.
     */
    WsStatusWithXML loadSampleByTypeCodeXML(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode);

    /**
     * XML twin of loadSampleByTypeName.
     */
    WsStatusWithXML loadSampleByTypeNameXML(@WebParam(name = "context") Context context, @WebParam(name = "typeName") String typeName);

    /**
     * Czyszczenie pamięci podręcznych zapytań do bazy danych związanych z encją, którą obsługuje dana implementacja warstwy logicznej
     * @param context Kontekst transakcyjny.
     * @return WsStatus z brakiem błędu albo błędem.
     */
    @WSDLDocumentation("Czyszczenie pamięci podręcznych zapytań do bazy danych związanych z encją, którą obsługuje dana implementacja warstwy logicznej")
    WsStatus clearQueryCache(@WebParam(name = "context") Context context);
}
