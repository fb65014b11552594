/*
 * Records one change to a case view definition. It stores which parameter definition changed, the
 * definition it belongs to (the matter field), the old and new values, when the change was made,
 * by whom and with what comment. The stored fields have plain accessors. The name, value,
 * parameter-definition-name and version accessors and the copy, XML and string methods keep no
 * state: they return null or ignore their input.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MCaseViewDefinitionHistoryStream;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseViewDefinitionHistoryStreamDto implements MCaseViewDefinitionHistoryStream<CaseViewDefinitionHistoryStreamDto,
		CaseViewDefinitionDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

	private static final long serialVersionUID = -333245069L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;

	/**
	 * matter refers to the owning CaseViewDefinitionDto, whose historyStream set may contain this
	 * entry, so the two can reference each other.
	 */
	@MappedProperty
	@MappedPropertyEager
	private CaseViewDefinitionDto matter;

	/**
	 * oldValue and newValue are kept as Strings whatever the parameter's type, and no conversion
	 * happens here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String oldValue;

	@MappedProperty
	@MappedPropertyEager
	private String newValue;

	@MappedProperty
	@MappedPropertyEager
	private Calendar modifyDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto modifyUser;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	public ParamDefinitionDto getParamDefinition() {
		return paramDefinition;
	}

	public void setMatter(CaseViewDefinitionDto matter) {
		this.matter = matter;
	}

	public CaseViewDefinitionDto getMatter() {
		return matter;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}

	public Calendar getModifyDate() {
		return modifyDate;
	}

	public void setModifyUser(SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;
	}

	public SystemUserDto getModifyUser() {
		return modifyUser;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getModifyComment() {
		return modifyComment;
	}


	/**
	 * Returns null even when paramDefinition is set, because it does not read that field.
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

	public CaseViewDefinitionHistoryStreamDto copy() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	/**
	 * Ignores params and returns null, leaving the inherited toString() unaffected.
	 */
	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	public void setValue(String value) {


	}

	public void setName(String name) {


	}

	public CaseViewDefinitionHistoryStreamDto copy(CaseViewDefinitionHistoryStreamDto source) {
		return null;
	}

	public void copyTo(CaseViewDefinitionHistoryStreamDto target) {


	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@JsonIgnore
	public Long getParamDefinitionVersion() {
		return null;
	}

}
