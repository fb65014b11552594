package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCommentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Carries one page of ArchCommentDto results with the WsStatus fields; pagedResult is null when
 * built with no arguments or from an exception.
 */
public class WsStatusWithArchCommentPagedResult 
		extends WsStatus 
		implements IWsStatusWithPagedResult<ArchCommentDto, PageTransportable, ArchCommentPagedResult>{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -1899788195L;

	/**
	 * The paged result
	 */
	private ArchCommentPagedResult pagedResult;

	/**
	 * Constructor
	 */
	public WsStatusWithArchCommentPagedResult(){
		super();
	}
	
	/**
	 * Constructor
	 * @param ex Exception
	 */
	public WsStatusWithArchCommentPagedResult(Exception ex){
		super(ex);
	}
	
	/**
	 * Constructor
	 * @param pagingInfo PagingInfoTransportable
	 * @param result Collection<ArchCommentDto>
	 * @throws MercuryException Generic Exception thrown if an error occurred
	 */
	public WsStatusWithArchCommentPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCommentDto> result) throws MercuryException{
		this();
		// Builds the ArchCommentPagedResult from the paging info and the rows; if that constructor
		// throws, no object is built.
		this.pagedResult = new ArchCommentPagedResult(pagingInfo, result);
	}
	
	/**
	 * Get Paged Result
	 * @return PagedResult<ArchCommentDto, PageTransportable>
	 */
	public ArchCommentPagedResult getPagedResult() {
		return this.pagedResult;
	}

	/**
	 * Set the Paged Result
	 * @param pagedResult PagedResult<ArchCommentDto, PageTransportable>
	 */
	public void setPagedResult(ArchCommentPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}
	
	/**
	 * To string
	 */
	@Override
	public String toString() {
		// Prints only the paged result, not the status, and gives the literal "null" when no page
		// is present so toString never fails on it.
		return (this.pagedResult == null) ? "null" : this.pagedResult.toString();
	}

}
