/*
 * Declares the SOAP contract for KtmNumber entities. JAX-WS exposes each method as an operation,
 * and the @WebParam names fix the XML element names, so they must stay in step with existing
 * clients. Each call takes a Context first and returns a WsStatus variant; some variants also hold
 * KtmNumber DTOs, name-value pairs, a string or a paged result. Insert, update, remove and key
 * lookup each come in a one-object form and a collection ("Bag") form. filterPaged takes a
 * KtmNumber as the filter together with a PageTransportable page.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithKtmNumberPagedResult;

@WebService
public interface IKtmNumberAction extends IActionRoot, IActionNVP {
    
    /**
     * The annotation string ends up as documentation in the WSDL. The call only needs text in and
     * returns a string-valued status.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * The key is passed as a String here, while findByKey uses a Long.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") String id);
    
    /**
     * Results are name-value pairs rather than KtmNumber DTOs.
     */
    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="searchText") String searchText);

    WsStatusWithKtmNumberDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") KtmNumber obj );
    
    WsStatusWithKtmNumberDto update( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") KtmNumber obj );
    
    /**
     * Returns only a WsStatus, with no DTO, unlike insert and update.
     */
    WsStatus remove( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") KtmNumber obj );
    
    /**
     * The collection variants share the element name entityObjects and return the multi-DTO status
     * type.
     */
    WsStatusWithKtmNumberDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<KtmNumber> objList );
    
    WsStatusWithKtmNumberDtos updateBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<KtmNumber> objList );

    WsStatus removeBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<KtmNumber> objList );
    
    /**
     * Needs no argument other than the Context.
     */
    WsStatusWithKtmNumberDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    WsStatusWithKtmNumberDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * The Long keys are sent under the element name idList.
     */
    WsStatusWithKtmNumberDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithKtmNumberPagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") KtmNumber filter, 
        @WebParam(name="page") PageTransportable page);

    /**
     * Has no filter or page argument, in contrast to filterPaged.
     */
    WsStatusWithKtmNumberDtos findAll( 
        @WebParam(name="context") Context ctx );

}
