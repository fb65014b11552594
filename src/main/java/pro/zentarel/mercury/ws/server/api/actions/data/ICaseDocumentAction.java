/*
 * Defines the SOAP contract for case-document records, which are keyed by the composite
 * CaseDocumentPK. It redeclares the name-value-pair lookups and offers the standard insert,
 * update, remove and find operations in single and collection forms. It also adds queries that
 * select records by object id, by case id or by version series. Every operation takes the caller's
 * Context first and returns a status wrapper: single-item forms return one DTO wrapper, and
 * collection forms return a list wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentPagedResult;

/**
 * Besides IActionRoot it extends IActionNVP, which is why the name-value-pair lookups below sit
 * next to the entity operations.
 */
@WebService
public interface ICaseDocumentAction extends IActionRoot, IActionNVP {

    /**
     * WSDLDocumentation is a CXF annotation that places its text in the generated WSDL as
     * documentation for the operation; it does not change what the call does.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    /**
     * Takes a String id rather than the CaseDocumentPK that findByKey uses, so callers cannot pass
     * the composite key object here.
     */
    @WSDLDocumentation(value = "Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") final Context context,
                                                @WebParam(name = "id") final String id);

    /**
     * Answers with a list wrapper, so one search text can yield several name-value pairs.
     */
    @WSDLDocumentation(value = "Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") final Context context,
                                                                  @WebParam(name = "searchText") final String searchText);

    //--------------------------BEGIN ENTITY STANDARD ACTIONS---------------------
    public WsStatusWithCaseDocumentDto insert(@WebParam(name = "context") final Context dctx,
                               @WebParam(name = "entityObject") final CaseDocument entityObject);

    /**
     * Update returns the record as a DTO wrapper, as insert does, while remove below returns only
     * a bare WsStatus with no entity.
     */
    public WsStatusWithCaseDocumentDto update(@WebParam(name = "context") final Context dctx,
                               @WebParam(name = "entityObject") final CaseDocument entityObject);

    public WsStatus remove(@WebParam(name = "context") final Context dctx,
                           @WebParam(name = "entityObject") final CaseDocument entityObject);

    /**
     * Each bag method mirrors its single-item counterpart over a Collection. insertBag and
     * updateBag answer with a list wrapper, and removeBag answers with a bare status.
     */
    public WsStatusWithCaseDocumentDtos insertBag(@WebParam(name = "context") final Context dctx,
                                @WebParam(name = "entityObjects") final Collection<CaseDocument> entityObjects);

    public WsStatusWithCaseDocumentDtos updateBag(@WebParam(name = "context") final Context dctx,
                                @WebParam(name = "entityObjects") final Collection<CaseDocument> entityObjects);

    public WsStatus removeBag(@WebParam(name = "context") final Context dctx,
                          @WebParam(name = "entityObjects") final Collection<CaseDocument> entityObjects);

    /**
     * Takes no key or filter, only the Context, so the implementation alone decides which record
     * counts as first.
     */
    public WsStatusWithCaseDocumentDto findFirst(@WebParam(name = "context") final Context dctx);

    /**
     * Uses the composite CaseDocumentPK object as the key, whereas the version queries below
     * select by case id, object id or series id separately.
     */
    public WsStatusWithCaseDocumentDto findByKey(@WebParam(name = "context") final Context dctx,
                                  @WebParam(name = "id") final CaseDocumentPK id);

    /**
     * Pairs a CaseDocument used as a filter template with a PageTransportable that picks the
     * slice, and returns a paged-result wrapper instead of a plain list.
     */
    public WsStatusWithCaseDocumentPagedResult filterPaged(@WebParam(name = "context") final Context dctx,
                                            @WebParam(name = "filter") final CaseDocument filter,
                                            @WebParam(name = "page") final PageTransportable page);

    /**
     * Takes a Collection of composite keys and returns the matching records in one list wrapper.
     */
    public WsStatusWithCaseDocumentDtos findByKeyBag(@WebParam(name = "context") final Context dctx,
                                  @WebParam(name = "idList") final Collection<CaseDocumentPK> idList);
    //--------------------------END ENTITY STANDARD ACTIONS---------------------

    @WSDLDocumentation(value = "Wyszukuje powiązania ze sprawami dla dokumentu o zadanym identyfikatorze obiektu dokumentu.")
    public WsStatusWithCaseDocumentDtos findByObjectId(@WebParam(name = "context") final Context dctx,
                                     @WebParam(name = "objectId") final String objectId);

    /**
     * Takes a whole CaseDocument as input, whereas findLastVersionByCaseIdAndSeries below takes
     * the case id and series id as separate parameters. This call returns one DTO wrapper, and its
     * all-versions twin below returns a list.
     */
    @WSDLDocumentation(value = "Wyszukuje ostatnią wersję dokumentu przypisanego do sprawy.")
    public WsStatusWithCaseDocumentDto findLastVersionByCaseAndVersionSeries(@WebParam(name = "context") final Context dctx,
                                                           @WebParam(name = "entityObject") final CaseDocument entityObject);

    @WSDLDocumentation(value = "Wyszukuje wszystkie wersje dokumentu przypisanego do sprawy.")
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseAndVersionSeries(@WebParam(name = "context") final Context dctx,
                                                          @WebParam(name = "entityObject") final CaseDocument entityObject);

    /**
     * Selects by a Long case id alone; findAllVersionsByCaseId further down takes the same input
     * but names all versions rather than the last ones.
     */
    @WSDLDocumentation(value = "Wyszukuje ostatnie wersje dokumentów przypisanych do sprawy.")
    public WsStatusWithCaseDocumentDtos findLastVersionsByCaseId(@WebParam(name = "context") final Context dctx,
                                               @WebParam(name = "caseId") final Long caseId);

    /**
     * Selects by the String series id alone, with no case id, so the result is not narrowed to one
     * case.
     */
    @WSDLDocumentation(value = "Wyszukuje wszystkie wersje dokumentów na podstawie serii wersji dokumentu.")
    public WsStatusWithCaseDocumentDtos findAllVersionsByVersionSeries(@WebParam(name = "context") final Context dctx,
                                                 @WebParam(name = "versionSeriesId") final String versionSeriesId);

    /**
     * Returns a single DTO wrapper, not a list, for the given pair of case id and series id.
     */
    @WSDLDocumentation(value = "Pobiera wszystkie najnowsze wersje dokumentów dla wszystkich serii, dla podanej sprawy.")
    public WsStatusWithCaseDocumentDto findLastVersionByCaseIdAndSeries(@WebParam(name = "context") final Context dctx,
                                                      @WebParam(name = "caseId") final Long caseId,
                                                      @WebParam(name = "versionSeriesId") final String versionSeriesId);


    @WSDLDocumentation(value = "Pobiera wszystkie wersje dokumentów dla wszystkich serii, dla podanej sprawy.")
    public WsStatusWithCaseDocumentDtos findAllVersionsByCaseId(@WebParam(name = "context") final Context dctx,
                                              @WebParam(name = "caseId") final Long caseId);


    /**
     * Takes only the Context and returns a bare WsStatus; no entity or key is passed.
     */
    @WSDLDocumentation(value = "Czyszczenie pamięci podręcznych zapytań do bazy danych związanych z encją, którą obsługuje dana implementacja warstwy logicznej")
    public WsStatus clearQueryCache(@WebParam(name = "context") final Context dctx);


}
