/*
 * Records one change made to a group case: which parameter definition changed, the old and new
 * values as strings, when, by which system user, and with what comment. The matter field links the
 * entry to an ArchGroupCaseDto, whose historyStream set holds entries of this type. Unlike the
 * group case and link DTOs, it does not implement MIdModifier. It still has a Long JPA Id, and its
 * setId and getId override methods from a supertype, as their Override marks show. Each setter
 * stores its argument without checks, so every field may be null.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.AGroupCaseHistoryStream;

/**
 * Field access again decides the JAXB form: the eight instance fields are bound, and the
 * Jackson-ignored helper getters below play no part in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchGroupCaseHistoryStreamDto implements AGroupCaseHistoryStream<ArchGroupCaseHistoryStreamDto, ArchGroupCaseDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = -1286147932L;

	@MappedProperty()
	@MappedPropertyEager()
	@Id()
	private Long id;

	@MappedProperty()
	@MappedPropertyEager()
	private ParamDefinitionDto paramDefinition;

	/**
	 * The matter is the group case this entry belongs to. The setter stores it without adding the
	 * entry to that case's historyStream, so a caller that needs both sides must set each one.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private ArchGroupCaseDto matter;

	/**
	 * The old and new values are plain strings with no format check, and either may be null.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private String oldValue;

	@MappedProperty()
	@MappedPropertyEager()
	private String newValue;

	/**
	 * The Calendar is kept by reference, so a later change to the caller's Calendar moves the
	 * recorded change time too.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar modifyDate;

	@MappedProperty()
	@MappedPropertyEager()
	private SystemUserDto modifyUser;

	@MappedProperty()
	@MappedPropertyEager()
	private String modifyComment;

	public ArchGroupCaseHistoryStreamDto() {}

	/**
	 * @param id
	 */
	@Override
	public void setId(final Long id) {
		this.id = id;
	}
	/**
	 * @return id
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	/**
	 * @param paramDefinition
	 */
	public void setParamDefinition(final ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}
	/**
	 * @return paramDefinition
	 */
	@Override
	public ParamDefinitionDto getParamDefinition() {
		return this.paramDefinition;
	}

	/**
	 * @param value matter
	 */
	@Override
	public void setMatter(final ArchGroupCaseDto value) {
                // Only the reference is stored, and no link back is made from the group case.
                this.matter = value;
	}
	/**
	 * @return matter
	 */
	@Override
	public ArchGroupCaseDto getMatter() {
		return this.matter;
	}

	/**
	 * @param oldValue
	 */
	public void setOldValue(final String oldValue) {
		this.oldValue = oldValue;
	}
	/**
	 * @return oldValue
	 */
	@Override
	public String getOldValue() {
		return this.oldValue;
	}

	/**
	 * @param newValue
	 */
	public void setNewValue(final String newValue) {
		this.newValue = newValue;
	}
	/**
	 * @return newValue
	 */
	@Override
	public String getNewValue() {
		return this.newValue;
	}

	/**
	 * @param modifyDate
	 */
	public void setModifyDate(final java.util.Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}
	/**
	 * @return modifyDate
	 */
	@Override
	public java.util.Calendar getModifyDate() {
		return this.modifyDate;
	}

	/**
	 * @param modifyUser
	 */
	@Override
	public void setModifyUser(final SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;
	}
	/**
	 * @return modifyUser
	 */
	@Override
	public SystemUserDto getModifyUser() {
		return this.modifyUser;
	}

	/**
	 * @param modifyComment
	 */
	public void setModifyComment(final String modifyComment) {
		this.modifyComment = modifyComment;
	}
	/**
	 * @return modifyComment
	 */
	@Override
	public String getModifyComment() {
		return this.modifyComment;
	}

	/**
	 * Jackson leaves paramDefinitionName out of JSON. The full parameter definition is serialized
	 * through getParamDefinition.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getParamDefinitionName() {
		return null;
	}

	/**
	 * paramDefinitionVersion is also left out of JSON output.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public Long getParamDefinitionVersion() {
		return null;
	}

	public void setName(final String name) {
	}

	/**
	 * Jackson omits name here, and normally its setter as well, since the ignore applies to the
	 * whole property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getName() {
		return null;
	}

	public void setValue(final String value) {
	}

	/**
	 * The value property is ignored by Jackson in the same way.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getValue() {
		return null;
	}

	@Override
	public ArchGroupCaseHistoryStreamDto copy() {
		return null;
	}

	@Override
	public ArchGroupCaseHistoryStreamDto copy(final ArchGroupCaseHistoryStreamDto to) {
		return null;
	}

	/**
	 * namedQueryCacheName is left out of the serialized history entry.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public void copyTo(final ArchGroupCaseHistoryStreamDto to) {
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(final Map depth) {
		return null;
	}

}
