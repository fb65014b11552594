/*
 * Reply that carries one Type2TypeWithLastVersionDto together with the inherited WsStatus state,
 * via IWsStatusWithDto.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.dto.Type2TypeWithLastVersionDto;

public class WsStatusWithType2TypeWithLastVersionDto extends WsStatus implements
		IWsStatusWithDto<Type2TypeWithLastVersionDto>
{

	private static final long serialVersionUID = -2782345889281320889L;

	public WsStatusWithType2TypeWithLastVersionDto(Exception e)
	{
		super(e);
	}

	/**
	 * Runs the no-argument WsStatus constructor implicitly, then keeps the dto as given; a null
	 * dto leaves the reply in the default state.
	 */
	public WsStatusWithType2TypeWithLastVersionDto(
			Type2TypeWithLastVersionDto dto)
	{
		this.dto = dto;
	}

	public WsStatusWithType2TypeWithLastVersionDto()
	{
		super();
	}

	private Type2TypeWithLastVersionDto dto;

	@Override
	public Type2TypeWithLastVersionDto getDto()
	{
		return dto;
	}

	@Override
	public void setDto(Type2TypeWithLastVersionDto dto)
	{
		this.dto = dto;
	}

}
