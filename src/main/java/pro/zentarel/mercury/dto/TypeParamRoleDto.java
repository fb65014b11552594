/*
 * Holds one type-parameter role record as plain fields. Each field is read and written only
 * through its own getter and setter, with no checks or conversion. JAXB binds the fields directly,
 * and the mapping annotations mark every field except historyStream for eager mapping. The record
 * links to a RoleDto, to SystemUserDto creators and modifiers, and to a set of
 * TypeParamRoleHistoryStreamDto entries whose matter field points back here. The remaining
 * interface methods return null, and its void ones ignore their argument.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeParamRole;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeParamRoleDto implements MTypeParamRole<TypeParamRoleDto, java.lang.Long, RoleDto, pro.zentarel.mercury.dto.ParamDefinitionDto, pro.zentarel.mercury.dto.SystemUserDto, pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto>, DtoObject {
	/**
	 * If this type goes through Java serialization, changing this tag makes streams written with
	 * the old value fail to read back.
	 */
	private static final long serialVersionUID = 0x204388b6L;
	
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long id;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String typeCode;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String paramName;
	@MappedProperty
	@MappedPropertyEager
	private RoleDto role;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String privilegeName;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String publishVersion;
	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar createDate;
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.SystemUserDto createdBy;
	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar lastModifyDate;
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.SystemUserDto lastModifiedBy;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String modifyComment;
	@MappedProperty(forSingletonOnly=true)
	private java.util.Set<pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto> historyStream;
	
	public void setId(java.lang.Long id) {
		this.id = id;
	}
	
	public java.lang.Long getId() {
		return this.id;
	}
	
	public void setTypeCode(java.lang.String typeCode) {
		this.typeCode = typeCode;
	}
	
	public java.lang.String getTypeCode() {
		return this.typeCode;
	}
	
	public void setParamName(java.lang.String paramName) {
		this.paramName = paramName;
	}
	
	public java.lang.String getParamName() {
		return this.paramName;
	}
	
	public void setRole(RoleDto role) {
		this.role = role;
	}
	
	public RoleDto getRole() {
		return this.role;
	}
	
	public void setPrivilegeName(java.lang.String privilegeName) {
		this.privilegeName = privilegeName;
	}
	
	public java.lang.String getPrivilegeName() {
		return this.privilegeName;
	}
	
	public void setPublishVersion(java.lang.String publishVersion) {
		this.publishVersion = publishVersion;
	}
	
	public java.lang.String getPublishVersion() {
		return this.publishVersion;
	}
	
	public void setCreateDate(java.util.Calendar createDate) {
		this.createDate = createDate;
	}
	
	public java.util.Calendar getCreateDate() {
		return this.createDate;
	}
	
	public void setCreatedBy(pro.zentarel.mercury.dto.SystemUserDto createdBy) {
		this.createdBy = createdBy;
	}
	
	public pro.zentarel.mercury.dto.SystemUserDto getCreatedBy() {
		return this.createdBy;
	}
	
	public void setLastModifyDate(java.util.Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
	
	public java.util.Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}
	
	public void setLastModifiedBy(pro.zentarel.mercury.dto.SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}
	
	public pro.zentarel.mercury.dto.SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}
	
	public void setModifyComment(java.lang.String modifyComment) {
		this.modifyComment = modifyComment;
	}
	
	public java.lang.String getModifyComment() {
		return this.modifyComment;
	}
	
	/**
	 * The set reference is stored as given, so later changes the caller makes to that set show up
	 * through getHistoryStream.
	 */
	public void setHistoryStream(java.util.Set<pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto> historyStream) {
		this.historyStream = historyStream;
	}
	
	public java.util.Set<pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto> getHistoryStream() {
		return this.historyStream;
	}
	
	/**{@inheritDoc}*/
	public TypeParamRoleDto copy(TypeParamRoleDto obj) {
		// Returns null rather than a copy, so a caller gets neither a new instance nor a copy of
		// obj here.
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getName() {
		// @JsonIgnore keeps Jackson from writing name, roleName and value as properties, and each
		// of them returns null here.
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getRoleName() {
		return null;
	}
	/**{@inheritDoc}*/
	public pro.zentarel.mercury.entities.beans.ParamPrivilege getPrivilege() {
		// Not marked @JsonIgnore, so Jackson still treats getPrivilege as a bean property, and its
		// value here is null.
		return null;
	}
	/**{@inheritDoc}*/
	@JsonIgnore
	public java.lang.String getSecurityContextHelperDataSQLQuery() {
		return null;
	}
	/**{@inheritDoc}*/
	public void copyTo(TypeParamRoleDto target) {
	}
	/**{@inheritDoc}*/
	public java.lang.String toXMLItem() {
		return null;
	}
	/**{@inheritDoc}*/
	public java.lang.String toString(java.util.Map<java.lang.String, java.lang.Object> join) {
		// This one-argument toString overloads Object.toString rather than overriding it, so
		// printing the object still uses the inherited form.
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
	public TypeParamRoleDto copy() {
		return null;
	}
}
