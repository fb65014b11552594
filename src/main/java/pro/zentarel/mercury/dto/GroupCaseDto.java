/*
 * Carries a group case: its Long id, creation and last-change audit data, a KtmNumberDto, a
 * SourceDto, an archStatus string, and two sets holding its history entries and its participant
 * links. The id, audit and single-reference fields all carry @MappedProperty with
 * @MappedPropertyEager, both sets carry only @MappedProperty(forSingletonOnly = true), and
 * archStatus carries neither. Entries in historyStream and links in group2participants can each
 * refer back to this object, so the graph may contain cycles.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCase;

/**
 * DTO data transfer object from entity class @see pro.zentarel.mercury.entities.data.GroupCase
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class GroupCaseDto implements MGroupCase<GroupCaseDto, ParticipantDto, SourceDto, KtmNumberDto, CaseDto, ParamDefinitionDto, SystemUserDto, GroupCaseHistoryStreamDto>, DtoObject {

    /**
     * Java serialization checks this value; changing it breaks reading older serialized group
     * cases.
     */
    private static final long serialVersionUID = 369753392L;
    /**
     * A single-valued Long key, unlike the composite key of GroupCase2ParticipantDto.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;
    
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
     * setKtmNumber and setSource override MGroupCase, whose type arguments fix KtmNumberDto and
     * SourceDto here.
     */
    @MappedProperty
    @MappedPropertyEager
    private KtmNumberDto ktmNumber;
    
    /**
     * Although it has no mapping annotations, field-level JAXB access still binds it, and Jackson
     * sees it through its getter.
     */
    private String archStatus;
    
    /**
     * Null until set, since no empty set is created by default, so callers iterating
     * getHistoryStream() or getGroup2participants() must handle null.
     */
    @MappedProperty(forSingletonOnly = true)
    private java.util.Set<GroupCaseHistoryStreamDto> historyStream;
    
    @MappedProperty
    @MappedPropertyEager
    private SourceDto source;
    
    @MappedProperty(forSingletonOnly = true)
    private java.util.Set<GroupCase2ParticipantDto> group2participants;


    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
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

    @Override
    public void setKtmNumber(KtmNumberDto ktmNumber) {
        this.ktmNumber = ktmNumber;
    }

    @Override
    public KtmNumberDto getKtmNumber() {
        return this.ktmNumber;
    }

    public void setArchStatus(String archStatus) {
        this.archStatus = archStatus;
    }

    public String getArchStatus() {
        return this.archStatus;
    }

    /**
     * Stores the caller's set itself, so later additions or removals through either reference show
     * up in both; setGroup2participants works the same way.
     */
    public void setHistoryStream(java.util.Set<GroupCaseHistoryStreamDto> historyStream) {
        this.historyStream = historyStream;
    }

    public java.util.Set<GroupCaseHistoryStreamDto> getHistoryStream() {
        return this.historyStream;
    }

    @Override
    public void setSource(SourceDto source) {
        this.source = source;
    }

    @Override
    public SourceDto getSource() {
        return this.source;
    }

    public void setGroup2participants(java.util.Set<GroupCase2ParticipantDto> group2participants) {
        this.group2participants = group2participants;
    }

    public java.util.Set<GroupCase2ParticipantDto> getGroup2participants() {
        return this.group2participants;
    }

    /**
     * Jackson leaves name out of JSON and ignores setName on input; getValue and
     * getNamedQueryCacheName are hidden the same way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getName() {
        return null;
    }

    @Override
    public void copyTo(GroupCaseDto target) {
        
    }

    @Override
    public GroupCaseDto fullCopyTo(GroupCaseDto target) {
        return null;
    }

    @Override
    public GroupCaseDto copy() {
        return null;
    }

    public java.util.Set getParticipants() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    /**
     * A Map overload; the inherited Object.toString() stays in use for string concatenation.
     */
    public String toString(java.util.Map parameters) {
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getValue() {
        return null;
    }

    public void setValue(String value) {
        
    }

    @Override
    public GroupCaseDto copy(GroupCaseDto target) {
        return null;
    }

    public void setName(String name) {
        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public void setParticipants(java.util.Set participants) {
        
    }

}
