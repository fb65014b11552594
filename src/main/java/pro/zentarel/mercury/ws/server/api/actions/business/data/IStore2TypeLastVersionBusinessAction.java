/*
 * Declares a JAX-WS contract for writing and reading Store2TypeLastVersion records keyed by
 * Store2TypePK. Each write exists in a single form and a Bag form that takes a Collection of
 * entities. insert and update return the resulting DTO or DTOs, while remove and removeBag report
 * only a WsStatus. Reads return one DTO from findFirst and findByKey, and a DTO collection from
 * findByKeyBag, filter, findByTypeName, findByTypeCode and findAll.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.business.entities.Store2TypeLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStore2TypeLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStore2TypeLastVersionDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Interfejs biznesowy akcji WS do modyfikacji i wyszukiwania rekordów Store2TypeLastVersion.
 */
@WebService
public interface IStore2TypeLastVersionBusinessAction extends IActionRoot {

    @WSDLDocumentation( "Metoda testowa do sprawdzenia komunikacji: echo." )
    WsStatusWithStringValue echo( @WebParam( name = "context" ) Context context,
        @WebParam( name = "someText" ) String someText );

    /**
     * The caller sends the business entity type, and the answer arrives as a DTO inside a status
     * wrapper rather than as the same entity.
     */
    WsStatusWithStore2TypeLastVersionDto insert( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObject" ) Store2TypeLastVersion entityObject );


    WsStatusWithStore2TypeLastVersionDto update( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObject" ) Store2TypeLastVersion entityObject );


    /**
     * remove takes the whole entity object rather than a Store2TypePK, unlike findByKey.
     */
    WsStatus remove( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObject" ) Store2TypeLastVersion entityObject );


    /**
     * insertBag, updateBag and removeBag mirror the single-record operations, with the DTO wrapper
     * switched to its plural form.
     */
    WsStatusWithStore2TypeLastVersionDtos insertBag( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObjects" ) Collection<Store2TypeLastVersion> entityObjects );


    WsStatusWithStore2TypeLastVersionDtos updateBag( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObjects" ) Collection<Store2TypeLastVersion> entityObjects );


    WsStatus removeBag( @WebParam( name = "context" ) Context context,
        @WebParam( name = "entityObjects" ) Collection<Store2TypeLastVersion> entityObjects );


    /**
     * findFirst takes no criterion beyond the Context.
     */
    WsStatusWithStore2TypeLastVersionDto findFirst( @WebParam( name = "context" ) Context context );


    WsStatusWithStore2TypeLastVersionDto findByKey( @WebParam( name = "context" ) Context context,
        @WebParam( name = "id" ) Store2TypePK id );


    WsStatusWithStore2TypeLastVersionDtos findByKeyBag( @WebParam( name = "context" ) Context context,
        @WebParam( name = "idList" ) Collection<Store2TypePK> idList );

    /**
     * The criterion is passed as an entity instance of the same type that insert and update
     * accept.
     */
    WsStatusWithStore2TypeLastVersionDtos filter( @WebParam( name = "context" ) Context context,
        @WebParam( name = "filter" ) Store2TypeLastVersion filter );

    WsStatusWithStore2TypeLastVersionDtos findByTypeName( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeName" ) String typeName );

    WsStatusWithStore2TypeLastVersionDtos findByTypeCode( @WebParam( name = "context" ) Context context,
        @WebParam( name = "typeCode" ) String typeCode );

    /**
     * This takes only the Context and has no PageTransportable argument, so there is no paging
     * parameter for the size of the returned collection.
     */
    WsStatusWithStore2TypeLastVersionDtos findAll( @WebParam( name = "context" ) Context context );
}
