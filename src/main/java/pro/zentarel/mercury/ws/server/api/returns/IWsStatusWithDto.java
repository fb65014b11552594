package pro.zentarel.mercury.ws.server.api.returns;

/**
 * Interface dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithDto<E> extends IWsStatus {
	/**
	 * Status response carrying one payload object.
	 */
	public E getDto();
	public void setDto(E dto);
}
