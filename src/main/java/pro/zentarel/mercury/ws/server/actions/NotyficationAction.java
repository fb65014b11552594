/*
 * Web-service endpoint that forwards notification requests to the notification logic and reports
 * the outcome as a status. Any exception is caught and returned inside an error status rather than
 * thrown. It stands alone and does not use the entity action base.
 */
package pro.zentarel.mercury.ws.server.actions;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.logic.api.INotyficationLogic;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.ws.server.api.actions.INotyficationAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Spring creates it with the injected notification logic, and it is published under the
 * INotyficationAction endpoint interface.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.INotyficationAction")
public class NotyficationAction implements INotyficationAction {

    private final INotyficationLogic logic;

    public NotyficationAction(INotyficationLogic logic) {
        this.logic = logic;
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        // Returns the given text unchanged, letting a client check the endpoint is reachable.
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatus sendNotyfication(Context context, NotyficationType notType) {
        try {
            // Sends a notification of the given type with no content; the logic call is the only
            // step before the success status.
            logic.sendNotyfication(context, notType);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus sendNotyficationWithContent(Context context, NotyficationType notType, String content) {
        try {
            // Same flow as sendNotyfication, except the content string is passed on to the logic.
            logic.sendNotyfication(context, notType, content);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
