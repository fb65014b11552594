/*
 * Declares a SOAP contract for case LOB property records, with a lookup by String id and a save
 * operation next to echo.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithObjectValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@WebService
public interface ICaseLobPropertyAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    /**
     * Returns a WsStatusWithObjectValue rather than a typed DTO wrapper, so the caller receives an
     * untyped value and has to cast it to use it.
     */
    public WsStatusWithObjectValue findByKey(@WebParam(name = "context") final Context context, @WebParam(name = "id") final String id);

    /**
     * Offers one save operation instead of separate insert and update, and it answers with a
     * string-value status rather than the saved entity as a DTO.
     */
    public WsStatusWithStringValue save(@WebParam(name = "context") final Context context, @WebParam(name = "entityObject") CaseLobProperty entityObject);
}
