/*
 * Deprecated generic reply that wraps an IPagedResult of MBpmObject subtypes into a
 * PagedResultTransportable so it can be returned over the web service with WsStatus state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagedResultTransportable;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@Deprecated
public class WsStatusWithPagedResult<E extends MBpmObject> extends WsStatus implements
		IWsStatusWithPagedResult<E,PageTransportable,PagedResultTransportable<E>>

{

	private static final long serialVersionUID = -2755058896817320795L;

	public WsStatusWithPagedResult()
	{
		super();
	}

	public WsStatusWithPagedResult(Exception e)
	{
		super(e);
	}

	/**
	 * Builds the transportable from pr, then copies pr's result in with setResult; pr must be
	 * non-null, since pr.getResult() is called on it.
	 */
	public WsStatusWithPagedResult(IPagedResult<E,IPage> pr)
	{
		pagedResult = new PagedResultTransportable<E>(pr);
		pagedResult.setResult(pr.getResult());
	}

	private PagedResultTransportable<E> pagedResult;

	@Override
	public PagedResultTransportable<E> getPagedResult()
	{
		return pagedResult;
	}

	@Override
	public void setPagedResult(PagedResultTransportable<E> pr)
	{
		this.pagedResult = pr;
	}

}
