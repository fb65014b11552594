/*
 * Maps one buffered row of BPM task data to a JPA entity and declares the JPQL used to drain the
 * buffer in batches. Callers pick rows whose scnNumber is null or 0, stamp the chosen ids with one
 * SCN through a bulk UPDATE, and reload that set by SCN. This table has no save-sequence column,
 * so the per-task query and the SCN query both order by id alone. Because id is a String, that
 * order is textual, not numeric. The threaded variant partitions on taskId, which keeps all
 * buffered rows of one task in the same partition. Everything else is plain accessors, with equals
 * and hashCode covering every persistent field.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Buffer of BPM tasks: the rows are written by the BPM engine, the secretary moves them to
 * {@link BpmTask} and the case history. A row is unprocessed as long as
 * SCN_NUMBER is empty or equal to 0; a batch is fetched by
 * QgetFirstPKBag (number of rows through setMaxResults), marked by
 * QbatchUpdateSCNumber and read by QgetByScnNumber. The ByThreads variant splits
 * the rows among the threads by task number (MOD(taskId, :thCount) =
 * :thNumber), like the task narrative buffer.
 * <p>
 * The second-level cache is disabled, because the SCN number changes
 * through a bulk update.
 */
@Entity
@Table(name = "IGO_DA_BPM_TASK_B", indexes = {
        @Index(name = "IGO_DA_BPM_TASK_B_SCN_INDX", columnList = "SCN_NUMBER"),
        @Index(name = "IGO_DA_BPM_TASK_B_TID_INDX", columnList = "TASK_ID") })
