/*
 * Generic base for paged results of MBpmObject subtypes, holding inherited paging data and the
 * result collection.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public abstract class DtoPagedResult<Dto extends MBpmObject> extends PagingInfoTransportable implements IPagedResult<Dto, PageTransportable> {

	/**
	 * Has no XML annotations here, so how it is bound is left to subclasses and the binding
	 * defaults.
	 */
	private Collection<Dto> result;
	
	public DtoPagedResult() {
		super();
	}
	
	public DtoPagedResult(IPagedResult<Dto, IPage> pagedResult) throws MercuryException {
		super(pagedResult);
		// Keeps the source collection by reference.
		result = pagedResult.getResult();
	}

	@Override
	public Collection<Dto> getResult() {
		return result;
	}

	public void setResult(Collection<Dto> result) {
		this.result = result;
	}

}
