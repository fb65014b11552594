/*
 * Holds the fields of one BPD instance buffer record as a plain data object: its own String key,
 * the numeric bpdInstanceId, risk, due, create and close times, execution status, group and
 * instance names, starter and modifier names, a record state, the BPD name and a project id. Each
 * field is reached only through its own setter and getter, which assign or return it unchanged, so
 * calls can come in any order and unset fields stay null. Compared with BpmBPDInstanceDto it adds
 * saveSeq, scnNumber and errorStackTrace, lacks lastModifyDate, and is keyed by a String instead
 * of a Long.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MBpmBPDInstanceBuffer;

/**
 * FIELD access lets JAXB bind these private fields without going through the accessors, so a field
 * rename changes the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmBPDInstanceBufferDto implements MBpmBPDInstanceBuffer, DtoObject {
    /**
     * Fixed serialization version; leave it unchanged while serialized instances must still be
     * read.
     */
    private static final long serialVersionUID = 1305658771;

    /**
     * The key is a String here, unlike the Long key of BpmBPDInstanceDto, so a value cannot move
     * between the two ids without conversion.
     */
    @MappedProperty
    @MappedPropertyEager
    @Id
    private String id;
    /**
     * Each Calendar field is stored and returned by reference, so a caller's later change to the
     * object alters this DTO's date too.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar atRiskDate;
    /**
     * Kept apart from the String id; being a Long it can be null, and unboxing a null into a long
     * throws NullPointerException.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long bpdInstanceId;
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
     * Stored as given with no length limit or trimming in this class.
     */
    @MappedProperty
    @MappedPropertyEager
    private String errorStackTrace;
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
    /**
     * saveSeq and scnNumber are boxed Longs with no range check, so any value, including null or a
     * negative number, is stored as given.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long saveSeq;
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;
    @MappedProperty
    @MappedPropertyEager
    private String starterUserName;
    @MappedProperty
    @MappedPropertyEager
    private String starterFullName;
    /**
     * Integer rather than int, so an unset state is null and distinct from 0; compare values with
     * equals, since two Integer objects holding 200 from separate valueOf calls can differ under
     * ==.
     */
    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;
    /**
     * The modifying user is kept as a name string plus a display name, not as a SystemUserDto as
     * in the role DTOs, and nothing here makes the two agree.
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;
    @MappedProperty
    @MappedPropertyEager
    private String modifiedByFullName;
    @MappedProperty
    @MappedPropertyEager
    private String bpdName;
    @MappedProperty
    @MappedPropertyEager
    private String projectId;

    public BpmBPDInstanceBufferDto() {
    }

    /**
     * setId and getId implement MBpmBPDInstanceBuffer, which, unlike MBpmBPDInstance, is used here
     * without a type argument and has a String key.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setAtRiskDate(java.util.Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    public java.util.Calendar getAtRiskDate() {
        return atRiskDate;
    }

    public void setBpdInstanceId(Long bpdInstanceId) {
        this.bpdInstanceId = bpdInstanceId;
    }

    public Long getBpdInstanceId() {
        return bpdInstanceId;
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

    public void setErrorStackTrace(String errorStackTrace) {
        this.errorStackTrace = errorStackTrace;
    }

    public String getErrorStackTrace() {
        return errorStackTrace;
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

    public void setSaveSeq(Long saveSeq) {
        this.saveSeq = saveSeq;
    }

    public Long getSaveSeq() {
        return saveSeq;
    }

    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public Long getScnNumber() {
        return scnNumber;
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

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }
}
