/*
 * Maps one buffered row of process-instance data to a JPA entity and declares the JPQL for
 * handling the buffer in batches. Callers select rows whose scnNumber is null or 0, stamp the
 * chosen ids with one SCN in a single bulk UPDATE, and then reload exactly that batch by SCN. The
 * per-instance query and the SCN query both sort by saveSeq and then id, so rows of one instance
 * come back in write order, with id breaking ties. Where a null saveSeq lands in that order is
 * left to the database. The class holds only data, and equals and hashCode compare every
 * persistent field, so they follow the row's current state rather than its key.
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
 * Buffer of process instances (BPD): the rows are written by the BPM engine, the secretary
 * moves them to {@link BpmBPDInstance}. A row is unprocessed as long as
 * SCN_NUMBER is empty or equal to 0; a batch is fetched by
 * QgetFirstPKBag (number of rows through setMaxResults), marked by
 * QbatchUpdateSCNumber and read by QgetByScnNumber. The ByThreads variant splits
 * the rows among the threads by instance number, so the changes of one instance
 * always go to the same thread.
 * <p>
 * The second-level cache is disabled, because the SCN number changes
 * through a bulk update.
 */
@Entity
@Table(name = "IGO_DA_BPM_BPD_INSTANCE_B", indexes = {
        @Index(name = "IGO_DA_BPM_BPD_INST_B_SCN_INDX", columnList = "SCN_NUMBER"),
        @Index(name = "IGO_DA_BPM_BPD_INST_B_PID_INDX", columnList = "BPD_INSTANCE_ID") })
