/*
 * Publishes the task buffer manager as a SOAP endpoint. All operations are inherited from
 * SecretaryManagerAction; this class only ties the interface to the concrete manager.
 */
package pro.zentarel.mercury.ws.server.actions.business.bpm;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.bpm.BpmTaskBufferSecretaryManager;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskBufferSecretaryManagerAction;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskBufferSecretaryManagerAction")
public class BpmTaskBufferSecretaryManagerAction extends SecretaryManagerAction implements IBpmTaskBufferSecretaryManagerAction {

    /**
     * Spring injects the manager bean through this only constructor.
     */
    public BpmTaskBufferSecretaryManagerAction(BpmTaskBufferSecretaryManager manager) {
        super(manager);
    }
}
