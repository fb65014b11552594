/*
 * Declares the SOAP contract for LoggerEvent entities. It extends only IActionRoot, so it has no
 * name-value-pair operations. Every operation takes a Context first and returns a WsStatus type,
 * and the @WebParam names define the element names on the wire. Beside single and collection
 * ("Bag") insert, update, remove and key lookup, it offers filterPaged with a LoggerEvent filter
 * and a PageTransportable page. findByDocumentId looks events up by a String documentId rather
 * than by their Long key.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventPagedResult;

@WebService
public interface ILoggerEventAction extends IActionRoot {
    
    /**
     * The text in the annotation is published in the WSDL; the operation returns a string-valued
     * status.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    WsStatusWithLoggerEventDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") LoggerEvent obj );
    
    WsStatusWithLoggerEventDto update( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") LoggerEvent obj );
    
    /**
     * Removal answers with a plain WsStatus and no DTO.
     */
    WsStatus remove( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") LoggerEvent obj );
    
    /**
     * Collection variants of insert, update and remove use the element name entityObjects.
     */
    WsStatusWithLoggerEventDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<LoggerEvent> objList );
    
    WsStatusWithLoggerEventDtos updateBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<LoggerEvent> objList );

    WsStatus removeBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<LoggerEvent> objList );
    
    /**
     * The Context is the only input.
     */
    WsStatusWithLoggerEventDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    WsStatusWithLoggerEventDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Long keys are sent as idList and return the multi-DTO status.
     */
    WsStatusWithLoggerEventDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithLoggerEventPagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") LoggerEvent filter, 
        @WebParam(name="page") PageTransportable page);

    /*********************************************************************************
     * metody zwiazane z encjami asocjacyjnymi 1: N
     */
    WsStatusWithLoggerEventDtos findByDocumentId(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="documentId") String documentId);
    
    /**
     * Returns the multi-DTO status without any filter or paging input.
     */
    WsStatusWithLoggerEventDtos findAll( 
        @WebParam(name="context") Context ctx );

}
