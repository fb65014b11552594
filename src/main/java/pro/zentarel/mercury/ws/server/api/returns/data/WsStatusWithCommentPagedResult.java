/*
 * Pairs a WsStatus with one page of comment results, so a service call can return either an error
 * or a page. The page is built from paging info plus the comments, or is set afterwards through
 * the setter.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCommentPagedResult extends WsStatus implements IWsStatusWithPagedResult<CommentDto, PageTransportable, CommentPagedResult> {
	private static final long serialVersionUID = 436129639;

	private CommentPagedResult pagedResult;
	
	public WsStatusWithCommentPagedResult() {
		super();
	}

	public WsStatusWithCommentPagedResult(Exception exception) {
		super(exception);
	}

	/**
	 * There is no explicit super call, so WsStatus's no-arg constructor runs first. Any
	 * MercuryException thrown while building the CommentPagedResult propagates, and no wrapper is
	 * returned.
	 */
	public WsStatusWithCommentPagedResult(PagingInfoTransportable pagingInfo, Collection<CommentDto> result) throws MercuryException {
		this.pagedResult = new CommentPagedResult(pagingInfo, result);
	}
	
	@Override
	public CommentPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(CommentPagedResult pagedResult) {
		this.pagedResult=pagedResult;
	}
	
	@Override
	public String toString() {
		// Only the page is rendered; when no page is set, the result is the text "null", and
		// nothing from WsStatus appears.
		return (pagedResult == null ? "null" : pagedResult.toString());
	}

}
