/*
 * Declares the SOAP service contract for ArchKtmNumber records as a JAX-WS endpoint interface
 * extending IActionRoot. Its operations are echo, single and bag insert, update and remove,
 * lookups by Long key, a paged filter and findAll. Each operation takes a Context as its first
 * part and answers with a WsStatus-based type. Method names and WebParam names become WSDL
 * operation and part names, so changing them alters the contract for clients.
 */
package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchKtmNumber;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberPagedResult;

@WebService
public interface IArchKtmNumberAction extends IActionRoot {

    /**
     * CXF adds this text to the WSDL as the operation's documentation; no other operation here is
     * annotated.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
     * Insert and update answer with the single-Dto wrapper, returning the affected record
     * alongside the status.
     */
    WsStatusWithArchKtmNumberDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchKtmNumber entityObject);

    WsStatusWithArchKtmNumberDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchKtmNumber entityObject);

    /**
     * Removal yields only a WsStatus.
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchKtmNumber entityObject);


    /**
     * The bag forms accept a Collection under the part name entityObjects; removeBag answers with
     * a bare status.
     */
    WsStatusWithArchKtmNumberDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchKtmNumber> entityObjects);

    WsStatusWithArchKtmNumberDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchKtmNumber> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchKtmNumber> entityObjects);


    WsStatusWithArchKtmNumberDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * Keys are Long values; the list lookup takes a Collection of Longs under the part name
     * idList.
     */
    WsStatusWithArchKtmNumberDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") Long id);

    WsStatusWithArchKtmNumberDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<Long> idList);


    /**
     * Takes an ArchKtmNumber as the filter and a PageTransportable for the page, and answers with
     * a paged result type rather than findAll's plain list.
     */
    WsStatusWithArchKtmNumberPagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchKtmNumber filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithArchKtmNumberDtos findAll(
            @WebParam(name = "context") Context context);
}
