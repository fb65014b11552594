/*
 * Publishes the SecretaryManagerAction operations as a SOAP endpoint for the case index, with
 * LucCaseSaveBufferBusiness as the object they manage.
 */
package pro.zentarel.mercury.ws.server.actions.business.lucene;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.lucene.LucCaseSaveBufferBusiness;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction")
public class CaseIndexSecretaryManagerAction extends SecretaryManagerAction implements ICaseIndexSecretaryManagerAction {

    /**
     * All endpoint behaviour comes from SecretaryManagerAction; this class only chooses which
     * manager it receives.
     */
    public CaseIndexSecretaryManagerAction(LucCaseSaveBufferBusiness manager) {
        super(manager);
    }
}
