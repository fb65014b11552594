/*
 * Mutable holder pairing an encoded URL value with a reference LOB value and a flag marking it as
 * new; the no-argument constructor leaves both strings null and the flag false.
 */
package pro.zentarel.mercury.attrs;

public class AttributeUrlValueInfo {
	private String encodedUrlValue;
	private String referenceLobValue;
	private boolean isNewValue = false;
	
	public AttributeUrlValueInfo() {
	}

	public AttributeUrlValueInfo(String encodedUrlValue,
			String referenceLobValue, boolean isNewValue) {
		super();
		this.encodedUrlValue = encodedUrlValue;
		this.referenceLobValue = referenceLobValue;
		this.isNewValue = isNewValue;
	}
	
	public String getEncodedUrlValue() {
		return encodedUrlValue;
	}
	public void setEncodedUrlValue(String encodedUrlValue) {
		this.encodedUrlValue = encodedUrlValue;
	}
	public String getReferenceLobValue() {
		return referenceLobValue;
	}
	public void setReferenceLobValue(String referenceLobValue) {
		this.referenceLobValue = referenceLobValue;
	}
	public boolean isNewValue() {
		return isNewValue;
	}
	public void setNewValue(boolean isNewValue) {
		this.isNewValue = isNewValue;
	}
}
