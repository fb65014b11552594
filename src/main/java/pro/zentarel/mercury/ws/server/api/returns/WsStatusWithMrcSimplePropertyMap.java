/*
 * Carries one MrcSimplePropertyMap alongside the inherited WsStatus state, exposed via
 * IWsStatusWithMrcSimplePropertyMap; the map is stored by reference, not copied.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMap;

/**
 * Registers MrcSimplePropertyMap with the JAXB context built for this class so the dto field can
 * be marshalled and unmarshalled.
 */
@XmlSeeAlso(MrcSimplePropertyMap.class)
public class WsStatusWithMrcSimplePropertyMap extends WsStatus implements IWsStatusWithMrcSimplePropertyMap
{

	private static final long serialVersionUID = 4435346541944602350L;

	public WsStatusWithMrcSimplePropertyMap()
	{
		super();
	}

	public WsStatusWithMrcSimplePropertyMap(Exception e)
	{
		super(e);
	}

	public WsStatusWithMrcSimplePropertyMap(MrcSimplePropertyMap dto)
	{
		super();
		this.dto = dto;
	}

	private MrcSimplePropertyMap dto;

	@Override
	public MrcSimplePropertyMap getDto()
	{
		return dto;
	}

	@Override
	public void setDto(MrcSimplePropertyMap dto)
	{
		this.dto = dto;
	}

}
