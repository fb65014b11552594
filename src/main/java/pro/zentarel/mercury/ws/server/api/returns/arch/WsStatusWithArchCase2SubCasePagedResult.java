/*
 * Pairs the status held by WsStatus with one page of ArchCase2SubCaseDto results, wrapped in an
 * ArchCase2SubCasePagedResult together with its paging information. On success the paging data and
 * the list go in together through one constructor. On failure the exception constructor leaves the
 * paged result null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCase2SubCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCase2SubCasePagedResult extends WsStatus implements IWsStatusWithPagedResult<ArchCase2SubCaseDto, PageTransportable, ArchCase2SubCasePagedResult>{
	private static final long serialVersionUID = 150765914L;
	private ArchCase2SubCasePagedResult pagedResult;

	public WsStatusWithArchCase2SubCasePagedResult () {
		super ();
	}

	public WsStatusWithArchCase2SubCasePagedResult (Exception exception) {
		super (exception);
	}

	/**
	 * Both arguments are handed straight to the ArchCase2SubCasePagedResult constructor, so the
	 * page and its paging information are always set together.
	 */
	public WsStatusWithArchCase2SubCasePagedResult (PagingInfoTransportable paging, Collection<ArchCase2SubCaseDto> list) throws MercuryException{
		pagedResult = new ArchCase2SubCasePagedResult(paging, list);
	}

	
	public ArchCase2SubCasePagedResult getPagedResult () {
		return pagedResult;
	}
	
	public void setPagedResult (ArchCase2SubCasePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	@Override
	public String toString () {
		// Built from the paged result alone; for example, a status created from an exception has
		// no paged result, so this returns the text "null".
		return pagedResult == null ? "null" : pagedResult.toString ();
	}	
}
