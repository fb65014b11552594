/*
 * Holds one recorded change as plain fields: a parameter definition, the case it belongs to, the
 * old and new string values, and the time, user and comment of the change. Each of these eight
 * fields has a public setter and a getter, and all of them carry the same pair of mapping
 * annotations. The remaining methods, from getParamDefinitionName onward, hold no state and read
 * none of these fields.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCaseHistoryStream;

/**
 * With FIELD access, JAXB binds the private fields directly, so accessor-only methods such as
 * getName or getValue are not part of the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class GroupCaseHistoryStreamDto implements MGroupCaseHistoryStream<GroupCaseHistoryStreamDto, GroupCaseDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

	private static final long serialVersionUID = 240477274L;

	/**
	 * The javax.persistence Id annotation marks this field as the record's identifier for
	 * JPA-aware tooling.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;

	@MappedProperty
	@MappedPropertyEager
	private GroupCaseDto matter;

	@MappedProperty
	@MappedPropertyEager
	private String oldValue;

	@MappedProperty
	@MappedPropertyEager
	private String newValue;

	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar modifyDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto modifyUser;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	public void setParamDefinition(final ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	@Override
	public ParamDefinitionDto getParamDefinition() {
		return this.paramDefinition;
	}

	@Override
	public void setMatter(final GroupCaseDto matter) {
		this.matter = matter;
	}

	@Override
	public GroupCaseDto getMatter() {
		return this.matter;
	}

	public void setOldValue(final String oldValue) {
		this.oldValue = oldValue;
	}

	@Override
	public String getOldValue() {
		return this.oldValue;
	}

	public void setNewValue(final String newValue) {
		this.newValue = newValue;
	}

	@Override
	public String getNewValue() {
		return this.newValue;
	}

	public void setModifyDate(final java.util.Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}

	@Override
	public java.util.Calendar getModifyDate() {
		return this.modifyDate;
	}

	@Override
	public void setModifyUser(final SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;
	}

	@Override
	public SystemUserDto getModifyUser() {
		return this.modifyUser;
	}

	public void setModifyComment(final String modifyComment) {
		this.modifyComment = modifyComment;
	}

	@Override
	public String getModifyComment() {
		return this.modifyComment;
	}

	/**
	 * JsonIgnore keeps this accessor and the other annotated ones out of Jackson output, so JSON
	 * carries only the stored fields.
	 */
	@JsonIgnore
	public String getParamDefinitionName() {
		return null;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public void setValue(final String value) {
	}

	@Override
	public GroupCaseHistoryStreamDto copy(final GroupCaseHistoryStreamDto other) {
		return null;
	}

	@Override
	public GroupCaseHistoryStreamDto copy() {
		return null;
	}

	public void setName(final String name) {
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public void copyTo(final GroupCaseHistoryStreamDto target) {
	}

	@JsonIgnore
	public Long getParamDefinitionVersion() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(final Map args) {
		return null;
	}

}
