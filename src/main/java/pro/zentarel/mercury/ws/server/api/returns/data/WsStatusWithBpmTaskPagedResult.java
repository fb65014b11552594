/*
 * Wraps a BpmTaskPagedResult in a WsStatus return object. The result is built here from paging
 * info and a task collection, or supplied whole through setPagedResult. The exception constructor
 * leaves it null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmTaskDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskPagedResult extends WsStatus implements IWsStatusWithPagedResult<BpmTaskDto, PageTransportable, BpmTaskPagedResult> {

	private static final long serialVersionUID = -1149070174L;

	private BpmTaskPagedResult pagedResult;

	public WsStatusWithBpmTaskPagedResult() {
		super();
	}

	public WsStatusWithBpmTaskPagedResult(Exception e) {
		super(e);
	}

	/**
	 * Runs the implicit no-arg WsStatus constructor, then builds the paged result from both
	 * arguments in one step.
	 */
	public WsStatusWithBpmTaskPagedResult(PagingInfoTransportable pagingInfo, Collection<BpmTaskDto> result) throws MercuryException {
		this.pagedResult = new BpmTaskPagedResult(pagingInfo, result);
	}

	public BpmTaskPagedResult getPagedResult() {
		return this.pagedResult;
	}

	public void setPagedResult(BpmTaskPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Replaces the inherited toString, so the text comes only from the paged result. When no paged
	 * result is set, the method returns the literal string "null" instead of throwing.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
