package pro.zentarel.mercury.business.data.api;

import java.util.Set;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Paged history queries. Each AllVersions variant takes the same arguments as its counterpart
 * above it.
 */
public interface ICaseHistoryStreamBusiness {
    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStream(
            final Context p0, final Long p1, final Boolean p2,
            final PageTransportable p3) throws MercuryException;

    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStreamAllVersions(
            final Context p0, final Long p1, final Boolean p2,
            final PageTransportable p3) throws MercuryException;

    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStream(
            final Context p0, final Long p1, final Set<String> p2,
            final Boolean p3, final PageTransportable p4)
            throws MercuryException;

    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStreamAllVersions(
            final Context p0, final Long p1, final Set<String> p2,
            final Boolean p3, final PageTransportable p4)
            throws MercuryException;

    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStream(
            final Context p0, final Long p1, final String p2,
            final Boolean p3, final PageTransportable p4)
            throws MercuryException;

    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStreamAllVersions(
            final Context p0, final Long p1, final String p2,
            final Boolean p3, final PageTransportable p4)
            throws MercuryException;
}
