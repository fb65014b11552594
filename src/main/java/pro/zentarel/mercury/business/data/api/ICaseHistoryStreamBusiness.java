/*
 * Serves paged reads of case history in three kinds: the case history stream, the BPM history
 * stream narrowed by a set of task status strings, and the history of a single named field. Each
 * kind has a plain method and an AllVersions method with identical arguments. Every method takes
 * its page as a PageTransportable but returns an IPagedResult typed with IPage.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.Set;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public interface ICaseHistoryStreamBusiness {
    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStream(
            final Context context, final Long caseId, final Boolean isAsc,
            final PageTransportable page) throws MercuryException;

    /**
     * Its arguments match loadCaseHistoryStream exactly; only the name tells the two apart in this
     * contract.
     */
    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStreamAllVersions(
            final Context context, final Long caseId, final Boolean isAsc,
            final PageTransportable page) throws MercuryException;

    /**
     * bpmTaskStatuses sits between caseId and isAsc, unlike the plain stream methods.
     */
    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStream(
            final Context context, final Long caseId, final Set<String> bpmTaskStatuses,
            final Boolean isAsc, final PageTransportable page)
            throws MercuryException;

    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStreamAllVersions(
            final Context context, final Long caseId, final Set<String> bpmTaskStatuses,
            final Boolean isAsc, final PageTransportable page)
            throws MercuryException;

    /**
     * fieldName picks the single field whose history is read.
     */
    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStream(
            final Context context, final Long caseId, final String fieldName,
            final Boolean isAsc, final PageTransportable page)
            throws MercuryException;

    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStreamAllVersions(
            final Context context, final Long caseId, final String fieldName,
            final Boolean isAsc, final PageTransportable page)
            throws MercuryException;
}
