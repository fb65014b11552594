/*
 * Declares a SOAP progress query for an export report, keyed by the String reportId and answered
 * as a map of String to Integer.
 */
package org.melsaro.ws.server.api.actions.reports;

import javax.jws.WebParam;
import javax.jws.WebService;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2Integer;

@WebService
public interface IExportGeneratorAction extends IActionRoot {
    /**
     * MercuryException is a declared checked exception, which JAX-WS publishes as a WSDL fault for
     * this operation.
     */
    public WsStatusWithMapString2Integer getProgress(@WebParam(name = "context") Context context,
                                                     @WebParam(name = "reportId") String reportId) throws MercuryException;
}
