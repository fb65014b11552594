/*
 * Serializable contract exposing a property's type name and its string value.
 */
package pro.zentarel.mercury.attrs.javax;

import java.io.Serializable;

public interface JavaPropertyType extends Serializable{
	public String getType();
	public String getStringValue();
}
