/*
 * Declares the SOAP service contract for ArchComment records as a JAX-WS endpoint interface
 * extending IActionRoot. Every operation takes a Context as its first part, followed by a single
 * entity, a collection of entities, Long keys, or a filter with a page descriptor. Every operation
 * answers with a WsStatus-based return type. Method names become WSDL operation names and WebParam
 * names become message part names, so renaming either changes the wire contract that existing
 * clients rely on.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchComment;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCommentPagedResult;

@WebService
public interface IArchCommentAction extends IActionRoot {

    /**
     * CXF copies this text into the generated WSDL as the operation's documentation; no other
     * operation in this interface carries such text.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update both answer with the single-Dto wrapper, so the caller gets the affected
     * record back with the status.
     */
    WsStatusWithArchCommentDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchComment entityObject);

    WsStatusWithArchCommentDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchComment entityObject);

    /**
     * Removal answers with a bare WsStatus and no record payload.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchComment entityObject);


    /**
     * The bag variants mirror the single-entity operations but take a Collection under the part
     * name entityObjects.
     */
    WsStatusWithArchCommentDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchComment> entityObjects);

    WsStatusWithArchCommentDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchComment> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchComment> entityObjects);


    WsStatusWithArchCommentDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * The key is a Long here; findByKeyBag takes a Collection of the same type under idList.
     */
    WsStatusWithArchCommentDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") Long id);

    WsStatusWithArchCommentDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<Long> idList);


    /**
     * An ArchComment instance serves as the filter, paired with a PageTransportable, and the
     * answer is a paged result type rather than the plain list that findAll returns.
     */
    WsStatusWithArchCommentPagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchComment filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithArchCommentDtos findAll(
            @WebParam(name = "context") Context context);
}
