/*
 * Declares a JAX-WS service contract in which every operation takes a Context as its first
 * argument and returns a status wrapper rather than a bare value. Apart from echo, the operations
 * come in pairs, and each AllVersions variant has exactly the same parameter list and return type
 * as its plain twin. The case and field variants share the MRC paged result type. The BPM variants
 * add a set of task status strings and return a separate BPM paged result.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithBpmCaseHistoryStreamPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseHistoryStreamPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Interfejs biznesowy akcji WS do odczytu historii spraw i ich pól.
 */
@WebService
public interface ICaseHistoryStreamBusinessAction extends IActionRoot {

    /**
     * This is the only operation in this contract with a WSDL documentation annotation, and it
     * answers in a string-valued status wrapper instead of a paged result.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo( @WebParam( name = "context" ) Context context, 
        @WebParam( name = "someText" ) String someText );

    WsStatusWithMrcCaseHistoryStreamPagedResult loadCaseHistoryStream( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );


    WsStatusWithMrcCaseHistoryStreamPagedResult loadCaseHistoryStreamAllVersions( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );


    /**
     * This differs from loadCaseHistoryStream in two ways: the bpmTaskStatuses set sits between
     * caseId and isAsc, and the result uses the BPM-specific paged wrapper.
     */
    WsStatusWithBpmCaseHistoryStreamPagedResult loadBpmCaseHistoryStream( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "bpmTaskStatuses" ) Set<String> bpmTaskStatuses, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );


    WsStatusWithBpmCaseHistoryStreamPagedResult loadBpmCaseHistoryStreamAllVersions( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "bpmTaskStatuses" ) Set<String> bpmTaskStatuses, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );


    /**
     * The fieldName string is inserted between caseId and isAsc. The operation reuses the same MRC
     * paged result type as the case-level operations.
     */
    WsStatusWithMrcCaseHistoryStreamPagedResult loadFieldHistoryStream( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "fieldName" ) String fieldName, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );


    WsStatusWithMrcCaseHistoryStreamPagedResult loadFieldHistoryStreamAllVersions( 
        @WebParam( name = "context" ) Context context, 
        @WebParam( name = "caseId" ) Long caseId, 
        @WebParam( name = "fieldName" ) String fieldName, 
        @WebParam( name = "isAsc" ) Boolean isAsc, 
        @WebParam( name = "page" ) PageTransportable page );

}
