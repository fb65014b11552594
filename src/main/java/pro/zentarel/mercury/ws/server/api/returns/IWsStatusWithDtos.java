package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

/**
 * Interface dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithDtos<E> extends IWsStatus {
	/**
	 * Status response carrying a collection of objects.
	 */
	public Collection<E> getDtos();
	public void setDtos(Collection<E> dtos);
}
