/*
 * Wraps a Case2CasePagedResult in a WsStatus return object. The result is either built here from
 * paging info and a Case2CaseDto collection or supplied whole through setPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Case2CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2CasePagedResult extends WsStatus
		implements IWsStatusWithPagedResult<Case2CaseDto, PageTransportable, Case2CasePagedResult> {

	private static final long serialVersionUID = -2964498871559761311L;

	/**
	 * Null after the no-arg or exception constructor until setPagedResult is called.
	 */
	private Case2CasePagedResult pagedResult;

	public WsStatusWithCase2CasePagedResult() {
		super();
	}

	public WsStatusWithCase2CasePagedResult(Exception e) {
		super(e);
	}

	/**
	 * Creates the paged result eagerly from both arguments after the implicit no-arg WsStatus
	 * constructor runs.
	 */
	public WsStatusWithCase2CasePagedResult(PagingInfoTransportable pagingInfo, Collection<Case2CaseDto> result) {
		this.pagedResult = new Case2CasePagedResult(pagingInfo, result);
	}

	public Case2CasePagedResult getPagedResult() {
		return this.pagedResult;
	}

	public void setPagedResult(Case2CasePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Returns the literal "null" when no paged result is set, and otherwise the paged result's own
	 * text. This replaces the inherited toString.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
