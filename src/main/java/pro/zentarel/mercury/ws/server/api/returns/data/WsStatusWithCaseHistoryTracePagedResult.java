/*
 * Returns a page of CaseHistoryTraceDto results with the inherited WsStatus. The paging
 * constructor combines paging info and the result collection into a CaseHistoryTracePagedResult;
 * the no-arg and exception constructors leave that field null until setPagedResult is called.
 * toString reports only the paged result.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseHistoryTraceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseHistoryTracePagedResult extends WsStatus
        implements IWsStatusWithPagedResult<CaseHistoryTraceDto, PageTransportable, CaseHistoryTracePagedResult> {

    private static final long serialVersionUID = 937083005L;

    private CaseHistoryTracePagedResult pagedResult;

    public WsStatusWithCaseHistoryTracePagedResult() {
        super();
    }

    public WsStatusWithCaseHistoryTracePagedResult(Exception e) {
        super(e);
    }

    /**
     * Builds a new CaseHistoryTracePagedResult from the paging info and collection in one step,
     * after the no-arg WsStatus setup.
     */
    public WsStatusWithCaseHistoryTracePagedResult(PagingInfoTransportable pagingInfo, Collection<CaseHistoryTraceDto> result)
            throws MercuryException {
        super();
        this.pagedResult = new CaseHistoryTracePagedResult(pagingInfo, result);
    }

    @Override
    public CaseHistoryTracePagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(CaseHistoryTracePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    /**
     * Prints only the paged result, or the text null when none is set, for example after the
     * exception constructor; no WsStatus fields appear.
     */
    @Override
    public String toString() {
        return pagedResult == null ? "null" : pagedResult.toString();
    }

}
