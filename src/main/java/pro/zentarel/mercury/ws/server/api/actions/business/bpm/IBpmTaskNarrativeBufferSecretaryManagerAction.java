/*
 * Declares a SOAP control contract with an echo check, a wakeupSecretary call answered only by a
 * status, and an isWorking query.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.bpm;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@WebService
public interface IBpmTaskNarrativeBufferSecretaryManagerAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);

    /**
     * wakeupSecretary carries no argument beyond the Context and returns a bare WsStatus.
     */
    WsStatus wakeupSecretary(
            @WebParam(name = "context") Context context);

    /**
     * isWorking delivers its answer inside a string-valued status, not a boolean type, so callers
     * interpret text.
     */
    WsStatusWithStringValue isWorking(
            @WebParam(name = "context") Context context);
}
