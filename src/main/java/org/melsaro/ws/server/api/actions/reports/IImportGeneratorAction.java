/*
 * Declares a SOAP progress query for an import report, keyed by the String reportId and answered
 * as a String-to-Integer map.
 */
package org.melsaro.ws.server.api.actions.reports;

import javax.jws.WebParam;
import javax.jws.WebService;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2Integer;

@WebService
public interface IImportGeneratorAction extends IActionRoot {
    /**
     * Because MercuryException is declared here, JAX-WS exposes it to callers as a WSDL fault
     * rather than a generic server error.
     */
    public WsStatusWithMapString2Integer getProgress(@WebParam(name = "context") Context context,
                                                     @WebParam(name = "reportId") String reportId) throws MercuryException;
}
