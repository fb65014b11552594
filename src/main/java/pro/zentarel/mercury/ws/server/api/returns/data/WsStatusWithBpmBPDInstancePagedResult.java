/*
 * Pairs a web service status with a paged BPD instance result, which itself holds paging info and
 * one page of records. Success replies are built from paging info plus records in one step, while
 * replies built from an exception leave pagedResult null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmBPDInstanceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstancePagedResult extends WsStatus
        implements IWsStatusWithPagedResult<BpmBPDInstanceDto, PageTransportable, BpmBPDInstancePagedResult> {

    private static final long serialVersionUID = -1337894446L;

    private BpmBPDInstancePagedResult pagedResult;


    public WsStatusWithBpmBPDInstancePagedResult() {
    }

    public WsStatusWithBpmBPDInstancePagedResult(Exception ex) {
        super(ex);
    }

    public WsStatusWithBpmBPDInstancePagedResult(PagingInfoTransportable pagingInfo,
            Collection<BpmBPDInstanceDto> result) throws MercuryException {
        // The paged result is built here from both arguments, and any MercuryException from that
        // step reaches the caller with no reply object created.
        this.pagedResult = new BpmBPDInstancePagedResult(pagingInfo, result);
    }

    @Override
    public BpmBPDInstancePagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(BpmBPDInstancePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // The text covers only the paged result, or the literal null when none is set.
        return pagedResult == null ? "null" : pagedResult.toString();
    }
}
