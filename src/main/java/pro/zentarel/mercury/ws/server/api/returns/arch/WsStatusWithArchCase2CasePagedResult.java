package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCase2CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Web service result that pairs the inherited status with one page of archived case-to-case DTOs
 * and its paging info; pagedResult stays null on the exception path.
 */
public class WsStatusWithArchCase2CasePagedResult extends WsStatus implements IWsStatusWithPagedResult<ArchCase2CaseDto, PageTransportable, ArchCase2CasePagedResult> {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 8842357700119063283L;
	private ArchCase2CasePagedResult pagedResult;

	public WsStatusWithArchCase2CasePagedResult () {
		super ();
	}

	public WsStatusWithArchCase2CasePagedResult (Exception exception) {
		// On the exception path pagedResult is left null.
		super (exception);
	}

	/**
	 * Builds the paged result from the paging info and the DTOs of that page.
	 */
	public WsStatusWithArchCase2CasePagedResult (PagingInfoTransportable paging, Collection<ArchCase2CaseDto> list) throws MercuryException {
		// A MercuryException thrown while the paging data is copied leaves this object unbuilt.
		// The list is held by reference inside the paged result, so later changes by the caller
		// show through.
		pagedResult = new ArchCase2CasePagedResult(paging, list);
	}

	@Override
	public ArchCase2CasePagedResult getPagedResult () {
		return pagedResult;
	}

	@Override
	public void setPagedResult (ArchCase2CasePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Prints only the paged result, or the text null when none is set.
	 */
	@Override
	public String toString () {
		// The inherited status fields are left out, so two results with different status but the
		// same page print alike.
		return pagedResult == null ? "null" : pagedResult.toString ();
	}
}
