/*
 * Bundles four values that together form one constraint key: a name, a case type id, the
 * constrained parameter's name and the value held under it. It implements Serializable directly
 * and no M-interface, so its accessors override nothing.
 */
package pro.zentarel.mercury.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Key of a type code unique constraint entry (the spelling follows TypeCodeUniqueConstratntPK).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCodeUniqueConstratntPKDto implements Serializable, DtoObject {

	/**
	 * Fixes the Java serialization stream version. Changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1125539006L;

	@MappedProperty
	@MappedPropertyEager
	private String name;

	/**
	 * The case type is held only as a numeric id, not as a TypeCaseDto reference as in
	 * TypeParamPKDto. Callers look the type up themselves.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long typeCaseId;

	@MappedProperty
	@MappedPropertyEager
	private String uniqueConstraintParamName;

	/**
	 * Stored as plain text whatever the type of the constrained parameter. Equal values compare as
	 * strings, so "1" and "01" are distinct keys.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String propertyValue;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTypeCaseId(Long typeCaseId) {
		this.typeCaseId = typeCaseId;
	}

	public Long getTypeCaseId() {
		return typeCaseId;
	}

	public void setUniqueConstraintParamName(String uniqueConstraintParamName) {
		this.uniqueConstraintParamName = uniqueConstraintParamName;
	}

	public String getUniqueConstraintParamName() {
		return uniqueConstraintParamName;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getPropertyValue() {
		return propertyValue;
	}


}
