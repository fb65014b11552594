/*
 * Embeddable composite key for a saved value, made of a definition name, the saved value text and
 * a locale, each in its own column and marked for property diffing and mapping. The three copy
 * methods move all three fields between instances. equals and hashCode treat null, empty and
 * whitespace-only strings as one and the same value, so keys that differ only in that way compare
 * equal and hash alike.
 */
package pro.zentarel.mercury.entities.attr;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.entities.attr")
public class SavedValuePK implements MSavedValuePK<SavedValuePK> {

	private static final long serialVersionUID = -4169826682016266861L;
	
	@Column(name = "DEFINITION_NAME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String definitionName;
	/**
	 * @return the definitionName
	 */
	public String getDefinitionName() {
		return definitionName;
	}

	/**
	 * @param definitionName the definitionName to set
	 */
	public void setDefinitionName(String definitionName) {
		this.definitionName = definitionName;
	}
	
	

	/**
	 * @return the savedValue
	 */
	public String getSavedValue() {
		return savedValue;
	}

	/**
	 * @param savedValue the savedValue to set
	 */
	public void setSavedValue(String savedValue) {
		this.savedValue = savedValue;
	}

	@Column(name = "SAVED_VALUE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String savedValue;
	
	@Column(name = "LOCALE", length=6)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String locale;
	
	/**
	 * No-argument constructor for JPA to build the embeddable; it leaves all three fields null.
	 */
	public SavedValuePK() {
		super();
	}
	
	public SavedValuePK(String definitionName, String savedValue, String locale) {
		super();
		this.definitionName = definitionName;
		this.savedValue = savedValue;
		this.locale = locale;
	}

	@Override
	public SavedValuePK copy() {
		// Returns a new key holding the same three string references; strings are immutable, so
		// later setter calls on either key do not affect the other.
		return new SavedValuePK(definitionName, savedValue, locale);
	}
	
	@Override
	public SavedValuePK copy(SavedValuePK source) {
		// Overwrites this key from source and returns this for chaining; a null source throws
		// NullPointerException.
		this.definitionName = source.definitionName;
		this.savedValue = source.savedValue;
		this.locale = source.locale;
		return this;
	}
	
	@Override
	public void copyTo(SavedValuePK target) {
		// The reverse of copy(source): pushes this key's fields into target, which must not be
		// null.
		target.definitionName = this.definitionName;
		target.savedValue = this.savedValue;
		target.locale = this.locale;
	}

	@Override
	public String toString() {
		return "{\"definitionName\":\"" + definitionName + "\", \"savedValue\":\"" + savedValue + "\", \"locale\":\"" + locale + "\"}";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A blank field adds 0, in line with equals treating every blank value alike; for example
		// definitionName null and "  " both contribute 0, so those two keys hash the same.
		result = prime * result + ((StringUtils.isBlank(definitionName)) ? 0 : definitionName.hashCode());
		result = prime * result + ((StringUtils.isBlank(savedValue)) ? 0 : savedValue.hashCode());
		result = prime * result + ((StringUtils.isBlank(locale)) ? 0 : locale.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SavedValuePK other = (SavedValuePK) obj;
		// For each field, if this side is blank the other side must be blank too (null, "" or
		// whitespace). Otherwise the strings must match exactly, case included, and a null on the
		// other side fails.
		if (StringUtils.isBlank(definitionName)) {
			if (StringUtils.isNotBlank(other.definitionName))
				return false;
		} else if (!definitionName.equals(other.definitionName))
			return false;
		if (StringUtils.isBlank(savedValue)) {
			if (StringUtils.isNotBlank(other.savedValue))
				return false;
		} else if (!savedValue.equals(other.savedValue))
			return false;
		if (StringUtils.isBlank(locale)) {
			if (StringUtils.isNotBlank(other.locale))
				return false;
		} else if (!locale.equals(other.locale))
			return false;
		return true;
	}

	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}
}
