/*
 * Wraps a CaseDocumentPagedResult in a WsStatus return object. The paging constructor builds it
 * from paging info and a CaseDocumentDto collection. The no-arg and exception constructors leave
 * it null until setPagedResult is called, and toString shows only this result.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDocumentPagedResult extends WsStatus implements IWsStatusWithPagedResult<CaseDocumentDto, PageTransportable, CaseDocumentPagedResult> {

	private static final long serialVersionUID = -1679315917L;

	/**
	 * Null until the paging constructor or setPagedResult assigns it.
	 */
	private CaseDocumentPagedResult pagedResult;

	public WsStatusWithCaseDocumentPagedResult() {
		super();
	}

	public WsStatusWithCaseDocumentPagedResult(Exception e) {
		super(e);
	}

	/**
	 * Builds the paged result from both arguments right after the implicit no-arg WsStatus
	 * constructor.
	 */
	public WsStatusWithCaseDocumentPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseDocumentDto> result) throws MercuryException {
		this.pagedResult = new CaseDocumentPagedResult(pagingInfo, result);
	}

	public CaseDocumentPagedResult getPagedResult() {
		return this.pagedResult;
	}

	public void setPagedResult(CaseDocumentPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * A missing result prints as the literal "null" instead of throwing.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
