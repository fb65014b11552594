/*
 * Same shape as the NameValuePairBean list reply but typed to NameValuePairWSCBean, holding the
 * collection next to WsStatus state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.entities.beans.NameValuePairWSCBean;

public class WsStatusWithNameValuePairWSCDtos extends WsStatus implements IWsStatusWithDtos<NameValuePairWSCBean>
{

	private static final long serialVersionUID = -2777058896817320801L;

	public WsStatusWithNameValuePairWSCDtos(Exception e)
	{
		super(e);
	}

	/**
	 * Relies on the implicit super() call to the no-argument WsStatus constructor; the collection
	 * is kept by reference, so items the caller adds later appear in the reply.
	 */
	public WsStatusWithNameValuePairWSCDtos(Collection<NameValuePairWSCBean> dtos)
	{
		this.dtos = dtos;
	}

	public WsStatusWithNameValuePairWSCDtos()
	{
		super();
	}

	private Collection<NameValuePairWSCBean> dtos;

	@Override
	public Collection<NameValuePairWSCBean> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<NameValuePairWSCBean> dtos)
	{
		this.dtos = dtos;
	}

}
