/*
 * Reply pairing one NameValuePairBean with WsStatus state through IWsStatusWithDto.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.entities.beans.NameValuePairBean;

public class WsStatusWithNameValuePairDto extends WsStatus implements IWsStatusWithDto<NameValuePairBean>
{

	private static final long serialVersionUID = -2788058896817320889L;

	public WsStatusWithNameValuePairDto(Exception e)
	{
		super(e);
	}

	/**
	 * There is no explicit super call, but Java still runs the no-argument WsStatus constructor
	 * first, so this matches the default constructor apart from the stored bean.
	 */
	public WsStatusWithNameValuePairDto(NameValuePairBean dto)
	{
		this.dto = dto;
	}

	public WsStatusWithNameValuePairDto()
	{
		super();
	}

	private NameValuePairBean dto;

	@Override
	public NameValuePairBean getDto()
	{
		return dto;
	}

	@Override
	public void setDto(NameValuePairBean dto)
	{
		this.dto = dto;
	}

}
