/*
 * Carries one file-index record as a mutable bean: node name, target directory, file name, size,
 * an exists flag and a controlMD5 string, plus creation and last-change audit data made of dates,
 * SystemUserDto users, role names and a comment. Each field has a getter and setter that store or
 * return the reference as given, with no validation or defaults, so null passes straight through.
 * Because of field access, JAXB binds the fields themselves, while Jackson works through the
 * getters, so the @JsonIgnore getters affect JSON only. FileIndexHistoryStreamDto refers to
 * instances of this class through its matter field.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * DTO data transfer object from entity class @see pro.zentarel.mercury.entities.data.FileIndex
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class FileIndexDto implements pl.vallaria.filter.api.ICopyable<FileIndexDto>, MEntity, MIdModifier<String>, MEntityToString, MBpmObject, NameValuePair, MEntityWithChangeRegistration<SystemUserDto>, MBigData, DtoObject {

    /**
     * Java serialization compares this value with the one stored in a serialized stream, so
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -991244951L;
    /**
     * The identifier is a String, matching the MIdModifier<String> type argument that setId and
     * getId override; nothing here generates or checks it.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private String id;
    
    @MappedProperty
    @MappedPropertyEager
    private String nodeName;
    
    @MappedProperty
    @MappedPropertyEager
    private String targetDir;
    
    @MappedProperty
    @MappedPropertyEager
    private String fileName;
    
    /**
     * Boxed, so the size can be null; code that unboxes getFileSize() into a long throws
     * NullPointerException in that case.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long fileSize;
    
    /**
     * Boolean rather than boolean, so it has three states: true, false and null; the getter uses
     * the get prefix, which bean tooling accepts for the wrapper type.
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean exists;
    
    @MappedProperty
    @MappedPropertyEager
    private String controlMD5;
    
    /**
     * Calendar is mutable and the accessors pass the same instance in and out, so changing a
     * Calendar after setCreateDate also changes this DTO; lastModifyDate behaves the same way.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar createDate;
    
    /**
     * setCreatedBy and setLastModifiedBy override MEntityWithChangeRegistration, whose
     * SystemUserDto type argument fixes the user type for both audit fields.
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;
    
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar lastModifyDate;
    
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto lastModifiedBy;
    
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;
    
    /**
     * Role names are kept apart from the createdBy and lastModifiedBy objects, and no code here
     * keeps the two in step.
     */
    @MappedProperty
    @MappedPropertyEager
    private String createdByRoleName;
    
    @MappedProperty
    @MappedPropertyEager
    private String lastModifiedByRoleName;


    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public void setTargetDir(String targetDir) {
        this.targetDir = targetDir;
    }

    public String getTargetDir() {
        return this.targetDir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public void setExists(Boolean exists) {
        this.exists = exists;
    }

    public Boolean getExists() {
        return this.exists;
    }

    public void setControlMD5(String controlMD5) {
        this.controlMD5 = controlMD5;
    }

    public String getControlMD5() {
        return this.controlMD5;
    }

    public void setCreateDate(java.util.Calendar createDate) {
        this.createDate = createDate;
    }

    public java.util.Calendar getCreateDate() {
        return this.createDate;
    }

    @Override
    public void setCreatedBy(SystemUserDto createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public SystemUserDto getCreatedBy() {
        return this.createdBy;
    }

    public void setLastModifyDate(java.util.Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public java.util.Calendar getLastModifyDate() {
        return this.lastModifyDate;
    }

    @Override
    public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public SystemUserDto getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public String getModifyComment() {
        return this.modifyComment;
    }

    public void setCreatedByRoleName(String createdByRoleName) {
        this.createdByRoleName = createdByRoleName;
    }

    public String getCreatedByRoleName() {
        return this.createdByRoleName;
    }

    public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
        this.lastModifiedByRoleName = lastModifiedByRoleName;
    }

    public String getLastModifiedByRoleName() {
        return this.lastModifiedByRoleName;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getName() {
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getValue() {
        return null;
    }

    public void setValue(String value) {
        
    }

    public void setName(String name) {
        
    }

    /**
     * Also hidden from JSON only; with field-level JAXB access, this getter plays no part in XML.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    @Override
    public FileIndexDto copy() {
        return null;
    }

    @Override
    public void copyTo(FileIndexDto target) {
        
    }

    @Override
    public FileIndexDto copy(FileIndexDto target) {
        return null;
    }

    /**
     * An overload taking a Map, not an override of Object.toString(), so string concatenation and
     * logging still call the inherited toString.
     */
    public String toString(java.util.Map parameters) {
        return null;
    }

}
