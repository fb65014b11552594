/*
 * Paged reply for plain strings: the constructor turns paging info and a string collection into a
 * StringsPagedResult, exposed through IWsStatusWithPagedResult along with WsStatus state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.StringsPagedResult;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithStringsPagedResult extends WsStatus
		implements IWsStatusWithPagedResult<String, PageTransportable, StringsPagedResult> {

	private static final long serialVersionUID = 1699083464444444512L;

	public WsStatusWithStringsPagedResult() {
		super();
	}

	public WsStatusWithStringsPagedResult(Exception e) {
		super(e);
	}

	/**
	 * The no-argument WsStatus constructor runs first; any MercuryException thrown while building
	 * StringsPagedResult from pi and x leaves the caller without a reply object.
	 */
	public WsStatusWithStringsPagedResult(PagingInfoTransportable pi,
	        Collection<String> x) throws MercuryException {
		pagedResult = new StringsPagedResult(pi, x);
	}

	private StringsPagedResult pagedResult;

	@Override
	public StringsPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(StringsPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Prints the paged result alone, or null when it is unset, omitting the WsStatus state.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
