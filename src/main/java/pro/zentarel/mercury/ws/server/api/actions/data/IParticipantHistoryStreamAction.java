/*
 * Declares the SOAP contract for ParticipantHistoryStream entities, with a narrower set of
 * operations than the other entity services. It allows inserts, single or collection, plus reads,
 * and declares no update or remove operation. Every call takes a Context first. filter takes a
 * ParticipantHistoryStream as the criteria object and returns a plain multi-DTO status with no
 * paging argument.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantHistoryStreamDtos;

@WebService
public interface IParticipantHistoryStreamAction extends IActionRoot {
    
    /**
     * The annotation text is published in the WSDL.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
        @WebParam(name="context") Context ctx, 
        @WebParam(name = "someText") String someText);        
    
    /**
     * Returns the single-DTO status for the inserted object.
     */
    WsStatusWithParticipantHistoryStreamDto insert( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObject") ParticipantHistoryStream obj );
    
    /**
     * Takes a collection under entityObjects.
     */
    WsStatusWithParticipantHistoryStreamDtos insertBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="entityObjects") Collection<ParticipantHistoryStream> objList );
    
    WsStatusWithParticipantHistoryStreamDto findFirst( 
        @WebParam(name="context") Context ctx );
    
    /**
     * The key is a Long.
     */
    WsStatusWithParticipantHistoryStreamDto findByKey( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="id") Long id);
    
    /**
     * Long keys are sent as idList.
     */
    WsStatusWithParticipantHistoryStreamDtos findByKeyBag( 
        @WebParam(name="context") Context ctx, 
        @WebParam(name="idList") Collection<Long> idList);

    /**
     * Unlike filterPaged in the sibling services, this takes no PageTransportable.
     */
    WsStatusWithParticipantHistoryStreamDtos filter( 
        @WebParam(name="context") Context ctx ,
        @WebParam(name="filter") ParticipantHistoryStream filter );

}
