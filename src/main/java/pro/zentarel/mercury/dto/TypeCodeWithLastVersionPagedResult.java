/*
 * Returns one page of TypeCodeWithLastVersionDto objects, with the paging details inherited from
 * PagingInfoTransportable and the page's items in result.
 */
package pro.zentarel.mercury.dto;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class TypeCodeWithLastVersionPagedResult extends PagingInfoTransportable implements IPagedResult<TypeCodeWithLastVersionDto, PageTransportable> {

	private static final long serialVersionUID = 21547123114411119L;

	private Collection<TypeCodeWithLastVersionDto> result;
	
	public TypeCodeWithLastVersionPagedResult() {
		super();
	}
	
	/**
	 * Passes pagingInfo to the superclass constructor, which declares MercuryException. It keeps
	 * the collection reference as given, so the caller and this object share one collection.
	 */
	public TypeCodeWithLastVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<TypeCodeWithLastVersionDto> result) throws MercuryException{
		super(pagingInfo);
		this.result = result;
	}

	@Override
	public Collection<TypeCodeWithLastVersionDto> getResult() {
		return result;
	}

	public void setResult(Collection<TypeCodeWithLastVersionDto> result) {
		this.result = result;
	}

}
