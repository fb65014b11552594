/*
 * Pairs a WsStatus with one page of KtmNumberDto results through the IWsStatusWithPagedResult
 * contract. The exception constructor passes its argument to WsStatus and does not set the page.
 * The paging-info constructor wraps the paging info and the collection in a new
 * KtmNumberPagedResult. The empty constructor leaves the page for setPagedResult to supply.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.KtmNumberDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithKtmNumberPagedResult extends WsStatus implements
        IWsStatusWithPagedResult<KtmNumberDto, PageTransportable, KtmNumberPagedResult> {

    private static final long serialVersionUID = -699628679L;

    private KtmNumberPagedResult pagedResult;

    public WsStatusWithKtmNumberPagedResult() {

    }

    public WsStatusWithKtmNumberPagedResult(Exception e) {
        super(e);
    }

    public WsStatusWithKtmNumberPagedResult(PagingInfoTransportable pagingInfo, Collection<KtmNumberDto> result)
            throws MercuryException {
        this.pagedResult = new KtmNumberPagedResult(pagingInfo, result);
    }


    @Override
    public KtmNumberPagedResult getPagedResult() {
        return this.pagedResult;
    }

    @Override
    public void setPagedResult(KtmNumberPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

    @Override
    public String toString() {
        // Replaces the inherited text completely, so only the page is shown. An unset page prints
        // the word null instead of throwing.
        return (this.pagedResult == null ? "null" : this.pagedResult.toString());
    }

}
