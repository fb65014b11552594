/*
 * Exposes the secretary-manager operations inherited from SecretaryManagerAction as a
 * Spring-managed SOAP endpoint bound to IStatsBufferSecretaryManagerAction, working on the
 * stats-buffer business.
 */
package org.melsaro.ws.server.actions.secretaries;

import javax.jws.WebService;

import org.melsaro.ws.server.api.actions.secretaries.IStatsBufferSecretaryManagerAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.StatsBufferBusiness;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.secretaries.IStatsBufferSecretaryManagerAction")
public class StatsBufferSecretaryManagerAction extends SecretaryManagerAction implements IStatsBufferSecretaryManagerAction {

    /**
     * Spring injects the stats-buffer business here, and the superclass keeps it as the manager
     * the inherited operations use.
     */
    public StatsBufferSecretaryManagerAction(StatsBufferBusiness manager) {
        super(manager);
    }
}
