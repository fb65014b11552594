/*
 * Carries a fetched property value together with the boolean typeIsChanged; both can be set after
 * construction.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

/**
 * Wrapper wyniku pobrania wartości parametru
 */
public class MrcPropertyValueResult implements Serializable{

	private static final long serialVersionUID = 6812911948698699302L;

	private Object propertyValue;
	private boolean typeIsChanged;

	/**
	 * Leaves the value null and the flag false until the setters are called.
	 */
	public MrcPropertyValueResult() {
		// Nic nie robie
	}

	public MrcPropertyValueResult(Object propertyValue, boolean typeIsChanged) {
		this.propertyValue = propertyValue;
		this.typeIsChanged = typeIsChanged;
	}

	public Object getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(Object propertyValue) {
		this.propertyValue = propertyValue;
	}

	public boolean isTypeIsChanged() {
		return typeIsChanged;
	}

	public void setTypeIsChanged(boolean typeIsChanged) {
		this.typeIsChanged = typeIsChanged;
	}

}
