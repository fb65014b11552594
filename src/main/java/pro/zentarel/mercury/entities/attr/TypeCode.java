/*
 * JPA entity for table IGO_DA_TYPECODE, keyed by its name string, that holds display attributes
 * (alias, label, two colors, icon source) plus a publish version, a unique-constraint parameter
 * name, a retention time, an archivization flag and a subject formula. Three cached named queries
 * return the codes that TypeCase rows point at: one filtered by kind name, and one each for rows
 * where isDocumentType is false or true. getId, getValue and getName all read the same name field.
 * equals and hashCode compare all eleven fields rather than the key alone, treating blank strings
 * like null. The copy methods move every field, including the name.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Encja definiująca kod z paramVal.
 *
 * Identyfikowana jest przez pojedyncze pole name.
 * 
 */
@Entity
@Table(name = "IGO_DA_TYPECODE")
@NamedQueries({
		// Each query selects TypeCode rows whose name appears among the distinct code names joined
		// from TypeCase; this one filters on the kind's name via :kindCode. All three put results
		// in the cache region named by the literal that getNamedQueryCacheName returns, so the two
		// must change together.
		@NamedQuery(name = "MTypeCode.QgetByTypeKindCode", query = "SELECT t from TypeCode t WHERE t.name in (SELECT DISTINCT c.name FROM TypeCase tc INNER JOIN tc.code c INNER JOIN tc.kind k WHERE k.name = :kindCode)", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeCode.NamedQueryCacheName") }),
		@NamedQuery(name = "MTypeCode.QgetAllCaseTypeCodes", query = "SELECT t from TypeCode t WHERE t.name in (SELECT DISTINCT c.name FROM TypeCase tc INNER JOIN tc.code c WHERE tc.isDocumentType = false)", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeCode.NamedQueryCacheName") }),
		@NamedQuery(name = "MTypeCode.QgetAllDocumentTypeCodes", query = "SELECT t from TypeCode t WHERE t.name in (SELECT DISTINCT c.name FROM TypeCase tc INNER JOIN tc.code c WHERE tc.isDocumentType = true)", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeCode.NamedQueryCacheName") })
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCode implements MTypeCode<TypeCode> {

	private static final long serialVersionUID = -407242944254508968L;
	// Primary key of up to 255 characters; only setValue rejects a blank name, while setName,
	// setId and the constructors accept any value.
	@Id
	@Column(name = "NAME", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String name;
	@Column(name = "ALIAS", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String alias;
	// Both color columns allow at most 7 characters.
	@Column(name = "COLOR", length = 7)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String color;
	@Column(name = "COLOR_FG", length = 7)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String fgcolor;

	// Mapped as a text column, so unlike the other strings it has no 255-character limit.
	@Column(name = "ICO_SRC", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String icoSrc;

	@Column(name = "LABEL", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String label;

	// Ordinary column named VERSION; without @Version, JPA does not use it for optimistic locking.
	@Column(name = "VERSION")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;

	@Column(name = "UNIQUE_PARAM_NAME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String uniqueConstraintParamName;

	@Column(name = "RETENTION_TIME_MILIS")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long retentionTimeMilis;

	// A null flag and false are different values in equals and hashCode, unlike blank strings,
	// which count as null.
	@Column(name = "USE_ARCHIVIZATION")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean useArchivization;

	@Column(name = "SUBJECT_FORMULA", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String subjectFormula;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public String getId() {
		// Same value as getName; @JsonIgnore keeps Jackson from writing the name a second time as
		// an id property.
		return this.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setId(String id) {
		// Writes the key directly without the blank check that setValue applies.
		this.name = id;
	}

	@JsonIgnore
	public String getValue() {
		return this.name;
	}

	public void setValue(String arg0) {
		// StringUtils.isBlank rejects null, "" and whitespace-only input such as " ", so this
		// setter never leaves the key blank.
		if (StringUtils.isBlank(arg0))
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		this.name = arg0;
	}

	@Deprecated
	public String toXMLItem() {
		// Delegates to NameValuePair2XMLUtils and returns the result's string form.
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	public TypeCode() {
		super();
	}

	/**
	 * @param key
	 *            {@link String}
	 */
	public TypeCode(String key) {
		super();
		// Sets only the key; every other field stays null.
		this.name = key;
	}

	/**
	 * 
	 * @param name
	 * @param alias
	 * @param color
	 * @param icoSrc
	 * @param label
	 * @param publishVersion
	 * @param uniqueConstraintKey
	 */
	public TypeCode(String name, String alias, String color, String icoSrc, String label, String publishVersion,
			String uniqueConstraintKey, String fgcolor, Long retentionTimeMilis, Boolean useArchivization,
			String subjectFormula) {
		super();
		this.name = name;
		this.alias = alias;
		this.color = color;
		this.icoSrc = icoSrc;
		this.label = label;
		this.publishVersion = publishVersion;
		// The parameter order does not follow the field order: after publishVersion come
		// uniqueConstraintKey, then fgcolor, retentionTimeMilis, useArchivization and
		// subjectFormula, so positional callers such as copy must match this order.
		this.uniqueConstraintParamName = uniqueConstraintKey;
		this.fgcolor = fgcolor;
		this.retentionTimeMilis = retentionTimeMilis;
		this.useArchivization = useArchivization;
		this.subjectFormula = subjectFormula;
	}

	@Override
	public TypeCode copy() {
		// Passes fields in the constructor's order, with uniqueConstraintParamName seventh and
		// fgcolor eighth.
		return new TypeCode(name, alias, color, icoSrc, label, publishVersion, uniqueConstraintParamName, fgcolor,
				retentionTimeMilis, useArchivization, subjectFormula);
	}

	@Override
	public TypeCode copy(TypeCode source) {
		// Overwrites all eleven fields, including the key, with source's values and returns this;
		// a null source throws NullPointerException.
		this.name = source.name;
		this.alias = source.alias;
		this.color = source.color;
		this.icoSrc = source.icoSrc;
		this.label = source.label;
		this.publishVersion = source.publishVersion;
		this.uniqueConstraintParamName = source.uniqueConstraintParamName;
		this.fgcolor = source.fgcolor;
		this.retentionTimeMilis = source.retentionTimeMilis;
		this.useArchivization = source.useArchivization;
		this.subjectFormula = source.subjectFormula;
		return this;
	}

	@Override
	public void copyTo(TypeCode target) {
		// Also copies name, so target takes on this entity's identity as well as its attributes.
		target.name = this.name;
		target.alias = this.alias;
		target.color = this.color;
		target.icoSrc = this.icoSrc;
		target.label = this.label;
		target.publishVersion = this.publishVersion;
		target.uniqueConstraintParamName = this.uniqueConstraintParamName;
		target.fgcolor = this.fgcolor;
		target.retentionTimeMilis = this.retentionTimeMilis;
		target.useArchivization = this.useArchivization;
		target.subjectFormula = this.subjectFormula;
	}

	@Override
	public TypeCode fullCopyTo(TypeCode target) {
		// The class has no association fields, so a full copy is the same as copyTo; target is
		// returned for chaining.
		copyTo(target);
		return target;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns only the key, which is null for an instance made with the no-argument
		// constructor.
		return name;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Folds all eleven fields in a fixed order with the 31 multiplier, using 0 for null and, as
		// in equals, for blank strings.
		// Adding a field here also requires adding it to equals and to the copy methods.
		final int prime = 31;
		int result = 1;
		result = prime * result + (StringUtils.isBlank(name) ? 0 : name.hashCode());
		result = prime * result + (StringUtils.isBlank(alias) ? 0 : alias.hashCode());
		result = prime * result + (StringUtils.isBlank(label) ? 0 : label.hashCode());
		result = prime * result + (StringUtils.isBlank(uniqueConstraintParamName) ? 0 : uniqueConstraintParamName.hashCode());
		result = prime * result + (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
		result = prime * result + (StringUtils.isBlank(color) ? 0 : color.hashCode());
		result = prime * result + (StringUtils.isBlank(fgcolor) ? 0 : fgcolor.hashCode());
		result = prime * result + (StringUtils.isBlank(icoSrc) ? 0 : icoSrc.hashCode());
		result = prime * result + ((retentionTimeMilis == null) ? 0 : retentionTimeMilis.hashCode());
		result = prime * result + ((useArchivization == null) ? 0 : useArchivization.hashCode());
		result = prime * result + (StringUtils.isBlank(subjectFormula) ? 0 : subjectFormula.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TypeCode other = (TypeCode) obj;
		// Fields are checked in a different order than in hashCode, which does not change the
		// result. Every attribute is compared, not only the key: two codes named "X" with labels
		// "A" and "B" are not equal.
		if (StringUtils.isBlank(publishVersion)) {
			if (StringUtils.isNotBlank(other.publishVersion))
				return false;
		} else if (!publishVersion.equals(other.publishVersion))
			return false;
		if (StringUtils.isBlank(alias)) {
			if (StringUtils.isNotBlank(other.alias))
				return false;
		} else if (!alias.equals(other.alias))
			return false;
		if (StringUtils.isBlank(label)) {
			if (StringUtils.isNotBlank(other.label))
				return false;
		} else if (!label.equals(other.label))
			return false;
		// Two codes whose names are both null or blank count as equal here if all other fields
		// also match.
		if (StringUtils.isBlank(name)) {
			if (StringUtils.isNotBlank(other.name))
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (StringUtils.isBlank(uniqueConstraintParamName)) {
			if (StringUtils.isNotBlank(other.uniqueConstraintParamName))
				return false;
		} else if (!uniqueConstraintParamName.equals(other.uniqueConstraintParamName))
			return false;
		if (StringUtils.isBlank(color)) {
			if (StringUtils.isNotBlank(other.color))
				return false;
		} else if (!color.equals(other.color))
			return false;
		if (StringUtils.isBlank(fgcolor)) {
			if (StringUtils.isNotBlank(other.fgcolor))
				return false;
		} else if (!fgcolor.equals(other.fgcolor))
			return false;
		if (StringUtils.isBlank(icoSrc)) {
			if (StringUtils.isNotBlank(other.icoSrc))
				return false;
		} else if (!icoSrc.equals(other.icoSrc))
			return false;
		// Null-safe comparison: two null retention times match, while null and 0 do not.
		if (retentionTimeMilis == null) {
			if (other.retentionTimeMilis != null)
				return false;
		} else if (!retentionTimeMilis.equals(other.retentionTimeMilis))
			return false;
		if (useArchivization == null) {
			if (other.useArchivization != null)
				return false;
		} else if (!useArchivization.equals(other.useArchivization))
			return false;
		if (StringUtils.isBlank(subjectFormula)) {
			if (StringUtils.isNotBlank(other.subjectFormula))
				return false;
		} else if (!subjectFormula.equals(other.subjectFormula))
			return false;
		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String toString(Map<String, Object> args) throws MercuryException {
		// Loads the field configuration for the runtime class, builds an Entity2StringConverter
		// from it and the given args, then converts this entity; the raw EntityConverter cast is
		// why unchecked warnings are suppressed, and MercuryException from loading or converting
		// propagates to the caller.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(
				entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Must stay identical to the cacheRegion hint value on the named queries above.
		return "MTypeCode.NamedQueryCacheName";
	}

	/**
	 * Zwraca alias
	 * 
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * Ustawia alias
	 * 
	 * @param alias
	 *            the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Zwraca label
	 * 
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Ustawia label
	 * 
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Zwraca publishVersion
	 * 
	 * @return the publishVersion
	 */
	public String getPublishVersion() {
		return publishVersion;
	}

	/**
	 * Ustawia publishVersion
	 * 
	 * @param publishVersion
	 *            the publishVersion to set
	 */
	public void setPublishVersion(String publishVersion) {
		this.publishVersion = publishVersion;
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
	 * @param uniqueConstraint
	 *            the uniqueConstraintParamName to set
	 */
	public void setUniqueConstraintParamName(String uniqueConstraint) {
		// The parameter named uniqueConstraint is stored as uniqueConstraintParamName.
		this.uniqueConstraintParamName = uniqueConstraint;
	}

	/**
	 * Zwraca color
	 * 
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Ustawia color
	 * 
	 * @param color
	 *            the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Zwraca icoSrc
	 * 
	 * @return the icoSrc
	 */
	public String getIcoSrc() {
		return icoSrc;
	}

	/**
	 * Ustawia icoSrc
	 * 
	 * @param icoSrc
	 *            the icoSrc to set
	 */
	public void setIcoSrc(String icoSrc) {
		this.icoSrc = icoSrc;
	}

	/**
	 * Zwraca fgcolor
	 * 
	 * @return the fgcolor
	 */
	public String getFgcolor() {
		return fgcolor;
	}

	/**
	 * Ustawia fgcolor
	 * 
	 * @param fontColor
	 *            the fgcolor to set
	 */
	public void setFgcolor(String fontColor) {
		// The parameter named fontColor is stored in fgcolor, mapped to COLOR_FG.
		this.fgcolor = fontColor;
	}

	/**
	 * @return the retentionTimeMilis
	 */
	public Long getRetentionTimeMilis() {
		return retentionTimeMilis;
	}

	/**
	 * @param retentionTimeMilis
	 *            the retentionTimeMilis to set
	 */
	public void setRetentionTimeMilis(Long retentionTimeMilis) {
		this.retentionTimeMilis = retentionTimeMilis;
	}

	public Boolean getUseArchivization() {
		return useArchivization;
	}

	public void setUseArchivization(Boolean useArchivization) {
		this.useArchivization = useArchivization;
	}

	public String getSubjectFormula() {
		return subjectFormula;
	}

	public void setSubjectFormula(String subjectFormula) {
		this.subjectFormula = subjectFormula;
	}

}
