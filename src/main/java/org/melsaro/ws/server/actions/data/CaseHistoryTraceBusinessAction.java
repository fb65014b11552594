/*
 * Web service endpoint over the case history trace business layer. Each finder comes in two forms:
 * one returns the business result through the shared mrc helper, and the other renders the same
 * result as an XML element under a fixed root name. The XML forms turn any exception into an error
 * status. The sort order arrives as isAsc and is turned into the descending flag the business
 * methods take.
 */
package org.melsaro.ws.server.actions.data;

import static pro.zentarel.mercury.ws.server.actions.business.data.BusinessCall.mrc;

import java.util.concurrent.Callable;

import javax.jws.WebService;

import org.melsaro.business.data.api.ICaseHistoryTraceBusiness;
import org.melsaro.ws.server.api.actions.business.data.ICaseHistoryTraceBusinessAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.utils.MrcObjectXMLWriter;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.business.data.ICaseHistoryTraceBusinessAction")
public class CaseHistoryTraceBusinessAction implements ICaseHistoryTraceBusinessAction {

    private final ICaseHistoryTraceBusiness business;

    public CaseHistoryTraceBusinessAction(ICaseHistoryTraceBusiness business) {
        this.business = business;
    }

    /**
     * The call runs inside the try, so exceptions from the business method and from the XML
     * writing both end in the error status.
     */
    private static WsStatusWithXML xml(String rootName, Callable<IMrcObject> call) {
        try {
            return new WsStatusWithXML(MrcObjectXMLWriter.toElement(rootName, call.call()));
        } catch (Exception e) {
            return new WsStatusWithXML(e);
        }
    }

    private static Boolean descending(Boolean isAsc) {
        // Only an explicit FALSE means descending. Null and TRUE both give ascending, so a caller
        // that omits isAsc gets ascending order.
        return Boolean.FALSE.equals(isAsc);
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        // Returns the text unchanged without touching the business layer, so it only shows that
        // the endpoint answers.
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatusWithMrcObject find(Context context, Long versionId) {
        return mrc(context, () -> business.find(context, versionId));
    }

    @Override
    public WsStatusWithMrcObject findByCaseId(Context context, Long caseId, Boolean isAsc, PageTransportable page) {
        return mrc(context, () -> business.findByCaseId(context, caseId, descending(isAsc), page));
    }

    @Override
    public WsStatusWithMrcObject findByCaseIdAllVersions(Context context, Long caseId, Boolean isAsc, PageTransportable page) {
        return mrc(context, () -> business.findByCaseIdAllVersions(context, caseId, descending(isAsc), page));
    }

    @Override
    public WsStatusWithXML findXML(Context context, Long versionId) {
        // The single-version lookup is rooted at variable, while the paged lookups are rooted at
        // MrcPagedResult.
        return xml("variable", () -> business.find(context, versionId));
    }

    @Override
    public WsStatusWithXML findByCaseIdXML(Context context, Long caseId, Boolean isAsc, PageTransportable page) {
        return xml("MrcPagedResult", () -> business.findByCaseId(context, caseId, descending(isAsc), page));
    }

    @Override
    public WsStatusWithXML findByCaseIdAllVersionsXML(Context context, Long caseId, Boolean isAsc, PageTransportable page) {
        return xml("MrcPagedResult", () -> business.findByCaseIdAllVersions(context, caseId, descending(isAsc), page));
    }
}
