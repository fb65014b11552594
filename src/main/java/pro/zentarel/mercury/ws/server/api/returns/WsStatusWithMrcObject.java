/*
 * Web-service result that pairs the inherited WsStatus state with one DtoMrcObject, reached
 * through the IWsStatusWithMrcObject getter and setter; the exception constructor passes the
 * failure to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso(DtoMrcObject.class)
public class WsStatusWithMrcObject extends WsStatus implements IWsStatusWithMrcObject
{

	private static final long serialVersionUID = 4435346541944602350L;

	public WsStatusWithMrcObject()
	{
		super();
	}

	public WsStatusWithMrcObject(Exception e)
	{
		super(e);
	}

	public WsStatusWithMrcObject(DtoMrcObject dto)
	{
		super();
		this.dto = dto;
	}

	private DtoMrcObject dto;

	@Override
	public DtoMrcObject getDto()
	{
		return dto;
	}

	@Override
	public void setDto(DtoMrcObject dto)
	{
		this.dto = dto;
	}

}
