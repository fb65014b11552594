/*
 * Publishes the BPD instance buffer manager as a SOAP endpoint. Every operation comes from
 * SecretaryManagerAction; this class only binds the service interface to the concrete manager
 * bean.
 */
package pro.zentarel.mercury.ws.server.actions.business.bpm;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.bpm.BpmBPDInstanceBufferSecretaryManager;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmBPDInstanceBufferSecretaryManagerAction;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmBPDInstanceBufferSecretaryManagerAction")
public class BpmBPDInstanceBufferSecretaryManagerAction extends SecretaryManagerAction implements IBpmBPDInstanceBufferSecretaryManagerAction {

    /**
     * Spring injects the manager bean through this only constructor.
     */
    public BpmBPDInstanceBufferSecretaryManagerAction(BpmBPDInstanceBufferSecretaryManager manager) {
        super(manager);
    }
}
