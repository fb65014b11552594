/*
 * Contract for result objects carrying an error code and a message, both readable and writable
 * strings.
 */
package pro.zentarel.mercury.ws.server.api.returns;

/**
 * Interface dla obiektów grupy WsStatus.
 */
public interface IWsStatus {
	public String getErrorCode();
	public void setErrorCode(String errorCode);
	public String getErrorMessage();
	public void setErrorMessage(String errorMessage);
}
