/*
 * Reply that returns CaseRemoveActionStats through the generic value contract. The stats
 * constructor leaves the error fields null, and the exception constructor leaves the value null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;

public class WsStatusWithCaseRemoveActionStats extends WsStatus implements IWsStatusWithValue<CaseRemoveActionStats> {

    private static final long serialVersionUID = -2755058896817320794L;
    private CaseRemoveActionStats value;

    public WsStatusWithCaseRemoveActionStats(Exception exception) {
        super(exception);
    }

    public WsStatusWithCaseRemoveActionStats(CaseRemoveActionStats value) {
        this.value = value;
    }

    public WsStatusWithCaseRemoveActionStats() {
        super();
    }

    @Override
    public CaseRemoveActionStats getValue() {
        return this.value;
    }

    @Override
    public void setValue(CaseRemoveActionStats value) {
        this.value = value;
    }

}
