/*
 * Declares a localized message entry keyed by a composite KeyPK, with an editable flag.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

public interface BResource<C,
		KeyPK extends MResourcePK<KeyPK>
		> extends Serializable, NameValuePair {

	/**
	 * File-name prefix and suffix; the suffix is the Java properties file extension.
	 */
	public static final String fileNamePrefix = "resources_";
	public static final String fileNameSuffix = ".properties";

	KeyPK getId();

	void setId(KeyPK id);

	/**
	 * Property and locale have no setters here; only the id, message and editable flag are
	 * writable.
	 */
	String getProperty();

	String getLocale();

	String getMessage();

	void setMessage(String message);

	Boolean getIsEditable();

	void setIsEditable(Boolean isEditable);
}
