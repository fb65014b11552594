/*
 * Wraps a Case2SubCasePagedResult in a WsStatus return object. The paging constructor builds the
 * result from paging info and a Case2SubCaseDto collection. Otherwise it stays null until
 * setPagedResult is called, and toString reports only this result.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2SubCasePagedResult extends WsStatus implements IWsStatusWithPagedResult<Case2SubCaseDto, PageTransportable, Case2SubCasePagedResult> {

	private static final long serialVersionUID = -2084171632L;

	/**
	 * Stays null after the no-arg or exception constructor.
	 */
	private Case2SubCasePagedResult pagedResult;

	public WsStatusWithCase2SubCasePagedResult() {
		super();
	}

	public WsStatusWithCase2SubCasePagedResult(Exception e) {
		super(e);
	}

	/**
	 * Builds the paged result from both arguments right after the implicit no-arg WsStatus
	 * constructor.
	 */
	public WsStatusWithCase2SubCasePagedResult(PagingInfoTransportable pagingInfo, Collection<Case2SubCaseDto> result) throws MercuryException {
		this.pagedResult = new Case2SubCasePagedResult(pagingInfo, result);
	}

	public Case2SubCasePagedResult getPagedResult() {
		return this.pagedResult;
	}

	public void setPagedResult(Case2SubCasePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * A null result prints as the four-letter string "null" rather than throwing.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
