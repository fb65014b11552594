/*
 * Pairs a WsStatus with one page of GroupCase2ParticipantDto results, so a service call can return
 * either an error or a page. The constructor combines paging info and results into a
 * GroupCase2ParticipantPagedResult, and the setter can replace that page with another one.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCase2ParticipantDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCase2ParticipantPagedResult extends WsStatus implements IWsStatusWithPagedResult<GroupCase2ParticipantDto, PageTransportable, GroupCase2ParticipantPagedResult> {
	/**
	 * Java serialization compares this value when restoring an instance, so changing it prevents
	 * reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 795488950;

	private GroupCase2ParticipantPagedResult pagedResult;
	
	public WsStatusWithGroupCase2ParticipantPagedResult() {
		super();
	}

	public WsStatusWithGroupCase2ParticipantPagedResult(Exception exception) {
		super(exception);
	}

	/**
	 * WsStatus's no-arg constructor runs implicitly. Any MercuryException from building the page
	 * propagates, and no wrapper is returned.
	 */
	public WsStatusWithGroupCase2ParticipantPagedResult(PagingInfoTransportable pagingInfo, Collection<GroupCase2ParticipantDto> result) throws MercuryException {
		this.pagedResult = new GroupCase2ParticipantPagedResult(pagingInfo, result);
	}
	
	@Override
	public GroupCase2ParticipantPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(GroupCase2ParticipantPagedResult pagedResult) {
		this.pagedResult=pagedResult;
	}
	
	@Override
	public String toString() {
		// Renders only the page, giving the text "null" when none is set; WsStatus state is not
		// included.
		return (pagedResult == null ? "null" : pagedResult.toString());
	}

}
