/*
 * Declares the SOAP service contract for ArchGroupCase2Participant records. It offers the same
 * operation set as the other arch action interfaces: echo, single and bag insert, update and
 * remove, key lookups, a paged filter and findAll, each taking a Context first. It differs in its
 * key type: lookups use ArchGroupCase2ParticipantPK instead of Long, so clients send a structured
 * key object. Method and WebParam names define the WSDL operation and part names, so renaming them
 * breaks existing clients.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantPagedResult;

@WebService
public interface IArchGroupCase2ParticipantAction extends IActionRoot {

    /**
     * CXF places this text into the WSDL as operation documentation; echo is the only operation
     * here that has it.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update answer with the single-Dto wrapper, carrying the affected record back with
     * the status.
     */
    WsStatusWithArchGroupCase2ParticipantDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase2Participant entityObject);

    WsStatusWithArchGroupCase2ParticipantDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase2Participant entityObject);

    /**
     * Removal answers with a bare WsStatus, with no record payload.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchGroupCase2Participant entityObject);


    /**
     * The bag operations accept a Collection under the part name entityObjects and otherwise
     * mirror their single-entity counterparts.
     */
    WsStatusWithArchGroupCase2ParticipantDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase2Participant> entityObjects);

    WsStatusWithArchGroupCase2ParticipantDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase2Participant> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchGroupCase2Participant> entityObjects);


    WsStatusWithArchGroupCase2ParticipantDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * The id part is typed as ArchGroupCase2ParticipantPK, so its schema in the WSDL is that key
     * class's structure rather than a long.
     */
    WsStatusWithArchGroupCase2ParticipantDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") ArchGroupCase2ParticipantPK id);

    /**
     * The list lookup takes a Collection of the same composite key type under the part name
     * idList.
     */
    WsStatusWithArchGroupCase2ParticipantDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<ArchGroupCase2ParticipantPK> idList);


    /**
     * An entity instance acts as the filter and PageTransportable describes the page; the answer
     * is a paged result type, unlike findAll's plain list.
     */
    WsStatusWithArchGroupCase2ParticipantPagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchGroupCase2Participant filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithArchGroupCase2ParticipantDtos findAll(
            @WebParam(name = "context") Context context);
}
