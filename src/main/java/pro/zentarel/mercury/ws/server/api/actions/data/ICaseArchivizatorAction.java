/*
 * Declares a SOAP service contract through JAX-WS annotations for archiving cases, either one Case
 * or a collection of them, plus an echo operation. Every operation takes a Context first and
 * answers with a status wrapper type.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@WebService
public interface ICaseArchivizatorAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    public WsStatusWithCaseRemoveActionStats archive(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case entityObject);

    /**
     * The bulk form takes a Collection of Case but still returns a single stats-carrying status,
     * so the results for the whole collection come back in one reply.
     */
    public WsStatusWithCaseRemoveActionStats archiveBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case> entityObjects);

}
