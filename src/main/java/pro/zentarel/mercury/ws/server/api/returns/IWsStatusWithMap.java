package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Map;

/**
 * Interface dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithMap<K, T> extends IWsStatus {
	/**
	 * Status response carrying a keyed map payload.
	 */
	public Map<K, T> getMap();
	public void setMap(Map<K, T> map);
}
