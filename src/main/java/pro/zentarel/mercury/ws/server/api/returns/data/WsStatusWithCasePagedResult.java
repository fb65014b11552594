/*
 * Returns a page of CaseDto results together with the inherited WsStatus. The paging constructor
 * wraps paging info and the result collection in a new CasePagedResult; the no-arg and exception
 * constructors leave it null until setPagedResult. toString shows only the paged result.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCasePagedResult extends WsStatus implements IWsStatusWithPagedResult<CaseDto, PageTransportable, CasePagedResult> {

    private static final long serialVersionUID = 792125518L;

    private CasePagedResult pagedResult;

    public WsStatusWithCasePagedResult() {
        super();
    }

    public WsStatusWithCasePagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithCasePagedResult(PagingInfoTransportable pagingInfo, Collection<CaseDto> result) throws MercuryException {
        super();
        this.pagedResult = new CasePagedResult(pagingInfo, result);
    }

    @Override
    public CasePagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(CasePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    /**
     * Gives the literal text null for an instance built by the no-arg or exception constructor,
     * else the paged result's own text; WsStatus fields are left out.
     */
    @Override
    public String toString() {
        return pagedResult == null ? "null" : pagedResult.toString();
    }

}
