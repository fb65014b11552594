/*
 * Publishes the progress query for report exports as a Spring-managed SOAP endpoint bound to
 * IExportGeneratorAction, and passes each call on to the injected ReportExportBusiness.
 */
package org.melsaro.ws.server.actions.reports;

import javax.jws.WebService;

import org.melsaro.ws.server.api.actions.reports.IExportGeneratorAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.reports.ReportExportBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2Integer;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.reports.IExportGeneratorAction")
public class ExportGeneratorAction implements IExportGeneratorAction {

    private final ReportExportBusiness business;

    public ExportGeneratorAction(ReportExportBusiness business) {
        this.business = business;
    }

    @Override
    public WsStatusWithMapString2Integer getProgress(Context context, String reportId) {
        try {
            // The progress map from the business layer, with String keys and Integer values, is
            // wrapped in the status object returned to the caller.
            return new WsStatusWithMapString2Integer(business.getProgress(reportId));
        } catch (Exception e) {
            // Catching Exception turns any failure, checked or runtime, into a returned error
            // status so nothing propagates out of the endpoint method.
            return new WsStatusWithMapString2Integer(e);
        }
    }
}
