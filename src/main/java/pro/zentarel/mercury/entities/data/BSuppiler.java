/*
 * Declares a supplier exposed as a name-value pair with a settable description.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

public interface BSuppiler extends Serializable, NameValuePair {
	String getDescription();

	void setDescription(String description);
}
