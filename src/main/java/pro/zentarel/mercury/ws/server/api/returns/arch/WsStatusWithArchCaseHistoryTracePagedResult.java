package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseHistoryTraceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Carries one page of ArchCaseHistoryTraceDto results with the WsStatus fields; pagedResult is
 * null when built with no arguments or from an exception.
 */
public class WsStatusWithArchCaseHistoryTracePagedResult 
		extends WsStatus 
		implements IWsStatusWithPagedResult<ArchCaseHistoryTraceDto, PageTransportable, ArchCaseHistoryTracePagedResult>{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1735900231L;

	/**
	 * The paged result
	 */
	private ArchCaseHistoryTracePagedResult pagedResult;
	
	/**
	 * Constructor
	 */
	public WsStatusWithArchCaseHistoryTracePagedResult(){
		super();
	}
	
	/**
	 * Constructor
	 * @param ex Exception
	 */
	public WsStatusWithArchCaseHistoryTracePagedResult(Exception ex){
		super(ex);
	}
	
	/**
	 * Constructor
	 * @param pagingInfo PagingInfoTransportable
	 * @param result Collection<ArchCaseHistoryTraceDto>
	 * @throws MercuryException Generic Exception thrown if an error occurred
	 */
	public WsStatusWithArchCaseHistoryTracePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCaseHistoryTraceDto> result) throws MercuryException{
		this();
		// Wraps the paging info and the rows into a single ArchCaseHistoryTracePagedResult;
		// anything that constructor throws ends this constructor with no object built.
		this.pagedResult = new ArchCaseHistoryTracePagedResult(pagingInfo, result);
	}
	
	/**
	 * Get Paged Result
	 * @return PagedResult<ArchCaseHistoryTraceDto, PageTransportable>
	 */
	public ArchCaseHistoryTracePagedResult getPagedResult() {
		return this.pagedResult;
	}

	/**
	 * Set the Paged Result
	 * @param pagedResult PagedResult<ArchCaseHistoryTraceDto, PageTransportable>
	 */
	public void setPagedResult(ArchCaseHistoryTracePagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}
	
	/**
	 * To string
	 */
	@Override
	public String toString() {
		// Prints only the paged result, not the status fields, and gives the literal "null" when
		// there is no page so that no NullPointerException can occur.
		return (this.pagedResult == null) ? "null" : this.pagedResult.toString();
	}

}
