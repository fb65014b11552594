/*
 * Returns one page of StatsInfoRecordDto objects: the paging details come from the
 * PagingInfoTransportable superclass and the page's records sit in the result collection.
 */
package pro.zentarel.mercury.dto;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class StatsInfoRecordPagedResult extends PagingInfoTransportable implements IPagedResult<StatsInfoRecordDto, PageTransportable> {

	private static final long serialVersionUID = 21544392131231239L;

	private Collection<StatsInfoRecordDto> result;
	
	public StatsInfoRecordPagedResult() {
		super();
	}
	
	/**
	 * Hands the paging info to the superclass constructor, which can throw MercuryException, and
	 * keeps the collection reference as given without copying it.
	 */
	public StatsInfoRecordPagedResult(PagingInfoTransportable pagingInfo, Collection<StatsInfoRecordDto> result) throws MercuryException{
		super(pagingInfo);
		this.result = result;
	}

	@Override
	public Collection<StatsInfoRecordDto> getResult() {
		return result;
	}

	public void setResult(Collection<StatsInfoRecordDto> result) {
		this.result = result;
	}

}