@Cacheable(false)
@NamedQueries({
        // MOD(taskId, :thCount) = :thNumber assigns each task to one partition. With thCount 3,
        // task 17 gives 2 and task 21 gives 0, so partition 0 takes task 21. A thNumber outside
        // 0..thCount-1 matches nothing, and a null taskId matches no threaded query.
        // QgetNotProcessesByTid returns the open rows of one task in id order. The bulk UPDATE
        // bypasses the persistence context, so task rows already loaded in that context still show
        // the old scnNumber until they are refreshed or the context is cleared.
        @NamedQuery(name = MBpmTaskBuffer.QgetNotProcessesByTid, query = "SELECT bt FROM BpmTaskBuffer bt "
                + "WHERE (bt.scnNumber IS NULL OR bt.scnNumber = 0) AND bt.taskId = :taskId ORDER BY bt.id"),
        @NamedQuery(name = MBpmTaskBuffer.QgetFirstPKBag, query = "SELECT bt FROM BpmTaskBuffer bt "
                + "WHERE (bt.scnNumber IS NULL OR bt.scnNumber = 0) ORDER BY bt.id"),
        @NamedQuery(name = MBpmTaskBuffer.QgetFirstPKBagByThreads, query = "SELECT bt FROM BpmTaskBuffer bt "
                + "WHERE (bt.scnNumber IS NULL OR bt.scnNumber = 0) "
                + "AND MOD(bt.taskId, :thCount) = :thNumber ORDER BY bt.id"),
        @NamedQuery(name = MBpmTaskBuffer.QbatchUpdateSCNumber, query = "UPDATE BpmTaskBuffer "
                + "SET scnNumber = :scnNumber WHERE id IN (:pkBag)"),
        @NamedQuery(name = MBpmTaskBuffer.QgetByScnNumber, query = "SELECT bt FROM BpmTaskBuffer bt "
                + "WHERE bt.scnNumber = :scnNumber ORDER BY bt.id") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmTaskBuffer implements MBpmTaskBuffer {

    private static final long serialVersionUID = -5240874930813722861L;

    // The caller must supply this String key before persist, because there is no generation
    // strategy. The same values form :pkBag in the bulk UPDATE. As text they sort lexically in
    // every ORDER BY here, so an id "10" is returned before "9".
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @Column(name = "ACTIVITY_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String activityName;

    /**
     * Kind of activity; the field name (with the typo) is shared with the DTO, which copies fields by name.
     */
    @Column(name = "ACTIVITY_TYPE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer actictivityType;

    @Column(name = "ASSUMER_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String assumerName;

    @Column(name = "AT_RISK_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar atRiskDate;

    // None of the queries above filter on this column; partitioning goes by taskId. Tasks of one
    // process instance can therefore land in different partitions and be handled by different
    // threads.
    @Column(name = "BPD_INSTANCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long bpdInstanceId;

    @Column(name = "CLOSE_BY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String closeBy;

    @Column(name = "CLOSE_BY_FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String closeByFullName;

    @Column(name = "CLOSE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar closeDateTime;

    @Column(name = "DUE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    /**
     * Hour of the deadline, stored separately from the deadline date (as in {@link BpmTask}).
     */
    @Column(name = "DUE_TIME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar dueTime;

    @Column(name = "EXECUTION_STATUS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String executionStatus;

    // The length of 1000 on this and the next three group columns only shapes generated DDL; Java
    // does not check a value's length before insert.
    @Column(name = "GROUP_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String groupName;

    @Column(name = "GROUP_DISPLAY_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String groupDisplayName;

    @Column(name = "GROUP_MANAGER_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String groupManagerName;

    @Column(name = "GROUP_MANAGER_DISPLAY_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String groupManagerDisplayName;

    @Column(name = "ORIG_TASK_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long origTaskId;

    // The field name differs from its column PRIORITY. JPQL must say priorityId, while native SQL
    // and the index-free table use PRIORITY.
    @Column(name = "PRIORITY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long priorityId;

    // This and the read and sent fields below end in DateTime in Java but map to columns ending in
    // _DATE. Queries written in JPQL use the field names.
    @Column(name = "RCVD_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar rcvdDateTime;

    @Column(name = "RCVD_FROM")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String rcvdFrom;

    @Column(name = "RCVD_TASK_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long rcvdTaskId;

    @Column(name = "READ_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar readDateTime;

    @Column(name = "SENT_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar sentDateTime;

    // Like subject, this column is declared with length 4000, which only takes effect when the
    // schema is generated from these mappings.
    @Column(name = "SHAREPOINT_DISCUSSION_URL", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sharepointDiscussionURL;

    // Maps to BPM_STATUS, not a STATUS column. It is a separate String from executionStatus, and
    // each is stored and compared on its own.
    @Column(name = "BPM_STATUS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String status;

    @Column(name = "SUBJECT", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String subject;

    /**
     * Id of the task in the BPM engine (key of {@link BpmTask}).
     */
    @Column(name = "TASK_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long taskId;

    @Column(name = "USERNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String userName;

    @Column(name = "USER_FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String userFullName;

    /**
     * {@code null} or 0: unprocessed row; any other value is the SCN assigned
     * by a bulk update.
     */
    @Column(name = "SCN_NUMBER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @Column(name = "RECORD_STATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;

    @Column(name = "MODIFIED_BY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;

    @Column(name = "MODIFIED_BY_FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifiedByFullName;

    // JPA needs this no-argument constructor to build entities from query results, and JAXB field
    // access uses it when unmarshalling.
    public BpmTaskBuffer() {
    }

    // Returns the runtime class's simple name plus ".NamedQueryCacheName", giving
    // "BpmTaskBuffer.NamedQueryCacheName" for this class. IgnoreProperty and JsonIgnore keep this
    // derived value out of the Aegis and Jackson forms, so it is not serialized as a field.
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return this.getClass().getSimpleName().concat(".NamedQueryCacheName");
    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getActictivityType() {
        return actictivityType;
    }

    public void setActictivityType(Integer actictivityType) {
        this.actictivityType = actictivityType;
    }

    public String getAssumerName() {
        return assumerName;
    }

    public void setAssumerName(String assumerName) {
        this.assumerName = assumerName;
    }

    public Calendar getAtRiskDate() {
        return atRiskDate;
    }

    public void setAtRiskDate(Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    public Long getBpdInstanceId() {
        return bpdInstanceId;
    }

    public void setBpdInstanceId(Long bpdInstanceId) {
        this.bpdInstanceId = bpdInstanceId;
    }

    public String getCloseBy() {
        return closeBy;
    }

    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }

    public String getCloseByFullName() {
        return closeByFullName;
    }

    public void setCloseByFullName(String closeByFullName) {
        this.closeByFullName = closeByFullName;
    }

    public Calendar getCloseDateTime() {
        return closeDateTime;
    }

    public void setCloseDateTime(Calendar closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    public Calendar getDueDate() {
        return dueDate;
    }

    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public Calendar getDueTime() {
        return dueTime;
    }

    // The time part lives in its own Calendar, so equals and hashCode compare it apart from
    // dueDate; changing only one of the two still makes rows differ.
    public void setDueTime(Calendar dueTime) {
        this.dueTime = dueTime;
    }

    public String getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public String getGroupManagerName() {
        return groupManagerName;
    }

    public void setGroupManagerName(String groupManagerName) {
        this.groupManagerName = groupManagerName;
    }

    public String getGroupManagerDisplayName() {
        return groupManagerDisplayName;
    }

    public void setGroupManagerDisplayName(String groupManagerDisplayName) {
        this.groupManagerDisplayName = groupManagerDisplayName;
    }

    public Long getOrigTaskId() {
        return origTaskId;
    }

    public void setOrigTaskId(Long origTaskId) {
        this.origTaskId = origTaskId;
    }

    public Long getPriorityId() {
        return priorityId;
    }

    public void setPriorityId(Long priorityId) {
        this.priorityId = priorityId;
    }

    public Calendar getRcvdDateTime() {
        return rcvdDateTime;
    }

    public void setRcvdDateTime(Calendar rcvdDateTime) {
        this.rcvdDateTime = rcvdDateTime;
    }

    public String getRcvdFrom() {
        return rcvdFrom;
    }

    public void setRcvdFrom(String rcvdFrom) {
        this.rcvdFrom = rcvdFrom;
    }

    public Long getRcvdTaskId() {
        return rcvdTaskId;
    }

    public void setRcvdTaskId(Long rcvdTaskId) {
        this.rcvdTaskId = rcvdTaskId;
    }

    public Calendar getReadDateTime() {
        return readDateTime;
    }

    public void setReadDateTime(Calendar readDateTime) {
        this.readDateTime = readDateTime;
    }

    public Calendar getSentDateTime() {
        return sentDateTime;
    }

    public void setSentDateTime(Calendar sentDateTime) {
        this.sentDateTime = sentDateTime;
    }

    public String getSharepointDiscussionURL() {
        return sharepointDiscussionURL;
    }

    public void setSharepointDiscussionURL(String sharepointDiscussionURL) {
        this.sharepointDiscussionURL = sharepointDiscussionURL;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getTaskId() {
        return taskId;
    }

    // Changing taskId moves the row out of the QgetNotProcessesByTid result for the old task. It
    // can also change the partition: with thCount 3, changing 17 to 18 moves the row from
    // partition 2 to partition 0.
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public Long getScnNumber() {
        return scnNumber;
    }

    // On a managed entity this is flushed as a single-row update, separate from the bulk path.
    // Setting null or 0 makes the row unprocessed again, so the next QgetFirstPKBag or ByThreads
    // query picks it up.
    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public Integer getRecordState() {
        return recordState;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedByFullName() {
        return modifiedByFullName;
    }

    public void setModifiedByFullName(String modifiedByFullName) {
        this.modifiedByFullName = modifiedByFullName;
    }

    // </editor-fold>

    @Override
    public int hashCode() {
        // Hashes all 33 persistent fields, so the result changes after any setter call, including
        // setScnNumber once a batch is marked. A row must not be mutated while it is held in a
        // HashSet or used as a HashMap key.
        return Objects.hash(id, activityName, actictivityType, assumerName, atRiskDate, bpdInstanceId,
                closeBy, closeByFullName, closeDateTime, dueDate, dueTime, executionStatus, groupName,
                groupDisplayName, groupManagerName, groupManagerDisplayName, origTaskId, priorityId,
                rcvdDateTime, rcvdFrom, rcvdTaskId, readDateTime, sentDateTime, sharepointDiscussionURL,
                status, subject, taskId, userName, userFullName, scnNumber, recordState, modifiedBy,
                modifiedByFullName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain BpmTaskBuffer. This keeps the relation symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BpmTaskBuffer other = (BpmTaskBuffer) obj;
        // Calendar.equals also compares time zone and other calendar settings, so two rows with
        // the same instant in different zones compare unequal. This applies to each of the seven
        // Calendar fields.
        return Objects.equals(id, other.id)
                && Objects.equals(activityName, other.activityName)
                && Objects.equals(actictivityType, other.actictivityType)
                && Objects.equals(assumerName, other.assumerName)
                && Objects.equals(atRiskDate, other.atRiskDate)
                && Objects.equals(bpdInstanceId, other.bpdInstanceId)
                && Objects.equals(closeBy, other.closeBy)
                && Objects.equals(closeByFullName, other.closeByFullName)
                && Objects.equals(closeDateTime, other.closeDateTime)
                && Objects.equals(dueDate, other.dueDate)
                && Objects.equals(dueTime, other.dueTime)
                && Objects.equals(executionStatus, other.executionStatus)
                && Objects.equals(groupName, other.groupName)
                && Objects.equals(groupDisplayName, other.groupDisplayName)
                && Objects.equals(groupManagerName, other.groupManagerName)
                && Objects.equals(groupManagerDisplayName, other.groupManagerDisplayName)
                && Objects.equals(origTaskId, other.origTaskId)
                && Objects.equals(priorityId, other.priorityId)
                && Objects.equals(rcvdDateTime, other.rcvdDateTime)
                && Objects.equals(rcvdFrom, other.rcvdFrom)
                && Objects.equals(rcvdTaskId, other.rcvdTaskId)
                && Objects.equals(readDateTime, other.readDateTime)
                && Objects.equals(sentDateTime, other.sentDateTime)
                && Objects.equals(sharepointDiscussionURL, other.sharepointDiscussionURL)
                && Objects.equals(status, other.status)
                && Objects.equals(subject, other.subject)
                && Objects.equals(taskId, other.taskId)
                && Objects.equals(userName, other.userName)
                && Objects.equals(userFullName, other.userFullName)
                && Objects.equals(scnNumber, other.scnNumber)
                && Objects.equals(recordState, other.recordState)
                && Objects.equals(modifiedBy, other.modifiedBy)
                && Objects.equals(modifiedByFullName, other.modifiedByFullName);
    }
}
