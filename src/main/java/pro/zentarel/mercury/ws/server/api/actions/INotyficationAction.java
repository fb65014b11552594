package pro.zentarel.mercury.ws.server.api.actions;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Exposed as a SOAP service. It inherits the IActionRoot name constants but declares none of the
 * methods they name.
 */
@WebService
public interface INotyficationAction extends IActionRoot {

    /**
     * Metoda testowa do sprawdzenia komunikacji, echo
     * @param context - kontekst serwera
     * @param someText - tekst do odesłania
     * @return status z odesłanym tekstem
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);

    /**
     * Metoda służąca do wysłania powiadomienia z typem powiadomienia.
     * @param context - kontekst serwera
     * @param notType - typ powiadomienia
     * @return status operacji
     */
    public WsStatus sendNotyfication(
            @WebParam(name = "context") Context context,
            @WebParam(name = "notType") NotyficationType notType);

    /**
     * Metoda służąca do wysłania powiadomienia z typem powiadomienia oraz treścią
     * @param context - kontekst serwera
     * @param notType - typ powiadomienia
     * @param content - treść
     * @return status operacji
     */
    public WsStatus sendNotyficationWithContent(
            @WebParam(name = "context") Context context,
            @WebParam(name = "notType") NotyficationType notType,
            @WebParam(name = "content") String content);


}
