/*
 * Holds the fields of one BPD instance record as a plain data object keyed by a Long id: risk,
 * due, create, close and last-modify times, execution status, group and instance names, starter
 * and modifier names, a record state, the BPD name and a project id. Each field is reached only
 * through its own setter and getter, which assign or return it unchanged, so calls can come in any
 * order and unset fields stay null. MBpmBPDInstance is bound to this class itself, so its copy and
 * copyTo signatures take and return BpmBPDInstanceDto. The fields match BpmBPDInstanceBufferDto
 * except that the buffer DTO has a String key, bpdInstanceId, saveSeq, scnNumber and
 * errorStackTrace, while this one has lastModifyDate.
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
import pro.zentarel.mercury.entities.data.MBpmBPDInstance;

/**
 * JAXB reads the private fields directly, so adding or renaming a field changes the XML form even
 * if no accessor is added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmBPDInstanceDto implements MBpmBPDInstance<BpmBPDInstanceDto>, DtoObject {
    /**
     * Fixed serialization version; changing it stops previously serialized instances from loading.
     */
    private static final long serialVersionUID = 1937234163;

    /**
     * Its Long type matches the bpdInstanceId field of BpmBPDInstanceBufferDto, not that DTO's
     * String id.
     */
    @MappedProperty
    @MappedPropertyEager
    @Id
    private Long id;
    /**
     * The Calendar fields are stored and returned by reference, so changing a Calendar after
     * setting or getting it changes this DTO's date as well.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar atRiskDate;
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar closeDateTime;
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar createDateTime;
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar dueDate;
    /**
     * Free text rather than an enum, so any string, including null, is accepted.
     */
    @MappedProperty
    @MappedPropertyEager
    private String executionStatus;
    @MappedProperty
    @MappedPropertyEager
    private String groupName;
    @MappedProperty
    @MappedPropertyEager
    private String groupDisplayName;
    @MappedProperty
    @MappedPropertyEager
    private String instanceName;
    @MappedProperty
    @MappedPropertyEager
    private String starterUserName;
    @MappedProperty
    @MappedPropertyEager
    private String starterFullName;
    /**
     * Integer rather than int, so an unset state is null and distinct from 0; unboxing it into an
     * int while null throws NullPointerException.
     */
    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;
    /**
     * The modifying user is held as a name string and a separate display name, and nothing here
     * makes the two agree.
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;
    @MappedProperty
    @MappedPropertyEager
    private String modifiedByFullName;
    /**
     * The one field this DTO has and the buffer DTO lacks; like the other dates it is kept by
     * reference.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar lastModifyDate;
    @MappedProperty
    @MappedPropertyEager
    private String bpdName;
    /**
     * Stored as a String, the same type as in the buffer DTO, with no format check.
     */
    @MappedProperty
    @MappedPropertyEager
    private String projectId;

    public BpmBPDInstanceDto() {
    }

    /**
     * setId and getId implement MBpmBPDInstance with a Long key.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setAtRiskDate(java.util.Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    public java.util.Calendar getAtRiskDate() {
        return atRiskDate;
    }

    public void setCloseDateTime(java.util.Calendar closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    public java.util.Calendar getCloseDateTime() {
        return closeDateTime;
    }

    public void setCreateDateTime(java.util.Calendar createDateTime) {
        this.createDateTime = createDateTime;
    }

    public java.util.Calendar getCreateDateTime() {
        return createDateTime;
    }

    public void setDueDate(java.util.Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public java.util.Calendar getDueDate() {
        return dueDate;
    }

    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    public String getExecutionStatus() {
        return executionStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setStarterUserName(String starterUserName) {
        this.starterUserName = starterUserName;
    }

    public String getStarterUserName() {
        return starterUserName;
    }

    public void setStarterFullName(String starterFullName) {
        this.starterFullName = starterFullName;
    }

    public String getStarterFullName() {
        return starterFullName;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public Integer getRecordState() {
        return recordState;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedByFullName(String modifiedByFullName) {
        this.modifiedByFullName = modifiedByFullName;
    }

    public String getModifiedByFullName() {
        return modifiedByFullName;
    }

    public void setLastModifyDate(java.util.Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public java.util.Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setBpdName(String bpdName) {
        this.bpdName = bpdName;
    }

    public String getBpdName() {
        return bpdName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setName(String name) {

    }

    public void setValue(String value) {

    }

    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }

    @Override
    public BpmBPDInstanceDto copy(BpmBPDInstanceDto source) {
        return null;
    }

    @Override
    public void copyTo(BpmBPDInstanceDto bpmBPDInstanceDto) {

    }

    @Override
    public BpmBPDInstanceDto copy() {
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
