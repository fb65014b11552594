/*
 * Reply that pairs one StatsInfoRecordDto with WsStatus state via IWsStatusWithDto.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.dto.StatsInfoRecordDto;

public class WsStatusWithStatsInfoRecordDto extends WsStatus implements IWsStatusWithDto<StatsInfoRecordDto>
{

	private static final long serialVersionUID = -278805881237320889L;

	public WsStatusWithStatsInfoRecordDto(Exception e)
	{
		super(e);
	}

	/**
	 * The implicit super() runs first; the dto is stored as given, and a null dto yields the same
	 * state as the default constructor.
	 */
	public WsStatusWithStatsInfoRecordDto(StatsInfoRecordDto dto)
	{
		this.dto = dto;
	}

	public WsStatusWithStatsInfoRecordDto()
	{
		super();
	}

	private StatsInfoRecordDto dto;

	@Override
	public StatsInfoRecordDto getDto()
	{
		return dto;
	}

	@Override
	public void setDto(StatsInfoRecordDto dto)
	{
		this.dto = dto;
	}

}
