package pro.zentarel.mercury.attrs.javax.api;

import java.io.Serializable;

/**
 * A object representing an structured or aggregated value in Mercury.
 *
 */
public interface IObjectValue extends Serializable {
	/**
	 * The argument names the subtype name this value was produced under.
	 */
	public void setType(String sourceName);
	public String getType();
}
