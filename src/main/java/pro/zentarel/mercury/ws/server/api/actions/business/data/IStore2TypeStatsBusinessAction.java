/*
 * Declares a JAX-WS contract over Store2TypeStats. It has one repair operation that returns a bare
 * WsStatus, plus lookups by type name or type code. Each criterion appears in two forms: a sum
 * operation that returns a single DTO wrapper and a find operation that returns the plural
 * wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeStatsDtos;

/**
 * Interfejs biznesowy akcji WS do odczytu, sumowania i naprawy statystyk magazynu w podziale na typy.
 */
@WebService
public interface IStore2TypeStatsBusinessAction extends IActionRoot {

    @WSDLDocumentation( "Metoda testowa do sprawdzenia komunikacji: echo." )
    WsStatusWithStringValue echo( @WebParam( name = "context" ) Context context,
        @WebParam( name = "someText" ) String someText );

    /**
     * This takes only the Context, and this contract has no narrower repair operation.
     */
    WsStatus repairStats( @WebParam( name = "context" ) Context context );


    /**
     * sumByTypeName and findByTypeName take the same String argument and differ only in whether
     * one DTO or a collection comes back.
     */
    WsStatusWithStore2TypeStatsDto sumByTypeName( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeName" ) String typeName );


    /**
     * This is the type-code counterpart of sumByTypeName, with the same single-DTO return wrapper.
     */
    WsStatusWithStore2TypeStatsDto sumByTypeCode( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeCode" ) String typeCode );


    WsStatusWithStore2TypeStatsDtos findByTypeName( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeName" ) String typeName );


    WsStatusWithStore2TypeStatsDtos findByTypeCode( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeCode" ) String typeCode );

}
