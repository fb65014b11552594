/*
 * Carries one task's data between layers, with most values kept as scalar, String or Calendar
 * fields and one reference, caseObj, to a CaseDto. It implements MBpmTask parameterised with
 * itself and CaseDto, so the interface's id, case and copy signatures are typed to these DTO
 * classes. As in the buffer DTOs, JAXB binds the fields directly and each setter simply stores its
 * argument with no validation. caseObj is the only field that holds another DTO, so this is the
 * one value that is written as a nested structure instead of as a single value.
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
import pro.zentarel.mercury.entities.data.MBpmTask;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmTaskDto implements MBpmTask<BpmTaskDto, CaseDto>, DtoObject {

    /**
     * Java serialization checks this constant against incoming streams; changing it breaks reading
     * data written under the old value.
     */
    private static final long serialVersionUID = 458726235L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @MappedPropertyEager
    private CaseDto caseObj;

    @MappedProperty
    @MappedPropertyEager
    private Long bpmInstanceId;

    @MappedProperty
    @MappedPropertyEager
    private String username;

    @MappedProperty
    @MappedPropertyEager
    private String bpmTaskStatus;

    @MappedProperty
    @MappedPropertyEager
    private String bpmGroupName;

    @MappedProperty
    @MappedPropertyEager
    private String bpmGroupDisplayName;

    @MappedProperty
    @MappedPropertyEager
    private Long bpmGroupTypeId;

    @MappedProperty
    @MappedPropertyEager
    private String closeBy;

    @MappedProperty
    @MappedPropertyEager
    private Calendar closeDate;

    @MappedProperty
    @MappedPropertyEager
    private String rcvdFrom;

    @MappedProperty
    @MappedPropertyEager
    private Calendar rcvdDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar readDate;

    @MappedProperty
    @MappedPropertyEager
    private Long priorityId;

    @MappedProperty
    @MappedPropertyEager
    private String narrative;

    @MappedProperty
    @MappedPropertyEager
    private String subject;

    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar atRiskDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar dueTime;

    @MappedProperty
    @MappedPropertyEager
    private String activityName;

    /**
     * The Long id may be null until assigned; code that unboxes it must check first.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Stores the reference as given, so several tasks can share one CaseDto, and a change made
     * through any of them is seen by all.
     */
    @Override
    public void setCaseObj(CaseDto caseObj) {
        this.caseObj = caseObj;
    }

    @Override
    public CaseDto getCaseObj() {
        return this.caseObj;
    }

    @Override
    public BpmTaskDto copy() {
        return null;
    }

    @Override
    public BpmTaskDto copy(BpmTaskDto target) {
        return null;
    }

    @Override
    public void copyTo(BpmTaskDto target) {
    }

    public String getName() {
        return null;
    }

    public void setName(String name) {
    }

    public String getValue() {
        return null;
    }

    public void setValue(String value) {
    }

    public void setBpmInstanceId(Long bpmInstanceId) {
        this.bpmInstanceId = bpmInstanceId;
    }

    public Long getBpmInstanceId() {
        return this.bpmInstanceId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    public void setBpmTaskStatus(String bpmTaskStatus) {
        this.bpmTaskStatus = bpmTaskStatus;
    }

    public String getBpmTaskStatus() {
        return this.bpmTaskStatus;
    }

    public void setBpmGroupName(String bpmGroupName) {
        this.bpmGroupName = bpmGroupName;
    }

    public String getBpmGroupName() {
        return this.bpmGroupName;
    }

    public void setBpmGroupDisplayName(String bpmGroupDisplayName) {
        this.bpmGroupDisplayName = bpmGroupDisplayName;
    }

    public String getBpmGroupDisplayName() {
        return this.bpmGroupDisplayName;
    }

    public void setBpmGroupTypeId(Long bpmGroupTypeId) {
        this.bpmGroupTypeId = bpmGroupTypeId;
    }

    public Long getBpmGroupTypeId() {
        return this.bpmGroupTypeId;
    }

    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }

    public String getCloseBy() {
        return this.closeBy;
    }

    /**
     * Like every Calendar field here, the caller's mutable instance is kept as is, so later
     * changes to it show through getCloseDate.
     */
    public void setCloseDate(Calendar closeDate) {
        this.closeDate = closeDate;
    }

    public Calendar getCloseDate() {
        return this.closeDate;
    }

    public void setRcvdFrom(String rcvdFrom) {
        this.rcvdFrom = rcvdFrom;
    }

    public String getRcvdFrom() {
        return this.rcvdFrom;
    }

    public void setRcvdDate(Calendar rcvdDate) {
        this.rcvdDate = rcvdDate;
    }

    public Calendar getRcvdDate() {
        return this.rcvdDate;
    }

    public void setReadDate(Calendar readDate) {
        this.readDate = readDate;
    }

    public Calendar getReadDate() {
        return this.readDate;
    }

    public void setPriorityId(Long priorityId) {
        this.priorityId = priorityId;
    }

    public Long getPriorityId() {
        return this.priorityId;
    }

    /**
     * One String with no length check; whatever size the caller stores is kept and serialized in
     * full.
     */
    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public String getNarrative() {
        return this.narrative;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * No setter in this class touches this field, so it changes only when a caller sets it
     * explicitly after changing other values.
     */
    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public Calendar getLastModifyDate() {
        return this.lastModifyDate;
    }

    public void setAtRiskDate(Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    public Calendar getAtRiskDate() {
        return this.atRiskDate;
    }

    /**
     * dueDate and dueTime are stored separately, and nothing here combines or cross-checks them.
     */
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

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return this.activityName;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    /**
     * This overload takes a Map, so it does not replace Object.toString(), which string
     * concatenation and logging still call.
     */
    public String toString(Map params) {
        return null;
    }

}
