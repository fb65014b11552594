/*
 * Stores one log entry tied to a document as a JPA entity whose table is indexed on version series
 * id, object id and case id, and is read back per document through the named query. Besides the
 * plain field accessors, the entry is exposed as a name/value pair: the message is the name and
 * the id, as text, is the value. So getName/setName share a field with
 * getLogMessage/setLogMessage, and getValue/setValue share one with getId/setId. copy() and
 * copy(source) both funnel into copyTo, which assigns each of the fourteen fields; equals and
 * hashCode use the same fourteen fields.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Event of a document's log: a message written while handling the document
 * (CMIS ids of the object and the version series, BPM instance, case, case
 * group).
 * <p>
 * The query {@link MLoggerEvent#QgetBydocumentId} has a name exactly like the
 * constant (with a leading space) and returns the events of the document with the given
 * version series id or object id, from the oldest.
 */
@Entity
@Table(name = "IGO_DA_LOGGER_EVENTS", indexes = {
        @Index(name = "IGO_DA_LOGGER_EV_VSID_INDX", columnList = "VERSION_SERIES_ID"),
        @Index(name = "IGO_DA_LOGGER_EV_OID_INDX", columnList = "OBJECT_ID"),
        @Index(name = "IGO_DA_LOGGER_EV_CASE_INDX", columnList = "CASE_ID") })
