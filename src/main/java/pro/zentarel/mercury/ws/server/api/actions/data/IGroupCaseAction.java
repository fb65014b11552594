/*
 * Declares the SOAP contract for GroupCase entities. JAX-WS publishes each method as an operation,
 * and the @WebParam names become the element names that clients send, so renaming one changes the
 * wire format. Every operation takes a Context first and answers with a WsStatus type; some of
 * these also carry GroupCase DTOs, name-value pairs, a string or a paged result. Insert, update,
 * remove and key lookup each come in a single-entity form and a collection ("Bag") form.
 * filterPaged pairs a GroupCase, used as the filter, with a PageTransportable that describes the
 * page.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCasePagedResult;

@WebService
public interface IGroupCaseAction extends IActionRoot, IActionNVP {
    
    /**
     * CXF copies the annotation text into the generated WSDL. echo returns a string-valued status,
     * so it can check connectivity without touching entities.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * Here the id arrives as a String, whereas findByKey takes a Long.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") String id);
    
    /**
     * Returns name-value pairs, not GroupCase DTOs.
     */
    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="searchText") String searchText);

    WsStatusWithGroupCaseDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") GroupCase obj );
    
    WsStatusWithGroupCaseDto update( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") GroupCase obj );
    
    /**
     * Unlike insert and update, removal returns a bare WsStatus with no entity payload.
     */
    WsStatus remove( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") GroupCase obj );
    
    /**
     * The Bag operations mirror their single-entity forms but take and return collections under
     * the element name entityObjects.
     */
    WsStatusWithGroupCaseDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<GroupCase> objList );
    
    WsStatusWithGroupCaseDtos updateBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<GroupCase> objList );

    WsStatus removeBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<GroupCase> objList );
    
    /**
     * Takes no criteria beyond the Context.
     */
    WsStatusWithGroupCaseDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    WsStatusWithGroupCaseDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Keys travel under the element name idList as Long values.
     */
    WsStatusWithGroupCaseDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithGroupCasePagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") GroupCase filter, 
        @WebParam(name="page") PageTransportable page);

    /**
     * Takes neither a filter nor a page, unlike filterPaged.
     */
    WsStatusWithGroupCaseDtos findAll( 
        @WebParam(name="context") Context ctx );

}
