/*
 * Pairs a WsStatus with one page of ParticipantDto results. An exception goes to WsStatus and the
 * page is not set. Paging info and a collection are combined into a new ParticipantPagedResult.
 * The no-argument constructor leaves the page for setPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantPagedResult extends WsStatus implements
        IWsStatusWithPagedResult<ParticipantDto, PageTransportable, ParticipantPagedResult> {

    private static final long serialVersionUID = 913184787L;

    private ParticipantPagedResult pagedResult;

    public WsStatusWithParticipantPagedResult() {

    }

    public WsStatusWithParticipantPagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantPagedResult(PagingInfoTransportable pagingInfo, Collection<ParticipantDto> result)
            throws MercuryException {
        // The status part comes from WsStatus's no-argument constructor, and only the page is set
        // here.
        this.pagedResult = new ParticipantPagedResult(pagingInfo, result);
    }


    @Override
    public ParticipantPagedResult getPagedResult() {
        return this.pagedResult;
    }

    @Override
    public void setPagedResult(ParticipantPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // Only the page is described, and null prints as the text null.
        return (this.pagedResult == null ? "null" : this.pagedResult.toString());
    }

}
