/*
 * Carries one page of Type2TypeDto results together with the status inherited from WsStatus, as a
 * web-service return value. The exception constructor passes its argument only to WsStatus and
 * leaves pagedResult null. The paging constructor wraps the paging info and the result collection
 * into a new Type2TypePagedResult. The getter and setter satisfy IWsStatusWithPagedResult, and the
 * setter can replace the page at any time.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.Type2TypeDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithType2TypePagedResult extends WsStatus implements IWsStatusWithPagedResult<Type2TypeDto, PageTransportable, Type2TypePagedResult> {

    private static final long serialVersionUID = -482862252L;

    private Type2TypePagedResult pagedResult;

    public WsStatusWithType2TypePagedResult() {
    }

    public WsStatusWithType2TypePagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithType2TypePagedResult(final PagingInfoTransportable pagingInfo, final Collection<Type2TypeDto> result)
            throws MercuryException {
        // A MercuryException thrown while building the page propagates out of this constructor, so
        // no half-built status object is returned.
        pagedResult = new Type2TypePagedResult(pagingInfo, result);
    }

    @Override
    public Type2TypePagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(Type2TypePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // Prints only the page, or the literal text "null" when no page is set; nothing from the
        // inherited WsStatus appears in the output.
        return pagedResult == null ? "null" : pagedResult.toString();
    }
}
