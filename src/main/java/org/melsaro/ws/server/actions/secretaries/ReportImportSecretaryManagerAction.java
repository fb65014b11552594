/*
 * Exposes the secretary-manager operations inherited from SecretaryManagerAction as a
 * Spring-managed SOAP endpoint bound to IReportImportSecretaryManagerAction, working on the
 * report-import business.
 */
package org.melsaro.ws.server.actions.secretaries;

import javax.jws.WebService;

import org.melsaro.ws.server.api.actions.secretaries.IReportImportSecretaryManagerAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.reports.ReportImportBusiness;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.secretaries.IReportImportSecretaryManagerAction")
public class ReportImportSecretaryManagerAction extends SecretaryManagerAction implements IReportImportSecretaryManagerAction {

    /**
     * The import business is handed to the superclass as its manager, and the inherited operations
     * act on it.
     */
    public ReportImportSecretaryManagerAction(ReportImportBusiness manager) {
        super(manager);
    }
}
