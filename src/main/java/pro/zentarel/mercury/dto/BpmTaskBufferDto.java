/*
 * Holds one flat record of task data as a set of fields that are each set and read on their own,
 * with no logic beyond storing and returning each value. It implements MBpmTaskBuffer and
 * DtoObject, so code typed to those interfaces can fill and read it; setId and getId are the only
 * accessors marked as overrides. Every field carries the same pair of mapping annotations, and
 * JAXB reads the fields directly, so the field list, not the accessor list, decides what is bound
 * to XML. No setter validates or converts, so whatever a caller stores, null included, comes back
 * unchanged.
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
import pro.zentarel.mercury.entities.data.MBpmTaskBuffer;

/**
 * Field access makes JAXB marshal every non-static, non-transient field whether or not it has a
 * getter, and ignore getter-only properties that have no field behind them; the namespace puts the
 * generated XML type under that URI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmTaskBufferDto implements MBpmTaskBuffer, DtoObject {

    /**
     * Java serialization compares this constant against the value recorded in a stream, so
     * changing it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1222711803L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @MappedProperty
    @MappedPropertyEager
    private String activityName;

    /**
     * Integer rather than int so the value can be absent; unboxing a null into an int throws
     * NullPointerException, so callers must check before doing arithmetic or comparisons.
     */
    @MappedProperty
    @MappedPropertyEager
    private Integer actictivityType;

    @MappedProperty
    @MappedPropertyEager
    private String assumerName;

    /**
     * Calendar is mutable and the setter keeps the caller's own instance, so a later change to
     * that object, made by the caller or through the getter, changes this DTO as well; the same
     * holds for every Calendar field below.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar atRiskDate;

    @MappedProperty
    @MappedPropertyEager
    private Long bpdInstanceId;

    @MappedProperty
    @MappedPropertyEager
    private String closeBy;

    @MappedProperty
    @MappedPropertyEager
    private String closeByFullName;

    @MappedProperty
    @MappedPropertyEager
    private Calendar closeDateTime;

    /**
     * dueDate and dueTime are two independent Calendar values; nothing here combines them or keeps
     * them consistent, so each must be set on its own.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar dueTime;

    /**
     * executionStatus and status further down are separate free-text Strings with no shared rule,
     * and setting one leaves the other untouched.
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
    private String groupManagerName;

    @MappedProperty
    @MappedPropertyEager
    private String groupManagerDisplayName;

    @MappedProperty
    @MappedPropertyEager
    private Long origTaskId;

    @MappedProperty
    @MappedPropertyEager
    private Long priorityId;

    @MappedProperty
    @MappedPropertyEager
    private Calendar rcvdDateTime;

    @MappedProperty
    @MappedPropertyEager
    private String rcvdFrom;

    @MappedProperty
    @MappedPropertyEager
    private Long rcvdTaskId;

    @MappedProperty
    @MappedPropertyEager
    private Calendar readDateTime;

    @MappedProperty
    @MappedPropertyEager
    private Calendar sentDateTime;

    @MappedProperty
    @MappedPropertyEager
    private String sharepointDiscussionURL;

    @MappedProperty
    @MappedPropertyEager
    private String status;

    @MappedProperty
    @MappedPropertyEager
    private String subject;

    /**
     * taskId is a Long that lives apart from the String id above; nothing keeps the two in step,
     * so callers that need both must set each one.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long taskId;

    @MappedProperty
    @MappedPropertyEager
    private String userName;

    @MappedProperty
    @MappedPropertyEager
    private String userFullName;

    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;

    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;

    @MappedProperty
    @MappedPropertyEager
    private String modifiedByFullName;

    /**
     * Generic code working through MBpmTaskBuffer assigns the identity here; it overwrites any
     * earlier id without a check, so a null or duplicate id is accepted.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return this.activityName;
    }

    /**
     * Jackson derives the JSON property name from this accessor's spelling and JAXB uses the field
     * name, so renaming either one changes the name on the wire for clients.
     */
    public void setActictivityType(Integer actictivityType) {
        this.actictivityType = actictivityType;
    }

    public Integer getActictivityType() {
        return this.actictivityType;
    }

    public void setAssumerName(String assumerName) {
        this.assumerName = assumerName;
    }

    public String getAssumerName() {
        return this.assumerName;
    }

    public void setAtRiskDate(Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    /**
     * Returns the stored instance itself, not a copy, so callers that want to adjust the date
     * should clone it first.
     */
    public Calendar getAtRiskDate() {
        return this.atRiskDate;
    }

    public void setBpdInstanceId(Long bpdInstanceId) {
        this.bpdInstanceId = bpdInstanceId;
    }

    public Long getBpdInstanceId() {
        return this.bpdInstanceId;
    }

    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }

    public String getCloseBy() {
        return this.closeBy;
    }

    public void setCloseByFullName(String closeByFullName) {
        this.closeByFullName = closeByFullName;
    }

    public String getCloseByFullName() {
        return this.closeByFullName;
    }

    public void setCloseDateTime(Calendar closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    public Calendar getCloseDateTime() {
        return this.closeDateTime;
    }

    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public Calendar getDueDate() {
        return this.dueDate;
    }

    public void setDueTime(Calendar dueTime) {
        this.dueTime = dueTime;
    }

    public Calendar getDueTime() {
        return this.dueTime;
    }

    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    public String getExecutionStatus() {
        return this.executionStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public String getGroupDisplayName() {
        return this.groupDisplayName;
    }

    public void setGroupManagerName(String groupManagerName) {
        this.groupManagerName = groupManagerName;
    }

    public String getGroupManagerName() {
        return this.groupManagerName;
    }

    public void setGroupManagerDisplayName(String groupManagerDisplayName) {
        this.groupManagerDisplayName = groupManagerDisplayName;
    }

    public String getGroupManagerDisplayName() {
        return this.groupManagerDisplayName;
    }

    public void setOrigTaskId(Long origTaskId) {
        this.origTaskId = origTaskId;
    }

    public Long getOrigTaskId() {
        return this.origTaskId;
    }

    public void setPriorityId(Long priorityId) {
        this.priorityId = priorityId;
    }

    public Long getPriorityId() {
        return this.priorityId;
    }

    public void setRcvdDateTime(Calendar rcvdDateTime) {
        this.rcvdDateTime = rcvdDateTime;
    }

    public Calendar getRcvdDateTime() {
        return this.rcvdDateTime;
    }

    public void setRcvdFrom(String rcvdFrom) {
        this.rcvdFrom = rcvdFrom;
    }

    public String getRcvdFrom() {
        return this.rcvdFrom;
    }

    public void setRcvdTaskId(Long rcvdTaskId) {
        this.rcvdTaskId = rcvdTaskId;
    }

    public Long getRcvdTaskId() {
        return this.rcvdTaskId;
    }

    public void setReadDateTime(Calendar readDateTime) {
        this.readDateTime = readDateTime;
    }

    public Calendar getReadDateTime() {
        return this.readDateTime;
    }

    public void setSentDateTime(Calendar sentDateTime) {
        this.sentDateTime = sentDateTime;
    }

    public Calendar getSentDateTime() {
        return this.sentDateTime;
    }

    /**
     * Kept as plain text with no parsing, so an empty or malformed value passes through unchanged.
     */
    public void setSharepointDiscussionURL(String sharepointDiscussionURL) {
        this.sharepointDiscussionURL = sharepointDiscussionURL;
    }

    public String getSharepointDiscussionURL() {
        return this.sharepointDiscussionURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserFullName() {
        return this.userFullName;
    }

    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public Long getScnNumber() {
        return this.scnNumber;
    }

    /**
     * The state arrives as a bare Integer with no range check, so any value, including null, is
     * stored as given.
     */
    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public Integer getRecordState() {
        return this.recordState;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedBy() {
        return this.modifiedBy;
    }

    public void setModifiedByFullName(String modifiedByFullName) {
        this.modifiedByFullName = modifiedByFullName;
    }

    public String getModifiedByFullName() {
        return this.modifiedByFullName;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

}
