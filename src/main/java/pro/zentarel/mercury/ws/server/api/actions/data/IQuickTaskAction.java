/*
 * Declares the SOAP contract for QuickTask entities. JAX-WS exposes each method as an operation
 * whose element names come from @WebParam, so those names form part of the client contract. Every
 * operation takes a Context first and answers with a WsStatus type; some types also carry
 * QuickTask DTOs, name-value pairs, a string or a paged result. Insert, update, remove and key
 * lookup each come in a single-entity form and a collection ("Bag") form. filterPaged accepts a
 * QuickTask as the filter together with a PageTransportable page.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithQuickTaskPagedResult;

@WebService
public interface IQuickTaskAction extends IActionRoot, IActionNVP {
    
    /**
     * CXF places the annotation text in the WSDL. The reply is a string-valued status.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * The id is a String here but a Long in findByKey.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") String id);
    
    /**
     * Returns name-value pairs instead of QuickTask DTOs.
     */
    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="searchText") String searchText);

    WsStatusWithQuickTaskDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") QuickTask obj );
    
    WsStatusWithQuickTaskDto update( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") QuickTask obj );
    
    /**
     * Only a WsStatus is returned, with no QuickTask payload.
     */
    WsStatus remove( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") QuickTask obj );
    
    /**
     * The collection operations use the element name entityObjects and return the multi-DTO
     * status.
     */
    WsStatusWithQuickTaskDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<QuickTask> objList );
    
    WsStatusWithQuickTaskDtos updateBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<QuickTask> objList );

    WsStatus removeBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<QuickTask> objList );
    
    /**
     * Needs nothing but the Context.
     */
    WsStatusWithQuickTaskDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    WsStatusWithQuickTaskDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Long keys are carried as idList.
     */
    WsStatusWithQuickTaskDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithQuickTaskPagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") QuickTask filter, 
        @WebParam(name="page") PageTransportable page);

    /**
     * Lacks the filter and page inputs that filterPaged takes.
     */
    WsStatusWithQuickTaskDtos findAll( 
        @WebParam(name="context") Context ctx );

}
