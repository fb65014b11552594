/*
 * Serves LoggerEvent entities over JAX-WS through the inherited EntityAction operations and adds a
 * lookup of events by document id, which calls the logic layer and wraps the resulting list.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.logic.api.data.ILoggerEventLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ILoggerEventAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithLoggerEventPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ILoggerEventAction")
public class LoggerEventAction extends EntityAction<LoggerEvent, Long, WsStatusWithLoggerEventDto, WsStatusWithLoggerEventDtos, WsStatusWithLoggerEventPagedResult> implements ILoggerEventAction {

    public LoggerEventAction(ILoggerEventLogic logic) {
        super(logic);
    }

    @Override
    public WsStatusWithLoggerEventDtos findByDocumentId(Context context, String documentId) {
        try {
            // The inherited logic field is cast back to ILoggerEventLogic to reach
            // findByDocumentId, relying on it holding the object given to super in the
            // constructor.
            return list(((ILoggerEventLogic) logic).findByDocumentId(context, documentId));
        } catch (Exception e) {
            // Any Exception, from the lookup or from list, is returned inside the response object
            // instead of propagating.
            return new WsStatusWithLoggerEventDtos(e);
        }
    }
}
