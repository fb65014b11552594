/*
 * Declares the SOAP service contract for ArchGroupCaseHistoryStream records as a JAX-WS endpoint
 * interface extending IActionRoot. It offers echo, single and bag insert, update and remove, Long
 * key lookups and findAll. Unlike the sibling arch interfaces, it has no paged filter: filtering
 * takes only an entity and returns a plain list. Each operation takes a Context first, and method
 * and WebParam names define the WSDL contract clients depend on.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.arch.ArchGroupCaseHistoryStream;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCaseHistoryStreamDtos;

@WebService
public interface IArchGroupCaseHistoryStreamAction extends IActionRoot {

    /**
     * CXF embeds this string in the WSDL as operation documentation; only echo has it.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update answer with the single-Dto wrapper, carrying the affected record with the
     * status.
     */
    WsStatusWithArchGroupCaseHistoryStreamDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCaseHistoryStream entityObject);

    WsStatusWithArchGroupCaseHistoryStreamDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCaseHistoryStream entityObject);

    /**
     * Removal returns a bare WsStatus without any record payload.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCaseHistoryStream entityObject);


    /**
     * The bag variants take a Collection under the part name entityObjects; removeBag answers with
     * only a status.
     */
    WsStatusWithArchGroupCaseHistoryStreamDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCaseHistoryStream> entityObjects);

    WsStatusWithArchGroupCaseHistoryStreamDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCaseHistoryStream> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCaseHistoryStream> entityObjects);


    WsStatusWithArchGroupCaseHistoryStreamDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * The key is a Long; findByKeyBag takes a Collection of Longs under the part name idList.
     */
    WsStatusWithArchGroupCaseHistoryStreamDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") Long id);

    /**
     * Filtering takes an ArchGroupCaseHistoryStream instance and no PageTransportable, so the
     * answer is the full Dtos list wrapper with no paging part.
     */
    WsStatusWithArchGroupCaseHistoryStreamDtos filter(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchGroupCaseHistoryStream filter);

    WsStatusWithArchGroupCaseHistoryStreamDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<Long> idList);

    WsStatusWithArchGroupCaseHistoryStreamDtos findAll(
            @WebParam(name = "context") Context context);
}
