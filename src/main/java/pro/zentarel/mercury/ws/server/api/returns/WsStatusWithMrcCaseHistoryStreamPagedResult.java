/*
 * Reply wrapping one page of MrcCaseHistoryStream results with the inherited error fields. The
 * paged constructor builds MrcCaseHistoryStreamPagedResult from the logic-layer IPagedResult; that
 * constructor takes both the paging data and the items. The exception constructor leaves
 * pagedResult null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.MrcCaseHistoryStream;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class WsStatusWithMrcCaseHistoryStreamPagedResult extends WsStatus
    implements IWsStatusWithPagedResult<MrcCaseHistoryStream, PageTransportable, MrcCaseHistoryStreamPagedResult> {

    private static final long serialVersionUID = -2907990633948047687L;
    private MrcCaseHistoryStreamPagedResult pagedResult;

    public WsStatusWithMrcCaseHistoryStreamPagedResult() {
        super();
    }

    public WsStatusWithMrcCaseHistoryStreamPagedResult(Exception exception) {
        super(exception);
    }

    public WsStatusWithMrcCaseHistoryStreamPagedResult(IPagedResult<MrcCaseHistoryStream, IPage> pagedResult) {
        this.pagedResult = new MrcCaseHistoryStreamPagedResult(pagedResult);
        // Calls getResult a second time and stores the returned collection on the transport
        // object, after its constructor has already stored it once.
        this.pagedResult.setResult(pagedResult.getResult());
    }

    @Override
    public MrcCaseHistoryStreamPagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(MrcCaseHistoryStreamPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

}
