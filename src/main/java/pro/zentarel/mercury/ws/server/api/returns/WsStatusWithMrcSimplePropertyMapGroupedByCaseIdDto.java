/*
 * Reply holding a single MrcSimplePropertyMapGroupedByCaseId together with WsStatus state; success
 * replies are built from the dto, failure replies from an Exception handed to WsStatus, which
 * leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;

@XmlSeeAlso(MrcSimplePropertyMapGroupedByCaseId.class)
public class WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto extends WsStatus implements IWsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto
{

	private static final long serialVersionUID = -6350666425932483748L;

	public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto()
	{
		super();
	}

	public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(Exception e)
	{
		super(e);
	}

	/**
	 * Calls the no-argument WsStatus constructor before storing the reference; passing null gives
	 * the same state as the default constructor.
	 */
	public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(MrcSimplePropertyMapGroupedByCaseId dto)
	{
		super();
		this.dto = dto;
	}

	private MrcSimplePropertyMapGroupedByCaseId dto;

	@Override
	public MrcSimplePropertyMapGroupedByCaseId getDto()
	{
		return dto;
	}

	@Override
	public void setDto(MrcSimplePropertyMapGroupedByCaseId dto)
	{
		this.dto = dto;
	}

}
