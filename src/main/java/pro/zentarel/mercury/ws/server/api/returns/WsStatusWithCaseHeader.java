/*
 * Reply carrying one CaseHeader value on success, or the encoded error from the exception
 * constructor with the value left null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.CaseHeader;

public class WsStatusWithCaseHeader extends WsStatus implements IWsStatusWithValue<CaseHeader> {

    private static final long serialVersionUID = -2755058896817320794L;
    private CaseHeader value;

    public WsStatusWithCaseHeader(Exception exception) {
        super(exception);
    }

    /**
     * The error fields remain null, which marks the reply as successful.
     */
    public WsStatusWithCaseHeader(CaseHeader value) {
        this.value = value;
    }

    public WsStatusWithCaseHeader() {
        super();
    }

    @Override
    public CaseHeader getValue() {
        return this.value;
    }

    @Override
    public void setValue(CaseHeader value) {
        this.value = value;
    }

}
