/*
 * Exposes Source dictionary entries over SOAP through a JAX-WS endpoint interface, where every
 * method takes the caller's Context first. Inserts, updates and removals accept Source entities
 * singly or as a Collection. Reads and writes other than removal answer with status wrappers
 * holding Source DTOs, while removals answer with WsStatus alone. The NameValuePair operations
 * give a generic name-value view of the same entries.
 */
package pro.zentarel.mercury.ws.server.api.actions.dict;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithSourceDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithSourceDtos;

@WebService
public interface ISourceAction  extends IActionRoot, IActionNVP  {

    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                 @WebParam(name = "someText") final String someText);
   
    /**
     * Returns one generic NameValuePair wrapper instead of a Source DTO, using a String key.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto   loadNameValuePair( @WebParam(name = "context") final Context context,  @WebParam(name = "id") String id);

    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") final Context context,  @WebParam(name = "searchText") final String searchText);

    WsStatusWithSourceDto insert(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Source entityObject);

    WsStatusWithSourceDto update(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Source entityObject);

    WsStatus remove(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Source entityObject);

    WsStatusWithSourceDtos findAll(@WebParam(name = "context") final Context context);

    /**
     * JAXB maps the Collection to a repeated entityObjects element. The answer is the plural
     * Source DTO wrapper.
     */
    WsStatusWithSourceDtos insertBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Source> entityObjects);

    WsStatusWithSourceDtos updateBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Source> entityObjects);

    WsStatus removeBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Source> entityObjects);

    /**
     * Needs no key, only the Context, and yields at most one DTO inside its status wrapper.
     */
    WsStatusWithSourceDto findFirst(@WebParam(name = "context") final Context context);

    WsStatusWithSourceDto findByKey(@WebParam(name = "context") final Context context, @WebParam(name = "id") final String id);
}
