/*
 * Declares the SOAP control contract for the report import secretary: a connectivity echo, a
 * wake-up call and a state query, each taking the context first.
 */
package org.melsaro.ws.server.api.actions.secretaries;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@WebService
public interface IReportImportSecretaryManagerAction extends IActionRoot {
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context")
                                        Context context,
                                        @WebParam(name = "someText")
                                        String someText);

    /**
     * Takes only the context and returns a bare status with no payload.
     */
    public WsStatus wakeupSecretary(@WebParam(name = "context")
                                    Context context);

    /**
     * Answers with a string-valued status, not a boolean, so callers read the state from its text
     * value.
     */
    public WsStatusWithStringValue isWorking(@WebParam(name = "context")
                                             Context context);
}
