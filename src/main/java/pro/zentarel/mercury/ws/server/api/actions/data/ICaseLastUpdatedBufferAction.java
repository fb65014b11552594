/*
 * Declares a small SOAP contract over case last-updated buffer records. It has an echo operation
 * and one query that takes a list of case ids and returns a list wrapper of buffer DTOs.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseLastUpdatedBufferDtos;

@WebService
public interface ICaseLastUpdatedBufferAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    /**
     * Takes a List<Long> rather than the Collection used by bag methods elsewhere, so one call
     * covers many case ids and answers with one list wrapper.
     */
    public WsStatusWithCaseLastUpdatedBufferDtos findLastModifiedByCaseIds(@WebParam(name = "context") final pro.zentarel.mercury.context.Context context,
                                                                           @WebParam(name = "caseIds") final List<Long> caseIds);


}
