/*
 * Declares the SOAP contract for SystemUser records, adding name-value-pair lookups, CRUD and bag
 * calls, and user-specific queries to whatever IActionRoot and IActionNVP contribute. Every
 * operation takes a Context first and returns a WsStatus wrapper, WsStatusWithSystemUserDto for
 * one user and WsStatusWithSystemUserDtos for lists. Removals return a bare WsStatus. Unlike the
 * Store, Store2Type and StoreHistoryStream actions, it declares no echo operation of its own.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithSystemUserDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithSystemUserDtos;

@WebService
public interface ISystemUserAction extends IActionRoot, IActionNVP {

    /**
     * As in IStoreAction, the name-value-pair load takes a String id while findByKey takes a Long.
     */
    @WSDLDocumentation(value = "Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    public WsStatusWithNameValuePairDto loadNameValuePair(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") String id);

    @WSDLDocumentation(value = "Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    public WsStatusWithNameValuePairDtos searchNameValuePairByName(
        @WebParam(name = "context") Context context,
        @WebParam(name = "searchText") String searchText);

    public WsStatusWithSystemUserDto insert(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") SystemUser entityObject);

    public WsStatusWithSystemUserDto update(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") SystemUser entityObject);

    public WsStatus remove(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") SystemUser entityObject);

    public WsStatusWithSystemUserDtos insertBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<SystemUser> entityObjects);

    public WsStatusWithSystemUserDtos updateBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<SystemUser> entityObjects);

    public WsStatus removeBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<SystemUser> entityObjects);

    public WsStatusWithSystemUserDto findFirst(
        @WebParam(name = "context") Context context);

    public WsStatusWithSystemUserDto findByKey(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") Long id);

    public WsStatusWithSystemUserDtos findByKeyBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "idList") Collection<Long> idList);

    public WsStatusWithSystemUserDtos filter(
        @WebParam(name = "context") Context context,
        @WebParam(name = "filter") SystemUser filter);

    /**
     * findByLogin returns the single-user wrapper rather than a list, so each call answers with at
     * most one user.
     */
    public WsStatusWithSystemUserDto findByLogin(
        @WebParam(name = "context") Context context,
        @WebParam(name = "login") String login);

    /**
     * getAllRealUsers and getAllTechnicalUsers take no criteria beyond the Context, so which users
     * fall into each group is settled by the server, not the caller.
     */
    public WsStatusWithSystemUserDtos getAllRealUsers(
        @WebParam(name = "context") Context context);

    public WsStatusWithSystemUserDtos getAllTechnicalUsers(
        @WebParam(name = "context") Context context);

    /**
     * findAll returns users without narrowing them to either of the two groups above.
     */
    public WsStatusWithSystemUserDtos findAll(
        @WebParam(name = "context") Context context);

}
