/*
 * Declares the SOAP service contract for ArchGroupCase records as a JAX-WS endpoint interface
 * extending IActionRoot. Operations cover echo, single and bag insert, update and remove, lookups
 * by Long key, a paged filter and findAll. Every operation takes a Context as its first part and
 * answers with a WsStatus-based type. Operation and WebParam names fix the WSDL operation and part
 * names that clients bind to.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCasePagedResult;

@WebService
public interface IArchGroupCaseAction extends IActionRoot {

    /**
     * CXF writes this string into the WSDL as documentation for echo; no other operation here
     * carries any.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update answer with the single-Dto wrapper, so the stored record comes back with
     * the status.
     */
    WsStatusWithArchGroupCaseDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase entityObject);

    WsStatusWithArchGroupCaseDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase entityObject);

    /**
     * Removal answers only with a WsStatus, with no record attached.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase entityObject);


    /**
     * The bag forms take a Collection under the part name entityObjects; insertBag and updateBag
     * answer with the list wrapper, and removeBag answers with a bare status.
     */
    WsStatusWithArchGroupCaseDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase> entityObjects);

    WsStatusWithArchGroupCaseDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase> entityObjects);


    WsStatusWithArchGroupCaseDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * Keys are Long values; findByKeyBag takes a Collection of them under the part name idList.
     */
    WsStatusWithArchGroupCaseDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") Long id);

    WsStatusWithArchGroupCaseDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<Long> idList);


    /**
     * Takes an ArchGroupCase as the filter plus a PageTransportable, and answers with a paged
     * result type instead of a plain list.
     */
    WsStatusWithArchGroupCasePagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchGroupCase filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithArchGroupCaseDtos findAll(
            @WebParam(name = "context") Context context);
}
