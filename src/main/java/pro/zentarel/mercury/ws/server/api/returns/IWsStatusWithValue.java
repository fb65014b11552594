/*
 * Extends the status contract with one typed value, read and replaced through a getter and setter.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public interface IWsStatusWithValue<T> extends IWsStatus {

    public T getValue();

    public void setValue(T value);

}
