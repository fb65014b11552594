/*
 * Mutable holder of an encoded LOB value plus a flag marking it as new; only code in this package
 * can construct it, but any code can change it through the public setters.
 */
package pro.zentarel.mercury.attrs;

public class AttributeLobValueInfo {
	private String encodedLobValue;
	private boolean isNewValue = false;
	
	AttributeLobValueInfo(String encodedLobValue, boolean isNewValue) {
		super();
		this.encodedLobValue = encodedLobValue;
		this.isNewValue = isNewValue;
	}
	
	public String getEncodedLobValue() {
		return encodedLobValue;
	}
	public void setEncodedLobValue(String encodedLobValue) {
		this.encodedLobValue = encodedLobValue;
	}
	public boolean isNewValue() {
		return isNewValue;
	}
	public void setNewValue(boolean isNewValue) {
		this.isNewValue = isNewValue;
	}
}
