/*
 * Returns one page of Type2TypeWithLastVersionDto links, combining the paging details inherited
 * from PagingInfoTransportable with the page's items in result.
 */
package pro.zentarel.mercury.dto;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class Type2TypeWithLastVersionPagedResult extends PagingInfoTransportable implements IPagedResult<Type2TypeWithLastVersionDto, PageTransportable> {

	private static final long serialVersionUID = 21547222222227939L;

	private Collection<Type2TypeWithLastVersionDto> result;
	
	public Type2TypeWithLastVersionPagedResult() {
		super();
	}
	
	/**
	 * Sends pagingInfo to the superclass constructor, which declares MercuryException, then stores
	 * the collection reference unchanged. The no-argument constructor instead leaves result null
	 * until setResult is called.
	 */
	public Type2TypeWithLastVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<Type2TypeWithLastVersionDto> result) throws MercuryException{
		super(pagingInfo);
		this.result = result;
	}

	@Override
	public Collection<Type2TypeWithLastVersionDto> getResult() {
		return result;
	}

	public void setResult(Collection<Type2TypeWithLastVersionDto> result) {
		this.result = result;
	}

}
