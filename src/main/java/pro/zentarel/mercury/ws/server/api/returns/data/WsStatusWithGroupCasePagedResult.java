/*
 * Pairs a WsStatus with one page of group case results, so a service call can return either an
 * error or a page. The constructor builds a GroupCasePagedResult from paging info and DTOs, while
 * the setter swaps in a ready-made page.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCasePagedResult extends WsStatus implements IWsStatusWithPagedResult<GroupCaseDto, PageTransportable, GroupCasePagedResult> {
	/**
	 * Java serialization checks this value when restoring an instance, so changing it breaks
	 * reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 249783415;

	private GroupCasePagedResult pagedResult;
	
	public WsStatusWithGroupCasePagedResult() {
		super();
	}

	public WsStatusWithGroupCasePagedResult(Exception exception) {
		super(exception);
	}

	/**
	 * WsStatus's no-arg constructor runs implicitly. A MercuryException raised by the page
	 * constructor propagates to the caller.
	 */
	public WsStatusWithGroupCasePagedResult(PagingInfoTransportable pagingInfo, Collection<GroupCaseDto> result) throws MercuryException {
		this.pagedResult = new GroupCasePagedResult(pagingInfo, result);
	}
	
	@Override
	public GroupCasePagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(GroupCasePagedResult pagedResult) {
		this.pagedResult=pagedResult;
	}
	
	@Override
	public String toString() {
		// Prints only the page, or the text "null" when none is set.
		return (pagedResult == null ? "null" : pagedResult.toString());
	}

}
