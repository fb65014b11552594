/*
 * Base for services that forward echo, wake-up and working-state requests to a SecretaryManager.
 * Results, or any caught exception, are returned inside status objects rather than thrown.
 */
package pro.zentarel.mercury.ws.server.actions;

import pro.zentarel.mercury.business.SecretaryManager;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Base of the services controlling a secretary ({@link SecretaryManager}): echo,
 * wake-up and work state ("true"/"false").
 */
public abstract class SecretaryManagerAction implements IActionRoot {

    protected final SecretaryManager manager;

    protected SecretaryManagerAction(SecretaryManager manager) {
        this.manager = manager;
    }

    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    public WsStatus wakeupSecretary(Context context) {
        try {
            // The manager call is the only step; success is an empty status and failure carries
            // the exception.
            manager.wakeupSecretary();
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    public WsStatusWithStringValue isWorking(Context context) {
        try {
            // The state goes into a string-valued status, so Boolean.toString turns it into the
            // text "true" or "false".
            return new WsStatusWithStringValue(Boolean.toString(manager.isWorking()));
        } catch (Exception e) {
            return new WsStatusWithStringValue(e);
        }
    }
}
