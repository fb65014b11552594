/*
 * Exposes the secretary-manager operations inherited from SecretaryManagerAction as a
 * Spring-managed SOAP endpoint bound to IReportExportSecretaryManagerAction, working on the
 * report-export business.
 */
package org.melsaro.ws.server.actions.secretaries;

import javax.jws.WebService;

import org.melsaro.ws.server.api.actions.secretaries.IReportExportSecretaryManagerAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.reports.ReportExportBusiness;
import pro.zentarel.mercury.ws.server.actions.SecretaryManagerAction;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.secretaries.IReportExportSecretaryManagerAction")
public class ReportExportSecretaryManagerAction extends SecretaryManagerAction implements IReportExportSecretaryManagerAction {

    /**
     * The export business is passed to the superclass as its manager, so the inherited operations
     * act on that component.
     */
    public ReportExportSecretaryManagerAction(ReportExportBusiness manager) {
        super(manager);
    }
}
