/*
 * Returns one page of plain strings, pairing the inherited PagingInfoTransportable paging details
 * with the result collection.
 */
package pro.zentarel.mercury.dto;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class StringsPagedResult extends PagingInfoTransportable implements IPagedResult<String, PageTransportable> {

	private static final long serialVersionUID = 21547298878727939L;

	private Collection<String> result;
	
	public StringsPagedResult() {
		super();
	}
	
	/**
	 * Passes pagingInfo to the superclass constructor, which declares MercuryException, and keeps
	 * the given collection as is, so a null collection is accepted and later returned by
	 * getResult.
	 */
	public StringsPagedResult(PagingInfoTransportable pagingInfo, Collection<String> result) throws MercuryException{
		super(pagingInfo);
		this.result = result;
	}

	@Override
	public Collection<String> getResult() {
		return result;
	}

	public void setResult(Collection<String> result) {
		this.result = result;
	}

}