@Cacheable(false)
@NamedQueries({
        // Each query takes its name from a constant in MBpmBPDInstanceBuffer. The ByThreads filter
        // keeps a row when bpdInstanceId modulo :thCount equals :thNumber. With thCount 4,
        // instance 10 gives 2 and instance 13 gives 1, so thread 1 sees instance 13 but not 10. A
        // thNumber outside 0..thCount-1 matches nothing, and a null bpdInstanceId never satisfies
        // the MOD comparison, so only QgetFirstPKBag returns such rows. The bulk UPDATE runs in
        // the database and bypasses the persistence context, so entities already loaded keep their
        // old scnNumber until they are refreshed or the context is cleared.
        @NamedQuery(name = MBpmBPDInstanceBuffer.QgetNotProcessesByPid, query = "SELECT bpd FROM BpmBPDInstanceBuffer bpd "
                + "WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0) AND bpd.bpdInstanceId = :bpdInstanceId "
                + "ORDER BY bpd.saveSeq, bpd.id"),
        @NamedQuery(name = MBpmBPDInstanceBuffer.QgetFirstPKBag, query = "SELECT bpd FROM BpmBPDInstanceBuffer bpd "
                + "WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0) ORDER BY bpd.id"),
        @NamedQuery(name = MBpmBPDInstanceBuffer.QgetFirstPKBagByThreads, query = "SELECT bpd FROM BpmBPDInstanceBuffer bpd "
                + "WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0) "
                + "AND MOD(bpd.bpdInstanceId, :thCount) = :thNumber ORDER BY bpd.id"),
        @NamedQuery(name = MBpmBPDInstanceBuffer.QbatchUpdateSCNumber, query = "UPDATE BpmBPDInstanceBuffer "
                + "SET scnNumber = :scnNumber WHERE id IN (:pkBag)"),
        @NamedQuery(name = MBpmBPDInstanceBuffer.QgetByScnNumber, query = "SELECT bpd FROM BpmBPDInstanceBuffer bpd "
                + "WHERE bpd.scnNumber = :scnNumber ORDER BY bpd.saveSeq, bpd.id") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmBPDInstanceBuffer implements MBpmBPDInstanceBuffer {

    private static final long serialVersionUID = 2164309337516432718L;

    // Primary key assigned by the application: there is no generation strategy, so setId must be
    // called before persist. These values are what :pkBag carries into the bulk UPDATE. Because
    // the key is a String, it sorts as text in every ORDER BY, so "10" comes before "9".
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @Column(name = "AT_RISK_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar atRiskDate;

    /**
     * Id of the instance in the BPM engine (key of {@link BpmBPDInstance}).
     */
    @Column(name = "BPD_INSTANCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long bpdInstanceId;

    @Column(name = "CLOSE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar closeDateTime;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDateTime;

    @Column(name = "DUE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    /**
     * Call stack of the error in processing the row (may be long).
     */
    @Column(name = "ERROR_STACK_TRACE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String errorStackTrace;

    @Column(name = "EXECUTION_STATUS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String executionStatus;

    // The length of 1000 here and on the two columns below only affects generated DDL; nothing in
    // Java checks a value's length before insert.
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

    @Column(name = "INSTANCE_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String instanceName;

    /**
     * Order in which the BPM engine wrote the row.
     */
    @Column(name = "SAVE_SEQ")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long saveSeq;

    /**
     * {@code null} or 0: unprocessed row; any other value is the SCN assigned
     * by a bulk update.
     */
    @Column(name = "SCN_NUMBER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @Column(name = "STARTER_USERNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String starterUserName;

    @Column(name = "STARTER_FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String starterFullName;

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

    @Column(name = "BPD_NAME", length = 1000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String bpdName;

    @Column(name = "PROJECT_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String projectId;

    // JPA needs this no-argument constructor to build entities from query results, and JAXB field
    // access uses it when unmarshalling.
    public BpmBPDInstanceBuffer() {
    }

    // Appends ".NamedQueryCacheName" to the runtime class's simple name, giving
    // "BpmBPDInstanceBuffer.NamedQueryCacheName" here; a subclass would get its own name.
    // IgnoreProperty and JsonIgnore keep this computed value out of the Aegis and Jackson output,
    // so it never appears as a data property.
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

    public Calendar getAtRiskDate() {
        return atRiskDate;
    }

    public void setAtRiskDate(Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    public Long getBpdInstanceId() {
        return bpdInstanceId;
    }

    // Changing the instance id can move the row to another thread partition. With thCount 4,
    // changing 10 to 11 moves it from thread 2 to thread 3, and the row also leaves the
    // QgetNotProcessesByPid result for the old id.
    public void setBpdInstanceId(Long bpdInstanceId) {
        this.bpdInstanceId = bpdInstanceId;
    }

    public Calendar getCloseDateTime() {
        return closeDateTime;
    }

    public void setCloseDateTime(Calendar closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    public Calendar getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Calendar createDateTime) {
        this.createDateTime = createDateTime;
    }

    public Calendar getDueDate() {
        return dueDate;
    }

    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public String getErrorStackTrace() {
        return errorStackTrace;
    }

    public void setErrorStackTrace(String errorStackTrace) {
        this.errorStackTrace = errorStackTrace;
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

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public Long getSaveSeq() {
        return saveSeq;
    }

    public void setSaveSeq(Long saveSeq) {
        this.saveSeq = saveSeq;
    }

    public Long getScnNumber() {
        return scnNumber;
    }

    // On a managed entity this change is flushed as an ordinary single-row update, separate from
    // the bulk path. Setting null or 0 puts the row back among the unprocessed rows that every
    // QgetFirstPKBag query selects.
    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public String getStarterUserName() {
        return starterUserName;
    }

    public void setStarterUserName(String starterUserName) {
        this.starterUserName = starterUserName;
    }

    public String getStarterFullName() {
        return starterFullName;
    }

    public void setStarterFullName(String starterFullName) {
        this.starterFullName = starterFullName;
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

    public String getBpdName() {
        return bpdName;
    }

    public void setBpdName(String bpdName) {
        this.bpdName = bpdName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
    // </editor-fold>

    @Override
    public int hashCode() {
        // Hashes all 20 persistent fields, so the value changes after any setter call, including
        // setScnNumber. A row must not be mutated while it sits in a hash-based collection, or
        // lookups will miss it.
        return Objects.hash(id, atRiskDate, bpdInstanceId, closeDateTime, createDateTime, dueDate, errorStackTrace,
                executionStatus, groupName, groupDisplayName, instanceName, saveSeq, scnNumber, starterUserName,
                starterFullName, recordState, modifiedBy, modifiedByFullName, bpdName, projectId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps equals symmetric: a subclass
        // instance never equals a plain BpmBPDInstanceBuffer, and the reverse also holds.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BpmBPDInstanceBuffer other = (BpmBPDInstanceBuffer) obj;
        // Calendar.equals also compares time zone and other calendar settings, so two rows holding
        // the same instant in different zones are not equal.
        return Objects.equals(id, other.id) && Objects.equals(atRiskDate, other.atRiskDate)
                && Objects.equals(bpdInstanceId, other.bpdInstanceId)
                && Objects.equals(closeDateTime, other.closeDateTime)
                && Objects.equals(createDateTime, other.createDateTime) && Objects.equals(dueDate, other.dueDate)
                && Objects.equals(errorStackTrace, other.errorStackTrace)
                && Objects.equals(executionStatus, other.executionStatus)
                && Objects.equals(groupName, other.groupName)
                && Objects.equals(groupDisplayName, other.groupDisplayName)
                && Objects.equals(instanceName, other.instanceName) && Objects.equals(saveSeq, other.saveSeq)
                && Objects.equals(scnNumber, other.scnNumber)
                && Objects.equals(starterUserName, other.starterUserName)
                && Objects.equals(starterFullName, other.starterFullName)
                && Objects.equals(recordState, other.recordState) && Objects.equals(modifiedBy, other.modifiedBy)
                && Objects.equals(modifiedByFullName, other.modifiedByFullName)
                && Objects.equals(bpdName, other.bpdName) && Objects.equals(projectId, other.projectId);
    }
}
