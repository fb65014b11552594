/*
 * Returns one page of Store2TypeLastVersionDto links: the paging details are inherited from
 * PagingInfoTransportable and the page's items are held in result.
 */
package pro.zentarel.mercury.dto;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class Store2TypeLastVersionPagedResult extends PagingInfoTransportable implements IPagedResult<Store2TypeLastVersionDto, PageTransportable> {

	private static final long serialVersionUID = 21547223444444439L;

	private Collection<Store2TypeLastVersionDto> result;
	
	public Store2TypeLastVersionPagedResult() {
		super();
	}
	
	/**
	 * Paging info goes to the superclass constructor, which declares MercuryException. The
	 * collection is stored by reference, so changes the caller later makes to it show up in
	 * getResult.
	 */
	public Store2TypeLastVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<Store2TypeLastVersionDto> result) throws MercuryException{
		super(pagingInfo);
		this.result = result;
	}

	@Override
	public Collection<Store2TypeLastVersionDto> getResult() {
		return result;
	}

	public void setResult(Collection<Store2TypeLastVersionDto> result) {
		this.result = result;
	}

}
