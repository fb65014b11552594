/*
 * Publishes the task narrative buffer manager as a SOAP endpoint. All of its operations are
 * inherited from SecretaryManagerAction; this class only ties the service interface to the
 * concrete manager bean.
 */
package pro.zentarel.mercury.ws.server.actions.business.bpm;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.bpm.BpmTaskNarrativeBufferSecretaryManager;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskNarrativeBufferSecretaryManagerAction;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskNarrativeBufferSecretaryManagerAction")
public class BpmTaskNarrativeBufferSecretaryManagerAction extends SecretaryManagerAction implements IBpmTaskNarrativeBufferSecretaryManagerAction {

    /**
     * Spring injects the manager bean through this only constructor.
     */
    public BpmTaskNarrativeBufferSecretaryManagerAction(BpmTaskNarrativeBufferSecretaryManager manager) {
        super(manager);
    }
}
