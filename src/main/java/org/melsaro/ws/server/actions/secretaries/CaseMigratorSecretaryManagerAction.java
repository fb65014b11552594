/*
 * Exposes the secretary-manager operations inherited from SecretaryManagerAction as a
 * Spring-managed SOAP endpoint bound to ICaseMigratorSecretaryManagerAction, working on the
 * case-migrator manager.
 */
package org.melsaro.ws.server.actions.secretaries;

import javax.jws.WebService;

import org.melsaro.ws.server.api.actions.secretaries.ICaseMigratorSecretaryManagerAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.CaseMigratorSecretaryManager;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.secretaries.ICaseMigratorSecretaryManagerAction")
public class CaseMigratorSecretaryManagerAction extends SecretaryManagerAction implements ICaseMigratorSecretaryManagerAction {

    /**
     * Spring injects the manager through this only constructor, and the superclass holds it for
     * the inherited operations.
     */
    public CaseMigratorSecretaryManagerAction(CaseMigratorSecretaryManager manager) {
        super(manager);
    }
}
