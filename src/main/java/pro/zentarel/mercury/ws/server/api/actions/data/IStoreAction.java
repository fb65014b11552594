/*
 * Declares the SOAP contract for Store records, adding CRUD, bag, lookup and name-value-pair calls
 * to whatever IActionRoot and IActionNVP contribute. Every operation takes a Context first and
 * returns a WsStatus wrapper: WsStatusWithStoreDto for one record and WsStatusWithStoreDtos for
 * lists. Removals return a bare WsStatus, and the lightweight lookups return name-value-pair
 * wrappers. Stores are keyed by Long in findByKey and findByKeyBag.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreDtos;

/**
 * Unlike IStore2TypeAction, this interface also extends IActionNVP and declares the two
 * name-value-pair operations below.
 */
@WebService
public interface IStoreAction extends IActionRoot, IActionNVP {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(
        @WebParam(name = "context") Context context,
        @WebParam(name = "someText") java.lang.String someText);
        
    /**
     * loadNameValuePair takes its id as a String although findByKey takes a Long, so the two
     * operations differ in key type on the wire.
     */
    @WSDLDocumentation(value = "Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    public WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") String id);

    /**
     * Returns a list wrapper, so one search text can yield several name-value pairs.
     */
    @WSDLDocumentation(value = "Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    public WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name = "context") Context context,
        @WebParam(name = "searchText") String searchText);

    public WsStatusWithStoreDto insert(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store entityObject);

    public WsStatusWithStoreDto update(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store entityObject);

    public WsStatus remove(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store entityObject);

    public WsStatusWithStoreDtos insertBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store> entityObjects);

    public WsStatusWithStoreDtos updateBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store> entityObjects);

    public WsStatus removeBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store> entityObjects);

    public WsStatusWithStoreDto findFirst(
        @WebParam(name = "context") Context context);

    public WsStatusWithStoreDto findByKey(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") Long id);

    public WsStatusWithStoreDtos findByKeyBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "idList") Collection<Long> idList);

    public WsStatusWithStoreDtos filter(
        @WebParam(name = "context") Context context,
        @WebParam(name = "filter") Store filter);

    
    /**
     * findByTypeName and findByTypeCode both return lists, so several stores may share one type
     * name or code.
     */
    public WsStatusWithStoreDtos findByTypeName(
        @WebParam(name = "context") Context context,
        @WebParam(name = "typeName") java.lang.String typeName);
        
    public WsStatusWithStoreDtos findByTypeCode(
        @WebParam(name = "context") Context context,
        @WebParam(name = "typeCode") java.lang.String typeCode);

    
    public WsStatusWithStoreDtos findAll(
        @WebParam(name = "context") Context context);
                
    
    /**
     * This is the only operation in these interfaces that declares a checked exception, and JAX-WS
     * publishes a declared MercuryException as a SOAP fault. A failure here can therefore reach
     * the client as a fault rather than only through the returned status. It matches on both name
     * and sourceOfObject and returns a single WsStatusWithStoreDto.
     */
    public WsStatusWithStoreDto findStoreByNameAndSource(
        @WebParam(name = "context") Context context,
        @WebParam(name = "name") String name,
        @WebParam(name = "sourceOfObject") String sourceOfObject) 
            throws MercuryException; 

}
