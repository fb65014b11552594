/*
 * Declares the SOAP contract for StoreHistoryStream records, offering only echo, insertion and
 * lookup. It has no update or remove operations, so through this contract entries can be added and
 * read but not changed or deleted. Single results come in WsStatusWithStoreHistoryStreamDto and
 * lists in WsStatusWithStoreHistoryStreamDtos, and every call takes a Context first.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.StoreHistoryStream;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreHistoryStreamDtos;

@WebService
public interface IStoreHistoryStreamAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(
        @WebParam(name = "context") Context context,
        @WebParam(name = "someText") java.lang.String someText);
        
    public WsStatusWithStoreHistoryStreamDto insert(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") StoreHistoryStream entityObject);

    /**
     * insertBag returns the list wrapper rather than a bare status, so the response can carry
     * records back to the caller.
     */
    public WsStatusWithStoreHistoryStreamDtos insertBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<StoreHistoryStream> entityObjects);

    public WsStatusWithStoreHistoryStreamDto findFirst(
        @WebParam(name = "context") Context context);

    public WsStatusWithStoreHistoryStreamDto findByKey(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") Long id);

    public WsStatusWithStoreHistoryStreamDtos filter(
        @WebParam(name = "context") Context context,
        @WebParam(name = "filter") StoreHistoryStream filter);

    /**
     * findByKeyBag takes Long keys, the same key type as findByKey.
     */
    public WsStatusWithStoreHistoryStreamDtos findByKeyBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "idList") Collection<Long> idList);
}
