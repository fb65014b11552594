package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Carries one page of ArchCaseDto results with the WsStatus fields; pagedResult is null when built
 * with no arguments or from an exception.
 */
public class WsStatusWithArchCasePagedResult 
		extends WsStatus 
		implements IWsStatusWithPagedResult<ArchCaseDto, PageTransportable, ArchCasePagedResult>{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 535280408L;

	/**
	 * The paged result
	 */
	private ArchCasePagedResult pagedResult;
	
	/**
	 * Constructor
	 */
	public WsStatusWithArchCasePagedResult(){
		super();
	}
	
	/**
	 * Constructor
	 * @param ex Exception
	 */
	public WsStatusWithArchCasePagedResult(Exception ex){
		super(ex);
	}
	
	/**
	 * Constructor
	 * @param pagingInfo PagingInfoTransportable
	 * @param result Collection<ArchCaseDto>
	 * @throws MercuryException Generic Exception thrown if an error occurred
	 */
	public WsStatusWithArchCasePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCaseDto> result) throws MercuryException{
		this();
		// Combines the paging info and the rows into an ArchCasePagedResult; if that constructor
		// throws, no object is built.
		this.pagedResult = new ArchCasePagedResult(pagingInfo, result);
	}
	
	/**
	 * Get Paged Result
	 * @return PagedResult<ArchCaseDto, PageTransportable>
	 */
	public ArchCasePagedResult getPagedResult() {
		return this.pagedResult;
	}

	/**
	 * Set the Paged Result
	 * @param pagedResult PagedResult<ArchCaseDto, PageTransportable>
	 */
	public void setPagedResult(ArchCasePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}
	
	/**
	 * To string
	 */
	@Override
	public String toString() {
		// Shows only the paged result and leaves out the status; gives "null" when no page has
		// been set.
		return (this.pagedResult == null) ? "null" : this.pagedResult.toString();
	}

}
