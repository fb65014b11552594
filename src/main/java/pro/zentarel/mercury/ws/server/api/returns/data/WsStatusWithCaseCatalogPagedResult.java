/*
 * Wraps a CaseCatalogPagedResult in a WsStatus return object. The paging constructor builds it
 * from paging info and a CaseCatalogDto collection. The exception and no-arg constructors leave it
 * null, and setPagedResult can replace it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseCatalogDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseCatalogPagedResult extends WsStatus implements IWsStatusWithPagedResult<CaseCatalogDto, PageTransportable, CaseCatalogPagedResult> {

	private static final long serialVersionUID = 431818429L;

	/**
	 * Null until set by the paging constructor or setPagedResult.
	 */
	private CaseCatalogPagedResult pagedResult;

	public WsStatusWithCaseCatalogPagedResult() {
		super();
	}

	public WsStatusWithCaseCatalogPagedResult(Exception e) {
		super(e);
	}

	/**
	 * Creates the paged result from both arguments after the implicit no-arg WsStatus constructor
	 * runs.
	 */
	public WsStatusWithCaseCatalogPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseCatalogDto> result) throws MercuryException {
		this.pagedResult = new CaseCatalogPagedResult(pagingInfo, result);
	}

	public CaseCatalogPagedResult getPagedResult() {
		return this.pagedResult;
	}

	public void setPagedResult(CaseCatalogPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Overrides the inherited toString; a missing result prints as the literal "null".
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
