/*
 * Wraps a Type2TypeWithLastVersionPagedResult in a WsStatus, so a web-service call can return
 * either one page of results or the exception it failed with. The paging constructor builds the
 * paged result from paging info and a collection. The exception constructor leaves the paged
 * result null and hands the error to WsStatus.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.Type2TypeWithLastVersionDto;
import pro.zentarel.mercury.dto.Type2TypeWithLastVersionPagedResult;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;

@SuppressWarnings("unused")
public class WsStatusWithType2TypeWithLastVersionPagedResult extends WsStatus implements IWsStatusWithPagedResult<Type2TypeWithLastVersionDto, PageTransportable, Type2TypeWithLastVersionPagedResult> {
	private static final long serialVersionUID = 1699083423423423512L;

    private Type2TypeWithLastVersionPagedResult pagedResult;


	public WsStatusWithType2TypeWithLastVersionPagedResult() {
	}

	public WsStatusWithType2TypeWithLastVersionPagedResult(final Exception e) {
		super(e);
	}

	/**
	 * Any MercuryException from building the paged result propagates, so no half-built status
	 * object is returned.
	 */
	public WsStatusWithType2TypeWithLastVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<Type2TypeWithLastVersionDto> result) throws MercuryException {
		pagedResult = new Type2TypeWithLastVersionPagedResult(pagingInfo, result);
	}

	@Override
	public Type2TypeWithLastVersionPagedResult getPagedResult() {
		return pagedResult;
	}

	@Override
	public void setPagedResult(Type2TypeWithLastVersionPagedResult type2TypeWithLastVersionPagedResult) {
		this.pagedResult = type2TypeWithLastVersionPagedResult;
	}

    @Override
    public String toString() {
        // Reports only the paged result, printing the literal text null when none is set, and
        // nothing held by WsStatus.
        return pagedResult == null ? "null" : pagedResult.toString();
    }
}
