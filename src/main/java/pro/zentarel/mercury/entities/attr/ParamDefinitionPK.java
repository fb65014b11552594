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

/**
 * Composite key of a parameter definition: the definition name and its version.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class ParamDefinitionPK implements MParamDefinitionPK<ParamDefinitionPK> {

	private static final long serialVersionUID = -2387001536421740713L;

	/**
	 * Name of the parameter definition; the DEFINITION_NAME column is also referenced by
	 * the type parameter links (PARAMETER_DEF_NAME).
	 */
	@Column(name = "DEFINITION_NAME", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String definitionName;

	/**
	 * Version of the parameter definition (PARAMETER_DEF_VERSION in the type parameters).
	 */
	@Column(name = "DEFINITION_VERSION", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long version;

	public ParamDefinitionPK() {
		super();
	}

	/**
	 * @param definitionName
	 *            definition name
	 * @param version
	 *            definition version
	 */
	public ParamDefinitionPK(String definitionName, Long version) {
		super();
		this.definitionName = definitionName;
		this.version = version;
	}

	/**
	 * @return the definitionName
	 */
	@Override
	public String getDefinitionName() {
		return definitionName;
	}

	/**
	 * @param definitionName
	 *            the definitionName to set
	 */
	@Override
	public void setDefinitionName(String definitionName) {
		this.definitionName = definitionName;
	}

	/**
	 * @return the version
	 */
	@Override
	public Long getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	@Override
	public void setVersion(Long version) {
		this.version = version;
	}

	@Override
	public ParamDefinitionPK copy() {
		// Name and version are immutable values, so sharing them still leaves the copy independent
		// of this key.
		return new ParamDefinitionPK(definitionName, version);
	}

	@Override
	public ParamDefinitionPK copy(ParamDefinitionPK source) {
		// Overwrites this key from source and returns this. source must not be null.
		this.definitionName = source.definitionName;
		this.version = source.version;
		return this;
	}

	@Override
	public void copyTo(ParamDefinitionPK target) {
		// Writes this key into target. target must not be null.
		target.definitionName = this.definitionName;
		target.version = this.version;
	}

	/**
	 * JSON form of the key, e.g. {"definitionName":"amount", "version":3}; this
	 * form is read by ParamDefinition.setValue (the version is a number).
	 */
	@Override
	public String toString() {
		// A null version is written as JSON null, e.g. {"definitionName":"amount",
		// "version":null}.
		return "{\"definitionName\":\"" + definitionName + "\", \"version\":" + version + "}";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Blank names hash like null, in line with equals.
		result = prime * result + ((StringUtils.isBlank(definitionName)) ? 0 : definitionName.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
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
		ParamDefinitionPK other = (ParamDefinitionPK) obj;
		// null, "" and "  " all count as the same name here, matching how hashCode treats blank
		// names.
		if (StringUtils.isBlank(definitionName)) {
			if (StringUtils.isNotBlank(other.definitionName))
				return false;
		} else if (!definitionName.equals(other.definitionName))
			return false;
		// Versions are compared by value, so two separate Long objects holding 3 match.
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		return true;
	}
}
