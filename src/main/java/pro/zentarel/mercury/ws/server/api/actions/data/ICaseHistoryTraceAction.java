/*
 * Defines a SOAP contract for case history trace records that only reads them. It offers lookups
 * by Long key, singly or in bulk, a paged filter, a lookup by case id and a cache-clearing call.
 * No operation here creates, changes or removes a trace record. Every operation takes the Context
 * first and returns a status wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryTracePagedResult;

@WebService
public interface ICaseHistoryTraceAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    //--------------------------BEGIN ENTITY STANDARD ACTIONS---------------------

    public WsStatusWithCaseHistoryTraceDto findFirst(@WebParam(name = "context") final Context dctx);

    /**
     * Single lookup by Long id; returns one DTO wrapper.
     */
    public WsStatusWithCaseHistoryTraceDto findByKey(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "id") final Long id);

    /**
     * Bulk form of findByKey: a Collection of Long ids is answered with one list wrapper.
     */
    public WsStatusWithCaseHistoryTraceDtos findByKeyBag(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "idList") final Collection<Long> idList);

    /**
     * The filter is a CaseHistoryTrace template and the page a PageTransportable. The result is a
     * paged wrapper, unlike the plain list that findByCaseId below returns for one case.
     */
    public WsStatusWithCaseHistoryTracePagedResult filterPaged(@WebParam(name = "context") final Context dctx,
                                            @WebParam(name = "filter") final CaseHistoryTrace filter,
                                            @WebParam(name = "page") final PageTransportable page);

    //--------------------------END ENTITY STANDARD ACTIONS---------------------
    public WsStatusWithCaseHistoryTraceDtos findByCaseId(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "caseId") final Long caseId);

    /**
     * Takes only the Context and returns a bare WsStatus, with no entity or key input.
     */
    @WSDLDocumentation(value = "Czyszczenie pamięci podręcznych zapytań do bazy danych związanych z encją, którą obsługuje dana implementacja warstwy logicznej")
    public WsStatus clearQueryCache(@WebParam(name = "context") final Context dctx);


}
