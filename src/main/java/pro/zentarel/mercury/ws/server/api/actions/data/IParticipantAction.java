/*
 * Declares the SOAP contract for Participant entities. JAX-WS turns each method into an operation,
 * and the @WebParam names define the request element names, so a rename breaks the contract with
 * existing callers. Each operation receives a Context first and returns a WsStatus variant; some
 * variants also carry Participant DTOs, name-value pairs, a string or a paged result. Insert,
 * update, remove and key lookup are offered both per entity and per collection ("Bag").
 * filterPaged combines a Participant used as the filter with a PageTransportable page description.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantPagedResult;

@WebService
public interface IParticipantAction extends IActionRoot, IActionNVP {
    
    /**
     * The annotation adds this description to the WSDL; the reply is a status holding a string
     * value.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * The id is typed String here, whereas findByKey expects a Long.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") String id);
    
    /**
     * Matches come back as name-value pairs, not Participant DTOs.
     */
    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="searchText") String searchText);

    WsStatusWithParticipantDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") Participant obj );
    
    WsStatusWithParticipantDto update( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") Participant obj );
    
    /**
     * No Participant comes back from removal, only the WsStatus.
     */
    WsStatus remove( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") Participant obj );
    
    /**
     * The Bag methods accept collections under entityObjects and return the multi-DTO status.
     */
    WsStatusWithParticipantDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<Participant> objList );
    
    WsStatusWithParticipantDtos updateBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<Participant> objList );

    WsStatus removeBag( 
        @WebParam(name="context") Context ctx,
        @WebParam(name="entityObjects") Collection<Participant> objList );
    
    /**
     * Called with the Context alone.
     */
    WsStatusWithParticipantDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    WsStatusWithParticipantDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Keys are Long values carried as idList.
     */
    WsStatusWithParticipantDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /*********************************************************************************
     * metody zwiazane z paginacja i filtrowaniem  
     */
    
    WsStatusWithParticipantPagedResult filterPaged(
        @WebParam(name="context") Context ctx, 
        @WebParam(name="filter") Participant filter, 
        @WebParam(name="page") PageTransportable page);

    /**
     * No filter or page parameter, unlike filterPaged.
     */
    WsStatusWithParticipantDtos findAll( 
        @WebParam(name="context") Context ctx );

}
