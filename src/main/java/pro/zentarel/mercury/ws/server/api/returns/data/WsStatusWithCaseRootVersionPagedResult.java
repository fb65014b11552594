/*
 * Returns a page of CaseRootVersionDto results with the inherited WsStatus. One constructor builds
 * the CaseRootVersionPagedResult from paging info and a result collection; the no-arg and
 * exception constructors leave it null until setPagedResult. toString reports just the paged
 * result.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseRootVersionDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseRootVersionPagedResult extends WsStatus
        implements IWsStatusWithPagedResult<CaseRootVersionDto, PageTransportable, CaseRootVersionPagedResult> {

    private static final long serialVersionUID = -777985248L;

    private CaseRootVersionPagedResult pagedResult;

    public WsStatusWithCaseRootVersionPagedResult() {
        super();
    }

    public WsStatusWithCaseRootVersionPagedResult(Exception e) {
        super(e);
    }

    /**
     * Combines the paging info and result into a new CaseRootVersionPagedResult after the no-arg
     * WsStatus setup.
     */
    public WsStatusWithCaseRootVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseRootVersionDto> result)
            throws MercuryException {
        super();
        this.pagedResult = new CaseRootVersionPagedResult(pagingInfo, result);
    }

    @Override
    public CaseRootVersionPagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(CaseRootVersionPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    /**
     * Returns the text null when no paged result is set, else the paged result's text; no WsStatus
     * fields appear.
     */
    @Override
    public String toString() {
        return pagedResult == null ? "null" : pagedResult.toString();
    }

}
