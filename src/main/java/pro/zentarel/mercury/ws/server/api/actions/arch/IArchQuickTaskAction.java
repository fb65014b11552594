/*
 * Declares the SOAP service contract for ArchQuickTask records as a JAX-WS endpoint interface
 * extending IActionRoot. It exposes echo, single and bag insert, update and remove, lookups by
 * Long key, a paged filter and findAll. Every operation takes a Context as its first part and
 * answers with a WsStatus-based type. Operation and WebParam names fix the WSDL operation and part
 * names, so renaming them breaks existing callers.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchQuickTask;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchQuickTaskPagedResult;

@WebService
public interface IArchQuickTaskAction extends IActionRoot {

    /**
     * CXF copies this string into the WSDL as documentation for echo; the other operations carry
     * none.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update both answer with the single-Dto wrapper, so the affected record comes back
     * with the status.
     */
    WsStatusWithArchQuickTaskDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchQuickTask entityObject);

    WsStatusWithArchQuickTaskDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchQuickTask entityObject);

    /**
     * Removal returns a plain WsStatus and no record.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchQuickTask entityObject);


    /**
     * The bag operations take a Collection under the part name entityObjects and otherwise mirror
     * the single-entity ones.
     */
    WsStatusWithArchQuickTaskDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchQuickTask> entityObjects);

    WsStatusWithArchQuickTaskDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchQuickTask> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchQuickTask> entityObjects);


    WsStatusWithArchQuickTaskDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * The key is a Long; findByKeyBag takes a Collection of Longs under the part name idList.
     */
    WsStatusWithArchQuickTaskDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") Long id);

    WsStatusWithArchQuickTaskDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<Long> idList);


    /**
     * An ArchQuickTask instance acts as the filter and PageTransportable selects the page; the
     * answer is a paged result type, unlike the plain list from findAll.
     */
    WsStatusWithArchQuickTaskPagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchQuickTask filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithArchQuickTaskDtos findAll(
            @WebParam(name = "context") Context context);
}
