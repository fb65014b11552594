/*
 * Pairs a WsStatus with one page of ParticipantHistoryTraceDto results through
 * IWsStatusWithPagedResult. The exception constructor sends its argument to WsStatus and leaves
 * the page unset. The two-argument constructor builds a ParticipantHistoryTracePagedResult from
 * the paging info and collection. The empty constructor waits for setPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantHistoryTraceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantHistoryTracePagedResult extends WsStatus implements
        IWsStatusWithPagedResult<ParticipantHistoryTraceDto, PageTransportable, ParticipantHistoryTracePagedResult> {

    /**
     * A fixed value keeps serialization independent of a computed default. Changing it breaks
     * reading instances that were written under the old value.
     */
    private static final long serialVersionUID = -708085566L;

    private ParticipantHistoryTracePagedResult pagedResult;

    public WsStatusWithParticipantHistoryTracePagedResult() {

    }

    public WsStatusWithParticipantHistoryTracePagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantHistoryTracePagedResult(PagingInfoTransportable pagingInfo, Collection<ParticipantHistoryTraceDto> result)
            throws MercuryException {
        this.pagedResult = new ParticipantHistoryTracePagedResult(pagingInfo, result);
    }


    @Override
    public ParticipantHistoryTracePagedResult getPagedResult() {
        return this.pagedResult;
    }

    @Override
    public void setPagedResult(ParticipantHistoryTracePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // Replaces the inherited text with the page's own text alone. An unset page yields the
        // word null instead of a NullPointerException.
        return (this.pagedResult == null ? "null" : this.pagedResult.toString());
    }

}
