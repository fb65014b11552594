/*
 * Pairs a WsStatus with one page of LoggerEventDto results. Passing an exception sends it to
 * WsStatus and leaves the page unset here. Passing paging info and a collection builds a
 * LoggerEventPagedResult from both. The no-argument form expects setPagedResult to be called
 * later.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.LoggerEventDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithLoggerEventPagedResult extends WsStatus implements
        IWsStatusWithPagedResult<LoggerEventDto, PageTransportable, LoggerEventPagedResult> {

    /**
     * An explicit value keeps serialization from depending on a computed default. Changing it
     * makes instances written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -119646212L;

    private LoggerEventPagedResult pagedResult;

    public WsStatusWithLoggerEventPagedResult() {

    }

    public WsStatusWithLoggerEventPagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithLoggerEventPagedResult(PagingInfoTransportable pagingInfo, Collection<LoggerEventDto> result)
            throws MercuryException {
        this.pagedResult = new LoggerEventPagedResult(pagingInfo, result);
    }


    @Override
    public LoggerEventPagedResult getPagedResult() {
        return this.pagedResult;
    }

    @Override
    public void setPagedResult(LoggerEventPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // Only the page is printed, and an unset page gives the text null.
        return (this.pagedResult == null ? "null" : this.pagedResult.toString());
    }

}
