package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCode;

/**
 * Код типа дела
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCodeDto implements MTypeCode<pro.zentarel.mercury.dto.TypeCodeDto>, DtoObject{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -958138376;
	/**
	 * The name string is the identifier. setId/getId and setName/getName read and write this same
	 * field.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String name;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String alias;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String color;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String fgcolor;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String icoSrc;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String label;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String publishVersion;
	/**
	 * Holds a parameter name as a plain string. Nothing here checks that such a parameter exists.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String uniqueConstraintParamName;
	/**
	 * Retention is measured in milliseconds. For example, one day is 86,400,000. The Long wrapper
	 * allows null for "not set".
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long retentionTimeMilis;
	/**
	 * Boolean wrapper, so null is a third state, distinct from false.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean useArchivization;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String subjectFormula;

	public TypeCodeDto() {
	}


	/**
	 * Sets the value of name
	 *
	 * @param name
	 */
	public void setName(java.lang.String name) {
		this.name = name;
	}

	/**
	 * Returns the value of name
	 *
	 * @return
	 */
	public java.lang.String getName() {
		return this.name;
	}


	/**
	 * Sets the value of id
	 *
	 * @param name
	 */
	@Override
	public void setId(java.lang.String name) {
		// This writes the same field as setName, so renaming a code also changes its identifier.
		this.name = name;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public java.lang.String getId() {
		// Returns the name, so the identifier and the name always match.
		return this.name;
	}


	/**
	 * Sets the value of alias
	 *
	 * @param alias
	 */
	public void setAlias(java.lang.String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the value of alias
	 *
	 * @return
	 */
	public java.lang.String getAlias() {
		return this.alias;
	}


	/**
	 * Sets the value of color
	 *
	 * @param color
	 */
	public void setColor(java.lang.String color) {
		this.color = color;
	}

	/**
	 * Returns the value of color
	 *
	 * @return
	 */
	public java.lang.String getColor() {
		return this.color;
	}


	/**
	 * Sets the value of fgcolor
	 *
	 * @param fgcolor
	 */
	public void setFgcolor(java.lang.String fgcolor) {
		this.fgcolor = fgcolor;
	}

	/**
	 * Returns the value of fgcolor
	 *
	 * @return
	 */
	public java.lang.String getFgcolor() {
		return this.fgcolor;
	}


	/**
	 * Sets the value of icoSrc
	 *
	 * @param icoSrc
	 */
	public void setIcoSrc(java.lang.String icoSrc) {
		this.icoSrc = icoSrc;
	}

	/**
	 * Returns the value of icoSrc
	 *
	 * @return
	 */
	public java.lang.String getIcoSrc() {
		return this.icoSrc;
	}


	/**
	 * Sets the value of label
	 *
	 * @param label
	 */
	public void setLabel(java.lang.String label) {
		this.label = label;
	}

	/**
	 * Returns the value of label
	 *
	 * @return
	 */
	public java.lang.String getLabel() {
		return this.label;
	}


	/**
	 * Sets the value of publishVersion
	 *
	 * @param publishVersion
	 */
	public void setPublishVersion(java.lang.String publishVersion) {
		this.publishVersion = publishVersion;
	}

	/**
	 * Returns the value of publishVersion
	 *
	 * @return
	 */
	public java.lang.String getPublishVersion() {
		return this.publishVersion;
	}


	/**
	 * Sets the value of uniqueConstraintParamName
	 *
	 * @param uniqueConstraintParamName
	 */
	public void setUniqueConstraintParamName(java.lang.String uniqueConstraintParamName) {
		this.uniqueConstraintParamName = uniqueConstraintParamName;
	}

	/**
	 * Returns the value of uniqueConstraintParamName
	 *
	 * @return
	 */
	public java.lang.String getUniqueConstraintParamName() {
		return this.uniqueConstraintParamName;
	}


	/**
	 * Sets the value of retentionTimeMilis
	 *
	 * @param retentionTimeMilis
	 */
	public void setRetentionTimeMilis(java.lang.Long retentionTimeMilis) {
		this.retentionTimeMilis = retentionTimeMilis;
	}

	/**
	 * Returns the value of retentionTimeMilis
	 *
	 * @return
	 */
	public java.lang.Long getRetentionTimeMilis() {
		return this.retentionTimeMilis;
	}


	/**
	 * Sets the value of useArchivization
	 *
	 * @param useArchivization
	 */
	public void setUseArchivization(java.lang.Boolean useArchivization) {
		this.useArchivization = useArchivization;
	}

	/**
	 * Returns the value of useArchivization
	 *
	 * @return
	 */
	public java.lang.Boolean getUseArchivization() {
		return this.useArchivization;
	}


	/**
	 * Sets the value of subjectFormula
	 *
	 * @param subjectFormula
	 */
	public void setSubjectFormula(java.lang.String subjectFormula) {
		this.subjectFormula = subjectFormula;
	}

	/**
	 * Returns the value of subjectFormula
	 *
	 * @return
	 */
	public java.lang.String getSubjectFormula() {
		return this.subjectFormula;
	}

	/*Methods */
	@Override
	public TypeCodeDto fullCopyTo(TypeCodeDto copiedObject) {
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.TypeCodeDto copy(TypeCodeDto object) {
		return null;
	}

	/**
	 * Excluded from JSON output, along with the other derived getters.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getValue() {
		return null;
	}

	public void setValue(java.lang.String value) {

	}

	@Override
	public pro.zentarel.mercury.dto.TypeCodeDto copy() {
		return null;
	}

	@Override
	public void copyTo(TypeCodeDto target) {

	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(Map map) {
		return null;
	}
}
