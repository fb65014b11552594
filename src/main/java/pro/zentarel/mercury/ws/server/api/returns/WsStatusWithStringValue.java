/*
 * Status result that carries one string value next to the state inherited from WsStatus; the value
 * stays null when built from an exception or with no arguments, and is otherwise held as given.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public class WsStatusWithStringValue extends WsStatus implements IWsStatusWithValue<String> {

    private static final long serialVersionUID = -2755058896817320795L;

    private String value;

    public WsStatusWithStringValue(Exception exception) {
        super(exception);
    }

    public WsStatusWithStringValue(String value) {
        this.value = value;
    }

    public WsStatusWithStringValue() {
        super();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
