/*
 * Reply wrapping one page of CaseNarrative results with the inherited error fields. The paged
 * constructor converts the logic-layer IPagedResult into CaseNarrativePagedResult, then sets its
 * items from the same source. The exception constructor leaves pagedResult null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.CaseNarrative;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class WsStatusWithCaseNarrativePagedResult extends WsStatus
    implements IWsStatusWithPagedResult<CaseNarrative, PageTransportable, CaseNarrativePagedResult> {

    private static final long serialVersionUID = -8572248388965752843L;
    private CaseNarrativePagedResult pagedResult;

    public WsStatusWithCaseNarrativePagedResult() {
        super();
    }

    public WsStatusWithCaseNarrativePagedResult(Exception exception) {
        super(exception);
    }

    public WsStatusWithCaseNarrativePagedResult(IPagedResult<CaseNarrative, IPage> pagedResult) {
        this.pagedResult = new CaseNarrativePagedResult(pagedResult);
        // The items are set on the transport object after its constructor has run.
        this.pagedResult.setResult(pagedResult.getResult());
    }

    @Override
    public CaseNarrativePagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(CaseNarrativePagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

}
