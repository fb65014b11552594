/*
 * Declares a JAX-WS contract over Participant2TypeStats records. The repair operations report only
 * a bare WsStatus. The lookup operations return either one DTO or a collection of DTOs. The
 * lookups accept a composite Participant2TypeStatsPK, a collection of those keys, a filter entity,
 * or a participant id.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDtos;

/**
 * Interfejs biznesowy akcji WS do odczytu i naprawy statystyk uczestników w podziale na typy.
 */
@WebService
public interface IParticipant2TypeStatsBusinessAction extends IActionRoot {

    @WSDLDocumentation( "Metoda testowa do sprawdzenia komunikacji: echo." )
    WsStatusWithStringValue echo( @WebParam( name = "context" ) Context context,
        @WebParam( name = "someText" ) String someText );

    /**
     * This takes nothing beyond the Context, whereas repairStatsByParticipantId narrows the repair
     * to one Long participant id. Neither returns data, only the outcome status.
     */
    WsStatus repairStats( @WebParam( name = "context" ) Context context );


    WsStatus repairStatsByParticipantId( @WebParam( name = "context" ) Context context,
        @WebParam( name = "participantId" ) Long participantId );


    /**
     * findFirst and findByKey return the single-DTO wrapper. findByKeyBag, filter and
     * findByParticipantId return the plural wrapper.
     */
    WsStatusWithParticipant2TypeStatsDto findFirst( @WebParam( name = "context" ) Context context );


    WsStatusWithParticipant2TypeStatsDto findByKey( @WebParam( name = "context" ) Context context,
        @WebParam( name = "id" ) Participant2TypeStatsPK id );


    WsStatusWithParticipant2TypeStatsDtos findByKeyBag( @WebParam( name = "context" ) Context context,
        @WebParam( name = "idList" ) Collection<Participant2TypeStatsPK> idList );

    /**
     * The filter argument is the entity type itself, not a DTO, so the SOAP data binding must be
     * able to marshal every one of its fields.
     */
    WsStatusWithParticipant2TypeStatsDtos filter( @WebParam( name = "context" ) Context context,
        @WebParam( name = "filter" ) Participant2TypeStats filter );

    WsStatusWithParticipant2TypeStatsDtos findByParticipantId( @WebParam( name = "context" ) Context context,
        @WebParam( name = "participantId" ) Long participantId );

}
