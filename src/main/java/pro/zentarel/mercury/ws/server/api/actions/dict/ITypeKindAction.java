/*
 * Publishes TypeKind dictionary entries as SOAP operations through a JAX-WS endpoint interface,
 * each receiving the caller's Context as its first argument. Entity writes take TypeKind objects
 * directly, one at a time or in Collections, and return status wrappers with TypeKind DTOs. The
 * two removals return WsStatus only. Name-value-pair lookup and search return generic
 * NameValuePair wrappers rather than TypeKind types.
 */
package pro.zentarel.mercury.ws.server.api.actions.dict;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithTypeKindDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithTypeKindDtos;

@WebService
public interface ITypeKindAction  extends IActionRoot, IActionNVP  {

    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                 @WebParam(name = "someText") final String someText);
   
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto   loadNameValuePair( @WebParam(name = "context") final Context context,  @WebParam(name = "id") String id);

    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") final Context context,  @WebParam(name = "searchText") final String searchText);

    WsStatusWithTypeKindDto insert(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final TypeKind entityObject);

    WsStatusWithTypeKindDto update(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final TypeKind entityObject);

    WsStatus remove(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final TypeKind entityObject);

    /**
     * Takes no filter beyond the Context and returns the plural DTO wrapper.
     */
    WsStatusWithTypeKindDtos findAll(@WebParam(name = "context") final Context context);

    WsStatusWithTypeKindDtos insertBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<TypeKind> entityObjects);

    WsStatusWithTypeKindDtos updateBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<TypeKind> entityObjects);

    WsStatus removeBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<TypeKind> entityObjects);

    WsStatusWithTypeKindDto findFirst(@WebParam(name = "context") final Context context);

    /**
     * Looks up by a String key, the same element name "id" that loadNameValuePair uses.
     */
    WsStatusWithTypeKindDto findByKey(@WebParam(name = "context") final Context context, @WebParam(name = "id") final String id);
}
