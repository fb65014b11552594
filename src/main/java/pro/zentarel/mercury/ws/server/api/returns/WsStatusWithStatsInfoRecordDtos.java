/*
 * Collection form of the StatsInfoRecordDto reply, holding the records next to WsStatus state
 * without any paging data.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.StatsInfoRecordDto;

public class WsStatusWithStatsInfoRecordDtos extends WsStatus implements IWsStatusWithDtos<StatsInfoRecordDto>
{

	private static final long serialVersionUID = -2777212222222222201L;

	public WsStatusWithStatsInfoRecordDtos(Exception e)
	{
		super(e);
	}

	/**
	 * Stores the caller's collection by reference after the implicit no-argument WsStatus
	 * constructor runs; no copy or null check is made.
	 */
	public WsStatusWithStatsInfoRecordDtos(Collection<StatsInfoRecordDto> dtos)
	{
		this.dtos = dtos;
	}

	public WsStatusWithStatsInfoRecordDtos()
	{
		super();
	}

	private Collection<StatsInfoRecordDto> dtos;

	@Override
	public Collection<StatsInfoRecordDto> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<StatsInfoRecordDto> dtos)
	{
		this.dtos = dtos;
	}
}
