/*
 * Paged reply for StatsInfoRecordDto records: the constructor combines paging info and a record
 * collection into a StatsInfoRecordPagedResult, which can then be read or replaced through
 * IWsStatusWithPagedResult next to WsStatus state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.StatsInfoRecordDto;
import pro.zentarel.mercury.dto.StatsInfoRecordPagedResult;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithStatsInfoRecordPagedResult extends WsStatus
		implements
		IWsStatusWithPagedResult<StatsInfoRecordDto, PageTransportable, StatsInfoRecordPagedResult> {

	private static final long serialVersionUID = 1699083423423423512L;

	public WsStatusWithStatsInfoRecordPagedResult() {
		super();
	}

	public WsStatusWithStatsInfoRecordPagedResult(Exception e) {
		super(e);
	}

	/**
	 * Builds the paged result from pi and x; any MercuryException from the
	 * StatsInfoRecordPagedResult constructor propagates, and no reply object is created.
	 */
	public WsStatusWithStatsInfoRecordPagedResult(PagingInfoTransportable pi,
	        Collection<StatsInfoRecordDto> x) throws MercuryException {
		pagedResult = new StatsInfoRecordPagedResult(pi, x);
	}

	private StatsInfoRecordPagedResult pagedResult;

	@Override
	public StatsInfoRecordPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(StatsInfoRecordPagedResult pagedResult) {
		this.pagedResult = pagedResult;
	}

	/**
	 * Shows only the paged result, or the text null when none is set, so the WsStatus state does
	 * not appear in the output.
	 */
	@Override
	public String toString() {
		return pagedResult == null ? "null" : pagedResult.toString();
	}
}
