/*
 * Reply wrapping one page of BpmCaseHistoryStream results next to the inherited error fields. The
 * paged constructor converts the logic-layer IPagedResult into the transport type
 * BpmCaseHistoryStreamPagedResult and then sets its items from the same source. The exception
 * constructor leaves pagedResult null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class WsStatusWithBpmCaseHistoryStreamPagedResult extends WsStatus
    implements IWsStatusWithPagedResult<BpmCaseHistoryStream, PageTransportable, BpmCaseHistoryStreamPagedResult> {

    private static final long serialVersionUID = -2907990633948047687L;
    private BpmCaseHistoryStreamPagedResult pagedResult;

    public WsStatusWithBpmCaseHistoryStreamPagedResult() {
        super();
    }

    public WsStatusWithBpmCaseHistoryStreamPagedResult(Exception exception) {
        super(exception);
    }

    public WsStatusWithBpmCaseHistoryStreamPagedResult(IPagedResult<BpmCaseHistoryStream, IPage> pagedResult) {
        this.pagedResult = new BpmCaseHistoryStreamPagedResult(pagedResult);
        // Sets the items on the transport object after its constructor has run with the same
        // source.
        this.pagedResult.setResult(pagedResult.getResult());
    }

    @Override
    public BpmCaseHistoryStreamPagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(BpmCaseHistoryStreamPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

}
