/*
 * Pairs the status held by WsStatus with one page of ArchCaseDocumentDto results, wrapped in an
 * ArchCaseDocumentPagedResult together with its paging information. On success the paging data and
 * the list go in together through one constructor. On failure the exception constructor leaves the
 * paged result null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseDocumentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDocumentPagedResult extends WsStatus implements IWsStatusWithPagedResult<ArchCaseDocumentDto, PageTransportable, ArchCaseDocumentPagedResult>{
	private static final long serialVersionUID = 555621629L;
	private ArchCaseDocumentPagedResult pagedResult;

	public WsStatusWithArchCaseDocumentPagedResult () {
		super ();
	}

	public WsStatusWithArchCaseDocumentPagedResult (Exception exception) {
		super (exception);
	}

	/**
	 * Both arguments are handed straight to the ArchCaseDocumentPagedResult constructor, so the
	 * page and its paging information are always set together.
	 */
	public WsStatusWithArchCaseDocumentPagedResult (PagingInfoTransportable paging, Collection<ArchCaseDocumentDto> list) throws MercuryException{
		pagedResult = new ArchCaseDocumentPagedResult(paging, list);
	}

	
	public ArchCaseDocumentPagedResult getPagedResult () {
		return pagedResult;
	}
	
	public void setPagedResult (ArchCaseDocumentPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	@Override
	public String toString () {
		// Built from the paged result alone; for example, a default-constructed status has no
		// paged result, so this returns the text "null".
		return pagedResult == null ? "null" : pagedResult.toString ();
	}	
}
