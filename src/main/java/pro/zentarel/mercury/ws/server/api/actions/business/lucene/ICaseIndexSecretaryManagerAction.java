package pro.zentarel.mercury.ws.server.api.actions.business.lucene;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * SOAP endpoint for the case index secretary manager. Every operation takes the caller's Context
 * first, and its replies wrap their payload in a WsStatus so the caller checks the status before
 * reading any value.
 */
@WebService
public interface ICaseIndexSecretaryManagerAction extends IActionRoot {

    /**
     * Metoda testowa, do sprawdzania komunikacji. Metoda przyjmuje kontekst
     * oraz dowolny string, który jest zwracany przez metode.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, @WebParam(name = "someText") String someText);

    /**
     * Wysyłanie sygnału do managera, aby się uaktywnił.
     */
    public WsStatus wakeupSecretary(@WebParam(name = "context") Context context);

    /**
     * Sprawdzanie czy manager pracuje.
     */
    public pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue isWorking(@WebParam(name = "context") Context context);

}
