/*
 * Defines the SOAP contract for InitStatus dictionary entries as a JAX-WS service endpoint
 * interface, where each method becomes a WSDL operation that takes the caller's Context as its
 * first argument. Writes accept the InitStatus entity directly, alone or as a Collection. Lookups
 * return a status wrapper carrying InitStatus DTOs, and removals return a bare WsStatus. The
 * name-value-pair operations return generic NameValuePair wrappers instead of the entity type.
 */
package pro.zentarel.mercury.ws.server.api.actions.dict;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithInitStatusDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithInitStatusDtos;

@WebService
public interface IInitStatusAction  extends IActionRoot, IActionNVP  {

    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                 @WebParam(name = "someText") final String someText);
   
    /**
     * Takes the key as a String, the same form that findByKey uses.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto   loadNameValuePair( @WebParam(name = "context") final Context context,  @WebParam(name = "id") String id);

    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") final Context context,  @WebParam(name = "searchText") final String searchText);

    WsStatusWithInitStatusDto insert(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final InitStatus entityObject);

    WsStatusWithInitStatusDto update(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final InitStatus entityObject);

    /**
     * Returns only a status, with no entity payload, unlike insert and update.
     */
    WsStatus remove(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final InitStatus entityObject);

    WsStatusWithInitStatusDtos findAll(@WebParam(name = "context") final Context context);

    /**
     * The Collection is bound by JAXB as a repeated entityObjects element. The result uses the
     * plural DTO wrapper rather than the single one.
     */
    WsStatusWithInitStatusDtos insertBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<InitStatus> entityObjects);

    WsStatusWithInitStatusDtos updateBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<InitStatus> entityObjects);

    WsStatus removeBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<InitStatus> entityObjects);

    WsStatusWithInitStatusDto findFirst(@WebParam(name = "context") final Context context);

    WsStatusWithInitStatusDto findByKey(@WebParam(name = "context") final Context context, @WebParam(name = "id") final String id);
}
