/*
 * Holds one change entry for a type-parameter role: the affected parameter definition, the role
 * record it belongs to in matter, the old and new values as strings, and who made the change, when
 * and why. All eight fields are eagerly mapped and bound by JAXB directly, and each setter stores
 * its argument unchecked. Its other interface methods return null or ignore their input.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeParamRoleHistoryStream;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeParamRoleHistoryStreamDto implements MTypeParamRoleHistoryStream<TypeParamRoleHistoryStreamDto, pro.zentarel.mercury.dto.TypeParamRoleDto, pro.zentarel.mercury.dto.ParamDefinitionDto, pro.zentarel.mercury.dto.SystemUserDto>, DtoObject {
	private static final long serialVersionUID = -817020268L;
	
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long id;
	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;
	/**
	 * matter links back to the owning TypeParamRoleDto and is eagerly mapped, whereas that class
	 * leaves its historyStream set without the eager mark.
	 */
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeParamRoleDto matter;
	/**
	 * Old and new values are kept as plain strings, so any typed parameter value must be turned
	 * into text before it is stored here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String oldValue;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String newValue;
	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar modifyDate;
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.SystemUserDto modifyUser;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String modifyComment;
	
	public void setId(java.lang.Long id) {
		this.id = id;
	}
	
	public java.lang.Long getId() {
		return this.id;
	}
	
	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}
	
	public ParamDefinitionDto getParamDefinition() {
		return this.paramDefinition;
	}
	
	public void setMatter(pro.zentarel.mercury.dto.TypeParamRoleDto matter) {
		this.matter = matter;
	}
	
	public pro.zentarel.mercury.dto.TypeParamRoleDto getMatter() {
		return this.matter;
	}
	
	public void setOldValue(java.lang.String oldValue) {
		this.oldValue = oldValue;
	}
	
	public java.lang.String getOldValue() {
		return this.oldValue;
	}
	
	public void setNewValue(java.lang.String newValue) {
		this.newValue = newValue;
	}
	
	public java.lang.String getNewValue() {
		return this.newValue;
	}
	
	public void setModifyDate(java.util.Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}
	
	public java.util.Calendar getModifyDate() {
		return this.modifyDate;
	}
	
	public void setModifyUser(pro.zentarel.mercury.dto.SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;
	}
	
	public pro.zentarel.mercury.dto.SystemUserDto getModifyUser() {
		return this.modifyUser;
	}
	
	public void setModifyComment(java.lang.String modifyComment) {
		this.modifyComment = modifyComment;
	}
	
	public java.lang.String getModifyComment() {
		return this.modifyComment;
	}
	
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getParamDefinitionName() {
		// Returns null even when paramDefinition is set, because it does not read that field.
		return null;
	}
	/**{@inheritDoc}*/
	public TypeParamRoleHistoryStreamDto copy() {
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getName() {
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getValue() {
		return null;
	}
	/**{@inheritDoc}*/
	public void setValue(java.lang.String value) {
	}
	/**{@inheritDoc}*/
	public void setName(java.lang.String name) {
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}
	/**{@inheritDoc}*/
	public java.lang.String toXMLItem() {
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.Long getParamDefinitionVersion() {
		// Likewise returns null regardless of paramDefinition, so callers cannot get a version
		// number from this type.
		return null;
	}
	/**{@inheritDoc}*/
	public java.lang.String toString(java.util.Map<java.lang.String, java.lang.Object> join) {
		return null;
	}
	/**{@inheritDoc}*/
	public TypeParamRoleHistoryStreamDto copy(TypeParamRoleHistoryStreamDto obj) {
		// copy() and copy(obj) both return null instead of a new entry.
		return null;
	}
	/**{@inheritDoc}*/
	public void copyTo(TypeParamRoleHistoryStreamDto target) {
	}
}
