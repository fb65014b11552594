/*
 * Pairs a WsStatus with one page of file index results, so a service call can return either an
 * error or a page. The constructor builds a FileIndexPagedResult from paging info and DTOs, while
 * the setter swaps in a ready-made page.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithFileIndexPagedResult extends WsStatus implements IWsStatusWithPagedResult<FileIndexDto, PageTransportable, FileIndexPagedResult> {
	/**
	 * Java serialization checks this value when restoring an instance, so changing it breaks
	 * reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 2066803632;

	private FileIndexPagedResult pagedResult;
	
	public WsStatusWithFileIndexPagedResult() {
		super();
	}

	public WsStatusWithFileIndexPagedResult(Exception exception) {
		super(exception);
	}

	/**
	 * WsStatus's no-arg constructor runs implicitly. A MercuryException raised by the page
	 * constructor propagates to the caller.
	 */
	public WsStatusWithFileIndexPagedResult(PagingInfoTransportable pagingInfo, Collection<FileIndexDto> result) throws MercuryException {
		this.pagedResult = new FileIndexPagedResult(pagingInfo, result);
	}
	
	@Override
	public FileIndexPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(FileIndexPagedResult pagedResult) {
		this.pagedResult=pagedResult;
	}
	
	@Override
	public String toString() {
		// Prints only the page, or the text "null" when none is set.
		return (pagedResult == null ? "null" : pagedResult.toString());
	}

}
