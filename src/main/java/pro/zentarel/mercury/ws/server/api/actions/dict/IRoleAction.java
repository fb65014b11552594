/*
 * Declares the SOAP contract for Role dictionary entries. This JAX-WS endpoint interface turns
 * each method into a WSDL operation whose first argument is always the caller's Context. Single
 * and Collection-based writes take the Role entity itself, so its XML binding is part of the
 * contract. Reads come back as status wrappers holding Role DTOs, and both removals answer with a
 * plain WsStatus.
 */
package pro.zentarel.mercury.ws.server.api.actions.dict;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithRoleDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithRoleDtos;

@WebService
public interface IRoleAction  extends IActionRoot, IActionNVP  {

    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                 @WebParam(name = "someText") final String someText);
   
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    WsStatusWithNameValuePairDto   loadNameValuePair( @WebParam(name = "context") final Context context,  @WebParam(name = "id") String id);

    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") final Context context,  @WebParam(name = "searchText") final String searchText);

    WsStatusWithRoleDto insert(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Role entityObject);

    WsStatusWithRoleDto update(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Role entityObject);

    WsStatus remove(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") final Role entityObject);

    WsStatusWithRoleDtos findAll(@WebParam(name = "context") final Context context);

    WsStatusWithRoleDtos insertBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Role> entityObjects);

    WsStatusWithRoleDtos updateBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Role> entityObjects);

    /**
     * Like remove, this returns only a status and sends no removed entities back.
     */
    WsStatus removeBag(@WebParam(name = "context") final Context context, @WebParam(name = "entityObjects") final Collection<Role> entityObjects);

    /**
     * Takes only the Context, with no key or filter parameter, and returns a single-DTO wrapper.
     */
    WsStatusWithRoleDto findFirst(@WebParam(name = "context") final Context context);

    /**
     * The id travels as a String element named "id", matching loadNameValuePair.
     */
    WsStatusWithRoleDto findByKey(@WebParam(name = "context") final Context context, @WebParam(name = "id") final String id);
}
