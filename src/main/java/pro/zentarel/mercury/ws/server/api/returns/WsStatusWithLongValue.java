/*
 * Reply carrying one Long value. The value constructor leaves the error fields null, and the
 * exception constructor leaves the value null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public class WsStatusWithLongValue extends WsStatus implements IWsStatusWithValue<Long> {

    private static final long serialVersionUID = -2755058896817320794L;
    private Long value;

    public WsStatusWithLongValue(Exception exception) {
        super(exception);
    }

    public WsStatusWithLongValue(Long value) {
        this.value = value;
    }

    public WsStatusWithLongValue() {
        super();
    }

    @Override
    public Long getValue() {
        return this.value;
    }

    @Override
    public void setValue(Long value) {
        this.value = value;
    }

}
