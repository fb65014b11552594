/*
 * Holds the fields of one type-parameter role record as a plain data object: the type code and
 * parameter name it applies to, the RoleDto it names, a privilege name, a publish version, and
 * creation and last-change audit data with SystemUserDto authors and a comment. Each field is
 * reached only through its own setter and getter, which assign or return it unchanged, so calls
 * can come in any order and an unset field stays null. Its historyStream holds
 * ArchTypeParamRoleHistoryStreamDto entries whose matter field refers back to a role DTO; nothing
 * here keeps the two sides in step, so the caller links both.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ATypeParamRole;
import pro.zentarel.mercury.entities.beans.ParamPrivilege;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchTypeParamRoleDto implements ATypeParamRole<ArchTypeParamRoleDto, Long, RoleDto, ParamDefinitionDto, SystemUserDto, ArchTypeParamRoleHistoryStreamDto>, DtoObject {
    /**
     * If instances go through Java serialization, the reader compares this value with the
     * writer's, so changing it makes instances written earlier fail to load.
     */
    private static final long serialVersionUID = 1336353068;

    @MappedProperty
    @MappedPropertyEager
    @Id
    private Long id;
    @MappedProperty
    @MappedPropertyEager
    private String typeCode;
    @MappedProperty
    @MappedPropertyEager
    private String paramName;
    /**
     * Holds the RoleDto object itself rather than a key, and getRole returns that same instance,
     * so edits made through it change what this DTO carries.
     */
    @MappedProperty
    @MappedPropertyEager
    private RoleDto role;
    /**
     * Stored exactly as given, with no check against any list of privileges.
     */
    @MappedProperty
    @MappedPropertyEager
    private String privilegeName;
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;
    /**
     * The Calendar objects are stored and returned by reference, so a caller that changes a
     * Calendar after setting or getting it changes this DTO's date as well.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto lastModifiedBy;
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    @MappedProperty(forSingletonOnly = true)
    private Set<ArchTypeParamRoleHistoryStreamDto> historyStream;

    public ArchTypeParamRoleDto() {
    }

    public void setName(String name) {

    }

    public void setValue(String value) {

    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    @JsonIgnore
    public String getValue() {
        return null;
    }

    @Override
    public ArchTypeParamRoleDto copy(ArchTypeParamRoleDto source) {
        return null;
    }

    @Override
    public void copyTo(ArchTypeParamRoleDto archTypeParamRoleDto) {

    }

    @Override
    public ArchTypeParamRoleDto copy() {
        return null;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public void setRole(RoleDto role) {
        this.role = role;
    }

    @Override
    public RoleDto getRole() {
        return role;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public ParamPrivilege getPrivilege() {
        return null;
    }

    public void setPublishVersion(String publishVersion) {
        this.publishVersion = publishVersion;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    /**
     * The author fields take SystemUserDto objects, matching the SystemUserDto type argument in
     * the implements clause, and keep them by reference.
     */
    @Override
    public void setCreatedBy(SystemUserDto createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
    public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public SystemUserDto getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    @JsonIgnore
    public String getRoleName() {
        return null;
    }

    /**
     * Stores the caller's set itself, not a copy, so later changes to that set show up here;
     * passing null clears the history.
     */
    public void setHistoryStream(Set<ArchTypeParamRoleHistoryStreamDto> historyStream) {
        this.historyStream = historyStream;
    }

    public Set<ArchTypeParamRoleHistoryStreamDto> getHistoryStream() {
        return historyStream;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    public String toString(Map params) {
        return null;
    }
}
