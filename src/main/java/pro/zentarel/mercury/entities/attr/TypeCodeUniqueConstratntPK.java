package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Klucz złożony ograniczenia unikalności wartości parametru dla kodu typu.
 * 
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCodeUniqueConstratntPK implements Serializable {

	private static final long serialVersionUID = -4616470364824734975L;
	/**
	 * All four columns are non-nullable and together form the key: one parameter value per type
	 * code, case type and parameter name.
	 */
	@Column(name = "AE_TYPE_CODE", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String name;

	/**
	 * The column name matches the one in TypeCase2SourceOfObjectPK, so both keys reference the
	 * same case type id column.
	 */
	@Column(name = "CASE_TYPE_ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long typeCaseId;

	@Column(name = "PARAMETER_DEF_NAME", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String uniqueConstraintParamName;

	/**
	 * The stored value whose uniqueness is enforced, limited to 255 characters.
	 */
	@Column(name = "PROPERTY_VALUE", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String propertyValue;

	/**
	 * No-argument constructor used by JPA to instantiate the embedded key, which leaves all fields
	 * null until they are set.
	 */
	public TypeCodeUniqueConstratntPK() {
	}

	/**
	 * 
	 * @param name
	 * @param typeCaseId
	 * @param uniqueConstraintParamName
	 * @param propertyValue
	 */
	public TypeCodeUniqueConstratntPK(String name, Long typeCaseId, String uniqueConstraintParamName, String propertyValue) {
		super();
		this.name = name;
		this.typeCaseId = typeCaseId;
		this.uniqueConstraintParamName = uniqueConstraintParamName;
		this.propertyValue = propertyValue;
	}

	/**
	 * Zwraca
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Ustawia name
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Zwraca uniqueConstraintParamName
	 * 
	 * @return the uniqueConstraintParamName
	 */
	public String getUniqueConstraintParamName() {
		return uniqueConstraintParamName;
	}

	/**
	 * Ustawia uniqueConstraintParamName
	 * 
	 * @param uniqueConstraintParamName
	 *            the uniqueConstraintParamName to set
	 */
	public void setUniqueConstraintParamName(String uniqueConstraintParamName) {
		this.uniqueConstraintParamName = uniqueConstraintParamName;
	}

	/**
	 * Zwraca propertyValue
	 * 
	 * @return the propertyValue
	 */
	public String getPropertyValue() {
		return propertyValue;
	}

	/**
	 * Ustawia propertyValue
	 * 
	 * @param propertyValue
	 *            the propertyValue to set
	 */
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		// 31-based fold over the four fields with null and blank strings as 0. The field order
		// here differs from the one in equals, which does not change the result of either.
		final int prime = 31;
		int result = 1;
		result = prime * result + (StringUtils.isBlank(name) ? 0 : name.hashCode());
		result = prime * result + (StringUtils.isBlank(propertyValue) ? 0 : propertyValue.hashCode());
		result = prime * result + (StringUtils.isBlank(uniqueConstraintParamName) ? 0 : uniqueConstraintParamName.hashCode());
		result = prime * result + ((typeCaseId == null) ? 0 : typeCaseId.hashCode());
		return result;
	}

	/**
	 * @param obj
	 *            - {@link Object}
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match; a subclass instance never equals this key.
		if (getClass() != obj.getClass())
			return false;
		TypeCodeUniqueConstratntPK other = (TypeCodeUniqueConstratntPK) obj;
		// Strings use blank-tolerant comparison: null, "" and whitespace-only match each other,
		// and non-blank values must be identical.
		if (StringUtils.isBlank(name)) {
			if (StringUtils.isNotBlank(other.name))
				return false;
		} else if (!name.equals(other.name))
			return false;
		// The Long is compared by value with a null-aware check, so null differs from any number.
		if (typeCaseId == null) {
			if (other.typeCaseId != null)
				return false;
		} else if (!typeCaseId.equals(other.typeCaseId))
			return false;
		if (StringUtils.isBlank(propertyValue)) {
			if (StringUtils.isNotBlank(other.propertyValue))
				return false;
		} else if (!propertyValue.equals(other.propertyValue))
			return false;
		if (StringUtils.isBlank(uniqueConstraintParamName)) {
			if (StringUtils.isNotBlank(other.uniqueConstraintParamName))
				return false;
		} else if (!uniqueConstraintParamName.equals(other.uniqueConstraintParamName))
			return false;
		return true;
	}

	/**
	 * @return String
	 */
	@Override
	public String toString() {
		// JSON-like text for logs. Values are not escaped, and a null prints as the quoted text
		// "null".
		return "{\"name\":\"" + name + "\", \"typeCaseId\":\"" + typeCaseId + "\", \"uniqueConstraintParamName\":\"" + uniqueConstraintParamName + "\", \"propertyValue\":\"" + propertyValue + "\"}";
	}

	/**
	 * Zwraca
	 * 
	 * @return the typeCaseId
	 */
	public Long getTypeCaseId() {
		return typeCaseId;
	}

	/**
	 * Ustawia
	 * 
	 * @param typeCaseId
	 *            the typeCaseId to set
	 */
	public void setTypeCaseId(Long typeCaseId) {
		this.typeCaseId = typeCaseId;
	}

}
