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
 * Klucz złożony definicji parametru: nazwa definicji i jej wersja.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class ParamDefinitionPK implements MParamDefinitionPK<ParamDefinitionPK> {

	private static final long serialVersionUID = -2387001536421740713L;

	/**
	 * Nazwa definicji parametru; kolumnę DEFINITION_NAME wskazują również
	 * powiązania parametrów typu (PARAMETER_DEF_NAME).
	 */
	@Column(name = "DEFINITION_NAME", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String definitionName;

	/**
	 * Wersja definicji parametru (PARAMETER_DEF_VERSION w parametrach typu).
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
	 *            nazwa definicji
	 * @param version
	 *            wersja definicji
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
		return new ParamDefinitionPK(definitionName, version);
	}

	@Override
	public ParamDefinitionPK copy(ParamDefinitionPK source) {
		this.definitionName = source.definitionName;
		this.version = source.version;
		return this;
	}

	@Override
	public void copyTo(ParamDefinitionPK target) {
		target.definitionName = this.definitionName;
		target.version = this.version;
	}

	/**
	 * Postać JSON klucza, np. {"definitionName":"amount", "version":3}; tę
	 * postać czyta ParamDefinition.setValue (wersja jest liczbą).
	 */
	@Override
	public String toString() {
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
		if (StringUtils.isBlank(definitionName)) {
			if (StringUtils.isNotBlank(other.definitionName))
				return false;
		} else if (!definitionName.equals(other.definitionName))
			return false;
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		return true;
	}
}
