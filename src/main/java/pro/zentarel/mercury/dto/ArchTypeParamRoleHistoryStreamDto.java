/*
 * Holds the fields of one change entry for an ArchTypeParamRoleDto: the ParamDefinitionDto
 * concerned, the owning role DTO in matter, the value before and after as strings, and the time,
 * SystemUserDto and comment of the change. Each field is reached only through its own setter and
 * getter, which assign or return it unchanged. Entries belong in the historyStream set of
 * ArchTypeParamRoleDto, and because that set and matter are assigned separately, a caller building
 * both sides has to link each one.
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
import pro.zentarel.mercury.entities.attr.MTypeParamRoleHistoryStream;

/**
 * JAXB binds the fields directly here too, so the XML element names follow the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchTypeParamRoleHistoryStreamDto implements MTypeParamRoleHistoryStream<ArchTypeParamRoleHistoryStreamDto, ArchTypeParamRoleDto,ParamDefinitionDto,SystemUserDto>, DtoObject {
    /**
     * Keep this value fixed while serialized instances of this class still have to be read back.
     */
    private static final long serialVersionUID = -994338338;

    @MappedProperty
    @MappedPropertyEager
    @Id
    private Long id;
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinitionDto paramDefinition;
    /**
     * Back reference to the role record this entry belongs to; getMatter returns the same instance
     * that was set.
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchTypeParamRoleDto matter;
    /**
     * Old and new values are plain strings whatever the parameter's type, so a caller compares or
     * parses them itself, and either may be null.
     */
    @MappedProperty
    @MappedPropertyEager
    private String oldValue;
    @MappedProperty
    @MappedPropertyEager
    private String newValue;
    /**
     * Calendar kept by reference, so changing the caller's object after setModifyDate also changes
     * this entry's time.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar modifyDate;
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto modifyUser;
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    public ArchTypeParamRoleHistoryStreamDto() {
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
    public ArchTypeParamRoleHistoryStreamDto copy(ArchTypeParamRoleHistoryStreamDto source) {
        return null;
    }

    @Override
    public void copyTo(ArchTypeParamRoleHistoryStreamDto archTypeParamRoleHistoryStreamDto) {

    }

    @Override
    public ArchTypeParamRoleHistoryStreamDto copy() {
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

    public void setParamDefinition(ParamDefinitionDto paramDefinition) {
        this.paramDefinition = paramDefinition;
    }

    @Override
    public ParamDefinitionDto getParamDefinition() {
        return paramDefinition;
    }

    @Override
    public void setMatter(ArchTypeParamRoleDto matter) {
        this.matter = matter;
    }

    @Override
    public ArchTypeParamRoleDto getMatter() {
        return matter;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Override
    public String getOldValue() {
        return oldValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public String getNewValue() {
        return newValue;
    }

    public void setModifyDate(Calendar modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public Calendar getModifyDate() {
        return modifyDate;
    }

    @Override
    public void setModifyUser(SystemUserDto modifyUser) {
        this.modifyUser = modifyUser;
    }

    @Override
    public SystemUserDto getModifyUser() {
        return modifyUser;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    @JsonIgnore
    public Long getParamDefinitionVersion() {
        return null;
    }

    @JsonIgnore
    public String getParamDefinitionName() {
        return null;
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
