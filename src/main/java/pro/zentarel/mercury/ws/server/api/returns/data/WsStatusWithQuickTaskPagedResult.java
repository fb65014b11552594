/*
 * Wraps one page of quick-task results in a web-service status reply, implementing the
 * paged-result interface over QuickTaskDto. The result constructor builds a QuickTaskPagedResult
 * from the paging info and the rows. The exception constructor hands the failure to WsStatus and
 * leaves the page null. The getter, the setter and toString all work on that single page field.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.QuickTaskDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Returns queried data. Includes paging information.
 */
public class WsStatusWithQuickTaskPagedResult
        extends
        WsStatus
        implements
        IWsStatusWithPagedResult<
                QuickTaskDto,
                PageTransportable,
                QuickTaskPagedResult
                >
{
    /**
     * Version tag that Java serialization checks when this status object is read back.
     */
    private static final long serialVersionUID = -88434220L;
    /**
     * Null after the no-argument or exception constructor, so readers of getPagedResult must allow
     * for a missing page.
     */
    private QuickTaskPagedResult pagedResult;

    public WsStatusWithQuickTaskPagedResult()
    {
    }

    public WsStatusWithQuickTaskPagedResult(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithQuickTaskPagedResult(
            final PagingInfoTransportable pagingInfo,
            final Collection<QuickTaskDto> result)
            throws MercuryException
    {
        // Building the page is left to QuickTaskPagedResult, and callers must handle the
        // MercuryException this constructor declares.
        this.pagedResult = new QuickTaskPagedResult(pagingInfo, result);
    }

    @Override
    public QuickTaskPagedResult getPagedResult()
    {
        return pagedResult;
    }

    @Override
    public void setPagedResult(final QuickTaskPagedResult pagedResult)
    {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString()
    {
        // Prints only the page and none of the WsStatus state; a missing page gives the text
        // "null" instead of a NullPointerException.
        return pagedResult == null ? "null" : pagedResult.toString();
    }
}
