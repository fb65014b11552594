/*
 * Maps one process instance from the BPM engine to a row of its own table, keyed by the engine's
 * instance id in BPD_INSTANCE_ID. Besides plain accessors it acts as a name-value pair: the name
 * is the instance name and the value is the id as text. copy, copy(source) and copyTo transfer all
 * seventeen fields, and equals and hashCode compare the same seventeen, so two objects are equal
 * only when every column matches. String output goes through EntityStrings, and the named-query
 * cache name is a constant shared by all instances.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Process instance (BPD) mapped from the BPM engine. The rows are created from the buffer
 * {@link BpmBPDInstanceBuffer}: the key is the instance id in the BPM
 * engine (the buffer holds it in the field {@code bpdInstanceId}).
 */
@Entity
@Table(name = "IGO_DA_BPM_BPD_INSTANCE", indexes = {
        @Index(name = "IGO_DA_BPM_BPD_INST_NAME_INDX", columnList = "INSTANCE_NAME"),
        @Index(name = "IGO_DA_BPM_BPD_INST_STARTER_INDX", columnList = "STARTER_USERNAME") })
@NameRepresentation(referencedFieldName = "r.instanceName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmBPDInstance implements MBpmBPDInstance<BpmBPDInstance> {

    private static final long serialVersionUID = -3617404517335045427L;

    // No generation strategy is declared for this key, so under JPA the id has to be set, through
    // setId, setValue or the constructor, before the entity is persisted.
    @Id
    @Column(name = "BPD_INSTANCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @Column(name = "AT_RISK_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar atRiskDate;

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

    // Held as the text received, with no enum behind it, so any status string the engine reports
    // fits up to the default column length.
    @Column(name = "EXECUTION_STATUS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String executionStatus;

    // Name columns are widened to 1000 characters, while string columns without a length, such as
    // STARTER_USERNAME, take the persistence provider's default.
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

    // A boxed Integer, so an unknown record state stays null instead of defaulting to 0.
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

    @Column(name = "LAST_MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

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

    public BpmBPDInstance() {
    }

    // All-fields constructor in column order; it stores references as given, so the Calendar
    // arguments stay shared with the caller.
    public BpmBPDInstance(Long id, Calendar atRiskDate, Calendar closeDateTime, Calendar createDateTime,
            Calendar dueDate, String executionStatus, String groupName, String groupDisplayName,
            String instanceName, String starterUserName, String starterFullName, Integer recordState,
            String modifiedBy, String modifiedByFullName, Calendar lastModifyDate, String bpdName,
            String projectId) {
        this.id = id;
        this.atRiskDate = atRiskDate;
        this.closeDateTime = closeDateTime;
        this.createDateTime = createDateTime;
        this.dueDate = dueDate;
        this.executionStatus = executionStatus;
        this.groupName = groupName;
        this.groupDisplayName = groupDisplayName;
        this.instanceName = instanceName;
        this.starterUserName = starterUserName;
        this.starterFullName = starterFullName;
        this.recordState = recordState;
        this.modifiedBy = modifiedBy;
        this.modifiedByFullName = modifiedByFullName;
        this.lastModifyDate = lastModifyDate;
        this.bpdName = bpdName;
        this.projectId = projectId;
    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        // setValue writes this same field after parsing text, so the two are alternative ways to
        // set the key.
        this.id = id;
    }

    @Override
    public Calendar getAtRiskDate() {
        return atRiskDate;
    }

    @Override
    public void setAtRiskDate(Calendar atRiskDate) {
        this.atRiskDate = atRiskDate;
    }

    @Override
    public Calendar getCloseDateTime() {
        return closeDateTime;
    }

    @Override
    public void setCloseDateTime(Calendar closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    @Override
    public Calendar getCreateDateTime() {
        return createDateTime;
    }

    @Override
    public void setCreateDateTime(Calendar createDateTime) {
        this.createDateTime = createDateTime;
    }

    @Override
    public Calendar getDueDate() {
        return dueDate;
    }

    @Override
    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public String getExecutionStatus() {
        return executionStatus;
    }

    @Override
    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    @Override
    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    @Override
    public String getInstanceName() {
        return instanceName;
    }

    @Override
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    @Override
    public String getStarterUserName() {
        return starterUserName;
    }

    @Override
    public void setStarterUserName(String starterUserName) {
        this.starterUserName = starterUserName;
    }

    @Override
    public String getStarterFullName() {
        return starterFullName;
    }

    @Override
    public void setStarterFullName(String starterFullName) {
        this.starterFullName = starterFullName;
    }

    @Override
    public Integer getRecordState() {
        return recordState;
    }

    @Override
    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    @Override
    public String getModifiedBy() {
        return modifiedBy;
    }

    @Override
    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    @Override
    public String getModifiedByFullName() {
        return modifiedByFullName;
    }

    @Override
    public void setModifiedByFullName(String modifiedByFullName) {
        this.modifiedByFullName = modifiedByFullName;
    }

    @Override
    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public String getBpdName() {
        return bpdName;
    }

    @Override
    public void setBpdName(String bpdName) {
        this.bpdName = bpdName;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    /**
     * The name of the instance is its name from the BPM engine.
     */
    @JsonIgnore
    @Override
    public String getName() {
        return instanceName;
    }

    @Override
    public void setName(String name) {
        // Writes instanceName, so the name-value view and the INSTANCE_NAME column are one and the
        // same data.
        this.instanceName = name;
    }

    /**
     * The value is the instance id as text ({@code null} before
     * the id is assigned).
     */
    @JsonIgnore
    @Override
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    @Override
    public void setValue(String value) {
        // A blank value throws IllegalArgumentException; otherwise the text is trimmed before
        // parsing, so " 42 " sets id 42 while "4x" still throws NumberFormatException.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        this.id = Long.parseLong(value.trim());
    }

    /**
     * @deprecated
     */
    @Deprecated
    @Override
    public String toXMLItem() {
        // The whole XML rendering is delegated to NameValuePair2XMLUtils with this object as the
        // pair.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public BpmBPDInstance copy() {
        // A fresh instance filled by copyTo; the result equals this object and has the same hash,
        // because equals and hashCode use exactly the fields copyTo transfers.
        BpmBPDInstance target = new BpmBPDInstance();
        copyTo(target);
        return target;
    }

    @Override
    public BpmBPDInstance copy(BpmBPDInstance source) {
        // Overwrites every field of this object from source, the id included, and returns this for
        // chaining.
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(BpmBPDInstance target) {
        // Plain reference assignment: Calendar fields end up shared, so modifying a date in place
        // on the copy also changes the source.
        target.id = this.id;
        target.atRiskDate = this.atRiskDate;
        target.closeDateTime = this.closeDateTime;
        target.createDateTime = this.createDateTime;
        target.dueDate = this.dueDate;
        target.executionStatus = this.executionStatus;
        target.groupName = this.groupName;
        target.groupDisplayName = this.groupDisplayName;
        target.instanceName = this.instanceName;
        target.starterUserName = this.starterUserName;
        target.starterFullName = this.starterFullName;
        target.recordState = this.recordState;
        target.modifiedBy = this.modifiedBy;
        target.modifiedByFullName = this.modifiedByFullName;
        target.lastModifyDate = this.lastModifyDate;
        target.bpdName = this.bpdName;
        target.projectId = this.projectId;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        // Formatting is left entirely to EntityStrings, which receives this entity and the
        // caller's arguments.
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // namedQueryCacheName is not declared in this class, so it is a constant inherited through
        // the implemented interface; every instance returns the same name.
        return namedQueryCacheName;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Object">
    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, keeping the two consistent; any
        // field change, the id included, changes the hash, so an instance mutated while held in a
        // HashSet or as a HashMap key can no longer be found there.
        return Objects.hash(id, atRiskDate, closeDateTime, createDateTime, dueDate, executionStatus, groupName,
                groupDisplayName, instanceName, starterUserName, starterFullName, recordState, modifiedBy,
                modifiedByFullName, lastModifyDate, bpdName, projectId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so only objects of exactly the same runtime class can
        // be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BpmBPDInstance other = (BpmBPDInstance) obj;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field null
        // are equal; Calendar equality also needs the same time zone and calendar settings, not
        // only the same instant.
        return Objects.equals(id, other.id) && Objects.equals(atRiskDate, other.atRiskDate)
                && Objects.equals(closeDateTime, other.closeDateTime)
                && Objects.equals(createDateTime, other.createDateTime) && Objects.equals(dueDate, other.dueDate)
                && Objects.equals(executionStatus, other.executionStatus)
                && Objects.equals(groupName, other.groupName)
                && Objects.equals(groupDisplayName, other.groupDisplayName)
                && Objects.equals(instanceName, other.instanceName)
                && Objects.equals(starterUserName, other.starterUserName)
                && Objects.equals(starterFullName, other.starterFullName)
                && Objects.equals(recordState, other.recordState) && Objects.equals(modifiedBy, other.modifiedBy)
                && Objects.equals(modifiedByFullName, other.modifiedByFullName)
                && Objects.equals(lastModifyDate, other.lastModifyDate) && Objects.equals(bpdName, other.bpdName)
                && Objects.equals(projectId, other.projectId);
    }
    // </editor-fold>
}
