/*
 * Holds a saved value's key as three strings: the definition name, the value and its locale. There
 * is no @Id, so the three parts together identify the value. All three are copied by name in both
 * mapping modes.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MSavedValuePK;

/**
 * Key of a saved value: the definition name, the value and its locale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class SavedValuePKDto implements MSavedValuePK<SavedValuePKDto>, DtoObject {

	private static final long serialVersionUID = 374069818L;

	/**
	 * The initializer looks for an entity field with the same name in the entity class or any
	 * superclass. If it finds none, this field stays null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String definitionName;

	@MappedProperty
	@MappedPropertyEager
	private String savedValue;

	@MappedProperty
	@MappedPropertyEager
	private String locale;

	@Override
	public void setDefinitionName(String definitionName) {
		this.definitionName = definitionName;
	}

	@Override
	public String getDefinitionName() {
		return definitionName;
	}

	@Override
	public void setSavedValue(String savedValue) {
		this.savedValue = savedValue;
	}

	@Override
	public String getSavedValue() {
		return savedValue;
	}

	@Override
	public void setLocale(String locale) {
		this.locale = locale;
	}

	@Override
	public String getLocale() {
		return locale;
	}

	/**
	 * Leaves copyingObject untouched, and both copy overloads below return null, so none of the
	 * three transfers any key part.
	 */
	@Override
	public void copyTo(SavedValuePKDto copyingObject) {

	}

	@Override
	public SavedValuePKDto copy() {
		return null;
	}

	@Override
	public SavedValuePKDto copy(SavedValuePKDto obj) {
		return null;
	}

}
