/*
 * Reply wrapping one page of Case2CaseRelationship results next to the inherited error fields. The
 * paged constructor builds the transport type Case2CaseRelationshipPagedResult from the
 * logic-layer IPagedResult, then sets its items from the same source. The exception constructor
 * leaves pagedResult null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class WsStatusWithCase2CaseRelationshipPagedResult extends WsStatus
    implements IWsStatusWithPagedResult<Case2CaseRelationship, PageTransportable, Case2CaseRelationshipPagedResult> {

    private static final long serialVersionUID = 8481767590706875062L;
    private Case2CaseRelationshipPagedResult pagedResult;

    public WsStatusWithCase2CaseRelationshipPagedResult() {
        super();
    }

    public WsStatusWithCase2CaseRelationshipPagedResult(Exception exception) {
        super(exception);
    }

    public WsStatusWithCase2CaseRelationshipPagedResult(IPagedResult<Case2CaseRelationship, IPage> pagedResult) {
        this.pagedResult = new Case2CaseRelationshipPagedResult(pagedResult);
        // Reads getResult again and stores those items on the transport object after its
        // constructor has run.
        this.pagedResult.setResult(pagedResult.getResult());
    }

    @Override
    public Case2CaseRelationshipPagedResult getPagedResult() {
        return pagedResult;
    }

    @Override
    public void setPagedResult(Case2CaseRelationshipPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }

}
