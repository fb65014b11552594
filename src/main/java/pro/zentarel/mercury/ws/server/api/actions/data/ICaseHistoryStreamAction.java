/*
 * Defines the SOAP contract for case history stream records, which are keyed by Long ids. It
 * offers insert, key lookup, first-record lookup and filter operations, plus a lookup of the
 * records for a case id, but no update or remove. Each operation takes the Context first and
 * returns a status wrapper carrying either one DTO or a list of DTOs.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseHistoryStreamDtos;

@WebService
public interface ICaseHistoryStreamAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    //--------------------------BEGIN ENTITY STANDARD ACTIONS---------------------
    public WsStatusWithCaseHistoryStreamDto insert(@WebParam(name = "context") final Context dctx,
                                    @WebParam(name = "entityObject") final CaseHistoryStream entityObject);

    /**
     * Inserts a whole Collection in one call and answers with the list wrapper rather than one
     * DTO.
     */
    public WsStatusWithCaseHistoryStreamDtos insertBag(@WebParam(name = "context") final Context dctx,
                                     @WebParam(name = "entityObjects") final Collection<CaseHistoryStream> entityObjects);

    public WsStatusWithCaseHistoryStreamDto findFirst(@WebParam(name = "context") final Context dctx);

    /**
     * Keys are Long here, which is why findByKeyBag below takes a Collection<Long>.
     */
    public WsStatusWithCaseHistoryStreamDto findByKey(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "id") final Long id);

    public WsStatusWithCaseHistoryStreamDtos findByKeyBag(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "idList") final Collection<Long> idList);

    /**
     * Takes a filter template with no page argument and returns a plain list wrapper, unlike the
     * filterPaged operations on the trace, document, comment and file contracts. The fully
     * qualified Context and CaseHistoryStream are the same types that are imported above.
     */
    public WsStatusWithCaseHistoryStreamDtos filter(@WebParam(name = "context") final pro.zentarel.mercury.context.Context context,
                                                    @WebParam(name = "filter") final pro.zentarel.mercury.entities.data.CaseHistoryStream filter);

    //--------------------------END ENTITY STANDARD ACTIONS---------------------
    public WsStatusWithCaseHistoryStreamDtos findByCaseId(@WebParam(name = "context") final Context dctx,
                                       @WebParam(name = "caseId") final Long caseId);


}
