/*
 * Reply wrapping a single Store2TypeLastVersionDto together with the inherited WsStatus state,
 * read and written through IWsStatusWithDto.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.dto.Store2TypeLastVersionDto;

public class WsStatusWithStore2TypeLastVersionDto extends WsStatus implements IWsStatusWithDto<Store2TypeLastVersionDto>
{

	private static final long serialVersionUID = -278805881237320889L;

	public WsStatusWithStore2TypeLastVersionDto(Exception e)
	{
		super(e);
	}

	/**
	 * Keeps the dto reference after the implicit no-argument WsStatus constructor; null gives the
	 * same state as the default constructor.
	 */
	public WsStatusWithStore2TypeLastVersionDto(Store2TypeLastVersionDto dto)
	{
		this.dto = dto;
	}

	public WsStatusWithStore2TypeLastVersionDto()
	{
		super();
	}

	private Store2TypeLastVersionDto dto;

	@Override
	public Store2TypeLastVersionDto getDto()
	{
		return dto;
	}

	@Override
	public void setDto(Store2TypeLastVersionDto dto)
	{
		this.dto = dto;
	}

}
