/*
 * Reply carrying a collection of NameValuePairBean objects along with the inherited WsStatus
 * state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.entities.beans.NameValuePairBean;

public class WsStatusWithNameValuePairDtos extends WsStatus implements IWsStatusWithDtos<NameValuePairBean>
{

	private static final long serialVersionUID = -2777058896817320801L;

	public WsStatusWithNameValuePairDtos(Exception e)
	{
		super(e);
	}

	/**
	 * The implicit super() runs the no-argument WsStatus constructor; the collection reference is
	 * stored without copying, so null stays null in getDtos.
	 */
	public WsStatusWithNameValuePairDtos(Collection<NameValuePairBean> dtos)
	{
		this.dtos = dtos;
	}

	public WsStatusWithNameValuePairDtos()
	{
		super();
	}

	private Collection<NameValuePairBean> dtos;

	@Override
	public Collection<NameValuePairBean> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<NameValuePairBean> dtos)
	{
		this.dtos = dtos;
	}

}
