/*
 * Represents one link between a group case and a participant, keyed by a composite
 * GroupCase2ParticipantPKDto that holds the group case, participant and role, plus creation and
 * last-change audit data. The key is held by reference, so the link's identity lives entirely in
 * that separate object. GroupCaseDto keeps a set of these in group2participants while each one
 * points back to its GroupCaseDto through id.groupCase, so the object graph can loop.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;

/**
 * DTO data transfer object from entity class @see pro.zentarel.mercury.entities.data.GroupCase2Participant
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class GroupCase2ParticipantDto implements MGroupCase2Participant<GroupCase2ParticipantDto, ParticipantDto, GroupCaseDto, GroupCase2ParticipantPKDto, ParamDefinitionDto, SystemUserDto, GroupCaseHistoryStreamDto>, DtoObject {

    /**
     * Java serialization uses this value to check stream compatibility; changing it breaks reading
     * older serialized links.
     */
    private static final long serialVersionUID = 1072810095L;
    @EmbeddedId
    @MappedProperty
    @MappedPropertyEager
    private GroupCase2ParticipantPKDto id;
    
    /**
     * A mutable Calendar shared with the caller; lastModifyDate behaves the same.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar createDate;
    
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
     * Stores the key object itself, so changing its groupCase, participant or role afterwards
     * changes this link's key.
     */
    @Override
    public void setId(GroupCase2ParticipantPKDto id) {
        this.id = id;
    }

    @Override
    public GroupCase2ParticipantPKDto getId() {
        return this.id;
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
    

    /**
     * Jackson drops name, and the matching setName, from JSON; getValue below works the same way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getName() {
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getValue() {
        return null;
    }

    @Override
    public void copyTo(GroupCase2ParticipantDto target) {
        
    }

    @Override
    public GroupCase2ParticipantDto copy() {
        return null;
    }

    public void setValue(String value) {
        
    }

    public void setName(String name) {
        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    @Override
    public GroupCase2ParticipantDto copy(GroupCase2ParticipantDto target) {
        return null;
    }

    public String toString(java.util.Map parameters) {
        return null;
    }

    public java.util.Set getHistoryStream() {
        return null;
    }

}
