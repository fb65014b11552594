package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

/**
 * Interface dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithBag<T> extends IWsStatus {
	/**
	 * Status response carrying a collection payload.
	 */
	public Collection<T> getBag();
	public void setBag(Collection<T> bag);
}