@NamedQueries({
        // One parameter, documentId, is bound to both columns, so a value that matches either the
        // version series id or the object id selects the row. Ordering by le.id after le.timestamp
        // breaks ties between events with the same timestamp, which keeps the order stable. The
        // hint puts the results in the Hibernate cache region named by
        // MLoggerEvent.namedQueryCacheName.
        @NamedQuery(name = MLoggerEvent.QgetBydocumentId, query = "SELECT le FROM LoggerEvent le "
                + "WHERE le.versionSeriesId = :documentId OR le.objectId = :documentId "
                + "ORDER BY le.timestamp, le.id", hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MLoggerEvent.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.logMessage")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class LoggerEvent implements MLoggerEvent<LoggerEvent> {

    private static final long serialVersionUID = -4439025806127305162L;

    // No generation strategy is declared, so under JPA the application assigns the id. It has to
    // be set through the constructor, setId or setValue before the event is persisted.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @Column(name = "VERSION_SERIES_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String versionSeriesId;

    @Column(name = "OBJECT_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String objectId;

    @Column(name = "BPM_INSTANCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long bpmInstanceId;

    // The message column holds at most 4000 characters, and nothing in this class shortens a
    // message before it is written.
    @Column(name = "LOG_MESSAGE", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String logMessage;

    /**
     * Extended message content (e.g. a call stack).
     */
    @Column(name = "LOG_MESSAGE_EXT", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String logMessageExt;

    // Calendar is mutable and is shared by reference, both by this setter and by copyTo.
    @Column(name = "LOG_TIMESTAMP")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar timestamp;

    @Column(name = "DOCUMENT_VERSION_TYPE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long documentVersionTypeId;

    @Column(name = "END_STATUS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String endStatus;

    @Column(name = "GROUP_CASE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long groupCaseId;

    @Column(name = "CASE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long caseId;

    @Column(name = "AE_DOCUMENT_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String aeDocumentCode;

    @Column(name = "SOURCE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String source;

    @Column(name = "DOCUMENT_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String documentRole;

    public LoggerEvent() {
    }

    // Takes all fields in declaration order. Neighbouring arguments of the same type, such as
    // groupCaseId and caseId, can be swapped without any compile error.
    public LoggerEvent(Long id, String versionSeriesId, String objectId, Long bpmInstanceId, String logMessage,
            String logMessageExt, Calendar timestamp, Long documentVersionTypeId, String endStatus,
            Long groupCaseId, Long caseId, String aeDocumentCode, String source, String documentRole) {
        this.id = id;
        this.versionSeriesId = versionSeriesId;
        this.objectId = objectId;
        this.bpmInstanceId = bpmInstanceId;
        this.logMessage = logMessage;
        this.logMessageExt = logMessageExt;
        this.timestamp = timestamp;
        this.documentVersionTypeId = documentVersionTypeId;
        this.endStatus = endStatus;
        this.groupCaseId = groupCaseId;
        this.caseId = caseId;
        this.aeDocumentCode = aeDocumentCode;
        this.source = source;
        this.documentRole = documentRole;
    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getVersionSeriesId() {
        return versionSeriesId;
    }

    @Override
    public void setVersionSeriesId(String versionSeriesId) {
        this.versionSeriesId = versionSeriesId;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public Long getBpmInstanceId() {
        return bpmInstanceId;
    }

    @Override
    public void setBpmInstanceId(Long bpmInstanceId) {
        this.bpmInstanceId = bpmInstanceId;
    }

    @Override
    public String getLogMessage() {
        return logMessage;
    }

    @Override
    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    @Override
    public String getLogMessageExt() {
        return logMessageExt;
    }

    @Override
    public void setLogMessageExt(String logMessageExt) {
        this.logMessageExt = logMessageExt;
    }

    @Override
    public Calendar getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Long getDocumentVersionTypeId() {
        return documentVersionTypeId;
    }

    @Override
    public void setDocumentVersionTypeId(Long documentVersionTypeId) {
        this.documentVersionTypeId = documentVersionTypeId;
    }

    @Override
    public String getEndStatus() {
        return endStatus;
    }

    @Override
    public void setEndStatus(String endStatus) {
        this.endStatus = endStatus;
    }

    @Override
    public Long getGroupCaseId() {
        return groupCaseId;
    }

    @Override
    public void setGroupCaseId(Long groupCaseId) {
        this.groupCaseId = groupCaseId;
    }

    @Override
    public Long getCaseId() {
        return caseId;
    }

    @Override
    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    @Override
    public String getAeDocumentCode() {
        return aeDocumentCode;
    }

    @Override
    public void setAeDocumentCode(String aeDocumentCode) {
        this.aeDocumentCode = aeDocumentCode;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getDocumentRole() {
        return documentRole;
    }

    @Override
    public void setDocumentRole(String documentRole) {
        this.documentRole = documentRole;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    /**
     * The name of the event is the message content.
     */
    @JsonIgnore
    @Override
    public String getName() {
        return logMessage;
    }

    @Override
    public void setName(String name) {
        // Writes logMessage, so a later getLogMessage returns this same value.
        this.logMessage = name;
    }

    /**
     * The value is the event id as text.
     */
    @JsonIgnore
    @Override
    public String getValue() {
        // A null id gives null rather than the text "null"; for example, id 42 gives "42".
        return id != null ? id.toString() : null;
    }

    @Override
    public void setValue(String value) {
        // Null, empty or whitespace-only input is rejected before parsing. Otherwise the value is
        // trimmed, so " 42 " sets id 42, while "4x" makes Long.parseLong throw
        // NumberFormatException.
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
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public LoggerEvent copy() {
        // Starts from an empty event and fills every field through copyTo, so the copy keeps the
        // same id.
        LoggerEvent target = new LoggerEvent();
        copyTo(target);
        return target;
    }

    // Copies the argument into this instance and returns this, not a new object. A null source
    // throws NullPointerException at source.copyTo.
    @Override
    public LoggerEvent copy(LoggerEvent source) {
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(LoggerEvent target) {
        // Each line assigns a reference, so after the copy both objects share the same Calendar
        // instance; changing the timestamp in place on one also changes the other.
        target.id = this.id;
        target.versionSeriesId = this.versionSeriesId;
        target.objectId = this.objectId;
        target.bpmInstanceId = this.bpmInstanceId;
        target.logMessage = this.logMessage;
        target.logMessageExt = this.logMessageExt;
        target.timestamp = this.timestamp;
        target.documentVersionTypeId = this.documentVersionTypeId;
        target.endStatus = this.endStatus;
        target.groupCaseId = this.groupCaseId;
        target.caseId = this.caseId;
        target.aeDocumentCode = this.aeDocumentCode;
        target.source = this.source;
        target.documentRole = this.documentRole;
    }
    // </editor-fold>

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // Returns the cache region constant declared on MLoggerEvent. It is kept out of JSON and
        // Aegis output because it is not data of the event.
        return namedQueryCacheName;
    }

    // <editor-fold defaultstate="collapsed" desc="Object">
    @Override
    public int hashCode() {
        // The hash is built from every field, including mutable ones. Changing a field of an event
        // held in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
        return Objects.hash(id, versionSeriesId, objectId, bpmInstanceId, logMessage, logMessageExt, timestamp,
                documentVersionTypeId, endStatus, groupCaseId, caseId, aeDocumentCode, source, documentRole);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass means that an instance of a subclass never equals a LoggerEvent,
        // even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoggerEvent other = (LoggerEvent) obj;
        // Calendar.equals compares both the time and the calendar settings, such as the time zone.
        // The same instant held in two different zones therefore makes two events unequal.
        return Objects.equals(id, other.id) && Objects.equals(versionSeriesId, other.versionSeriesId)
                && Objects.equals(objectId, other.objectId) && Objects.equals(bpmInstanceId, other.bpmInstanceId)
                && Objects.equals(logMessage, other.logMessage) && Objects.equals(logMessageExt, other.logMessageExt)
                && Objects.equals(timestamp, other.timestamp)
                && Objects.equals(documentVersionTypeId, other.documentVersionTypeId)
                && Objects.equals(endStatus, other.endStatus) && Objects.equals(groupCaseId, other.groupCaseId)
                && Objects.equals(caseId, other.caseId) && Objects.equals(aeDocumentCode, other.aeDocumentCode)
                && Objects.equals(source, other.source) && Objects.equals(documentRole, other.documentRole);
    }
    // </editor-fold>
}
