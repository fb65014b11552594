/*
 * Web-service front for paged case history reads served by ICaseHistoryStreamBusiness. Each load
 * method forwards its arguments unchanged, including a null sort flag or page, to the same-named
 * business method and wraps the paged result in a status object. An exception from a read is
 * caught and returned in that same status type, so it does not reach the client. The Mrc results
 * cover a whole case or a single field, the Bpm results also take task statuses, and each read has
 * an AllVersions twin.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import java.util.Set;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.ICaseHistoryStreamBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseHistoryStreamBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithBpmCaseHistoryStreamPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseHistoryStreamPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseHistoryStreamBusinessAction")
public class CaseHistoryStreamBusinessAction implements ICaseHistoryStreamBusinessAction {

    /**
     * The only collaborator: every load method delegates to it, and no state is kept between
     * calls.
     */
    private final ICaseHistoryStreamBusiness business;

    public CaseHistoryStreamBusinessAction(ICaseHistoryStreamBusiness business) {
        this.business = business;
    }

    /**
     * Returns the given text untouched; it does not call the business layer at all.
     */
    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    /**
     * caseId, isAsc and page pass through as given, so ordering and page bounds are decided by the
     * business layer, not here.
     */
    @Override
    public WsStatusWithMrcCaseHistoryStreamPagedResult loadCaseHistoryStream(Context context, Long caseId, Boolean isAsc,
            PageTransportable page) {
        try {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(business.loadCaseHistoryStream(context, caseId, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(e);
        }
    }

    /**
     * Same arguments as the read above, sent to the AllVersions business method; errors are
     * wrapped the same way.
     */
    @Override
    public WsStatusWithMrcCaseHistoryStreamPagedResult loadCaseHistoryStreamAllVersions(Context context, Long caseId,
            Boolean isAsc, PageTransportable page) {
        try {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(
                    business.loadCaseHistoryStreamAllVersions(context, caseId, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(e);
        }
    }

    /**
     * bpmTaskStatuses is forwarded as given; what an empty or null set selects is left to the
     * business layer.
     */
    @Override
    public WsStatusWithBpmCaseHistoryStreamPagedResult loadBpmCaseHistoryStream(Context context, Long caseId,
            Set<String> bpmTaskStatuses, Boolean isAsc, PageTransportable page) {
        try {
            return new WsStatusWithBpmCaseHistoryStreamPagedResult(
                    business.loadBpmCaseHistoryStream(context, caseId, bpmTaskStatuses, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithBpmCaseHistoryStreamPagedResult(e);
        }
    }

    @Override
    public WsStatusWithBpmCaseHistoryStreamPagedResult loadBpmCaseHistoryStreamAllVersions(Context context, Long caseId,
            Set<String> bpmTaskStatuses, Boolean isAsc, PageTransportable page) {
        try {
            return new WsStatusWithBpmCaseHistoryStreamPagedResult(
                    business.loadBpmCaseHistoryStreamAllVersions(context, caseId, bpmTaskStatuses, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithBpmCaseHistoryStreamPagedResult(e);
        }
    }

    /**
     * fieldName is passed on without any check here. The result uses the same Mrc status type as
     * the whole-case reads.
     */
    @Override
    public WsStatusWithMrcCaseHistoryStreamPagedResult loadFieldHistoryStream(Context context, Long caseId, String fieldName,
            Boolean isAsc, PageTransportable page) {
        try {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(
                    business.loadFieldHistoryStream(context, caseId, fieldName, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(e);
        }
    }

    @Override
    public WsStatusWithMrcCaseHistoryStreamPagedResult loadFieldHistoryStreamAllVersions(Context context, Long caseId,
            String fieldName, Boolean isAsc, PageTransportable page) {
        try {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(
                    business.loadFieldHistoryStreamAllVersions(context, caseId, fieldName, isAsc, page));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseHistoryStreamPagedResult(e);
        }
    }
}
