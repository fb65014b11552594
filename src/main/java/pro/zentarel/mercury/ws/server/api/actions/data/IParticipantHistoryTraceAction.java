/*
 * Declares a read-only SOAP contract for ParticipantHistoryTrace entities: it offers no insert,
 * update or remove. Every call takes a Context first. Lookups work by a single Long key or by a
 * collection of keys. filterPaged pairs a ParticipantHistoryTrace filter with a PageTransportable
 * page. clearQueryCache, which the WSDL describes as clearing cached database queries for this
 * entity, returns a bare WsStatus.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryTracePagedResult;

@WebService
public interface IParticipantHistoryTraceAction extends IActionRoot {
    
    /**
     * The annotation text becomes WSDL documentation.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * Takes only the Context.
     */
    WsStatusWithParticipantHistoryTraceDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    /**
     * The key is a Long.
     */
    WsStatusWithParticipantHistoryTraceDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Keys are sent under idList.
     */
    WsStatusWithParticipantHistoryTraceDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithParticipantHistoryTracePagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") ParticipantHistoryTrace filter, 
        @WebParam(name="page") PageTransportable page);

    /*********************************************************************************
     * poboczne metody        
     */  
    
    @WSDLDocumentation("Czyszczenie pamięci podręcznych zapytań do bazy danych"
            + " związanych z encją, którą obsługuje dana implementacja warstwy logicznej")
    WsStatus clearQueryCache( 
        @WebParam(name="context") Context ctx );
    
}
