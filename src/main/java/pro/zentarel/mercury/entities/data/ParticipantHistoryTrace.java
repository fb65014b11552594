/*
 * Stores a flat snapshot of a participant's data together with who recorded it, when, and the
 * subject of the change. fillProperties copies the participant's current values into the snapshot,
 * while the caller sets the key, subject, date and author separately. The class also acts as a
 * name-value pair: its name is built from the participant name and the change subject, and its
 * value is the numeric key as text. copy, copyTo, equals and hashCode all cover the same sixteen
 * fields and reduce associations to their ids, so these four methods must be changed together.
 */
package pro.zentarel.mercury.entities.data;

import static pro.zentarel.mercury.entities.helpers.CopyHelper.copyInto;
import static pro.zentarel.mercury.entities.helpers.CopyHelper.idOf;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.dict.ParticipantKind;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * History trace of a participant: a snapshot of their data at the moment of the change; the rows belong
 * to the collection {@code Participant.historyTrace} (column PARTICIPANT_ID).
 */
@Entity
@Table(name = "IGO_DA_PARTICIPANT_TRACE", indexes = {
        @Index(name = "IGO_DA_PART_TRACE_PART_FK", columnList = "PARTICIPANT_ID"),
        @Index(name = "IGO_DA_PART_TRACE_TDATE_INDX", columnList = "TRACE_DATE") })
@NameRepresentation(referencedFieldName = "coalesce(r.fullname,r.participantName)||' '||r.changeSubject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class ParticipantHistoryTrace
        implements MParticipantHistoryTrace<ParticipantHistoryTrace, Participant, ParamDefinition, SystemUser, ParticipantKind> {

    private static final long serialVersionUID = -4470391254926372094L;

    // Primary key; no generator annotation is declared here, and setId, setHistoryId and setValue
    // all write to this same field.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long historyId;

    @Column(name = "CHANGE_SUBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String changeSubject;

    // Owning participant; the cascade is REFRESH only, so saving a trace never saves or deletes
    // the participant.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Participant matter;

    @Column(name = "TRACE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar traceDate;

    // Author of the snapshot; fillProperties leaves it alone, so the caller has to set it.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    // Joined on the dictionary's NAME column rather than its ID, so the stored value is the kind's
    // name.
    @ManyToOne
    @JoinColumn(name = "TYPE", referencedColumnName = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParticipantKind kind;

    @Column(name = "PARTICIPANT_IDENTITY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String identity;

    @Column(name = "FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String fullname;

    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String participantName;

    @Column(name = "CONTACT_PERSON")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String contactPerson;

    @Column(name = "PHONE_1")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String phone1;

    @Column(name = "PHONE_2")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String phone2;

    @Column(name = "EMAIL")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String email;

    @Column(name = "IS_ACTIVE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isActive;

    // Joined on the dictionary's VALUE column rather than its ID.
    @ManyToOne
    @JoinColumn(name = "SOURCE_VALUE", referencedColumnName = "VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Source source;

    @Column(name = "PAGECODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String pageCode;

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    /** Alias of the key {@code historyId}. */
    @Override
    public Long getId() {
        return historyId;
    }

    @Override
    public void setId(Long id) {
        this.historyId = id;
    }

    @Override
    public String getChangeSubject() {
        return changeSubject;
    }

    public void setChangeSubject(String changeSubject) {
        this.changeSubject = changeSubject;
    }

    @Override
    public Participant getMatter() {
        return matter;
    }

    @Override
    public void setMatter(Participant matter) {
        this.matter = matter;
    }

    @Override
    public Calendar getTraceDate() {
        return traceDate;
    }

    public void setTraceDate(Calendar traceDate) {
        this.traceDate = traceDate;
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Remembers the participant and their current data; the dictionaries (kind, source) are
     * referenced, not copied.
     */
    @Override
    public void fillProperties(Participant object) {
        // The fields read from the participant are copied at call time, so later edits to the
        // participant do not change the snapshot. historyId, changeSubject, traceDate and
        // createdBy are left untouched. A null participant fails with a NullPointerException on
        // its first getter call.
        this.matter = object;
        this.kind = object.getKind();
        this.identity = object.getIdentity();
        this.fullname = object.getFullname();
        this.participantName = object.getParticipantName();
        this.contactPerson = object.getContactPerson();
        this.phone1 = object.getPhone1();
        this.phone2 = object.getPhone2();
        this.email = object.getEmail();
        this.isActive = object.getIsActive();
        this.source = object.getSource();
        this.pageCode = object.getPageCode();
    }

    @Override
    public ParticipantKind getKind() {
        return kind;
    }

    @Override
    public void setKind(ParticipantKind kind) {
        this.kind = kind;
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    @Override
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String getFullname() {
        return fullname;
    }

    @Override
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    @Override
    public String getParticipantName() {
        return participantName;
    }

    @Override
    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    @Override
    public String getContactPerson() {
        return contactPerson;
    }

    @Override
    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    @Override
    public String getPhone1() {
        return phone1;
    }

    @Override
    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    @Override
    public String getPhone2() {
        return phone2;
    }

    @Override
    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Boolean getIsActive() {
        return isActive;
    }

    @Override
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public String getPageCode() {
        return pageCode;
    }

    @Override
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /** Subject of the change and the participant's name (as in {@link NameRepresentation}). */
    @JsonIgnore
    @Override
    public String getName() {
        // Uses fullname only when it is non-null; an empty fullname still wins over
        // participantName. Example: fullname null, participantName "Alpha", changeSubject null
        // gives "Alpha " trimmed to "Alpha". If all three are null the result is "".
        return StringUtils.trimToEmpty(StringUtils.defaultString(fullname != null ? fullname : participantName) + " "
                + StringUtils.defaultString(changeSubject));
    }

    /** The name is derived; setting it is ignored. */
    @Override
    public void setName(String name) {
    }

    @JsonIgnore
    @Override
    public String getValue() {
        // Returns null while the trace has no key yet, for example before it has been persisted.
        return historyId != null ? historyId.toString() : null;
    }

    @Override
    public void setValue(String value) {
        // A blank value is rejected with IllegalArgumentException. Any other value must parse as a
        // long: "42" sets the key to 42, and "4x" throws NumberFormatException.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        this.historyId = Long.parseLong(value);
    }

    @Deprecated
    @Override
    public String toXMLItem() {
        // Delegates the whole XML rendering to NameValuePair2XMLUtils.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public ParticipantHistoryTrace copy() {
        // Builds a fresh instance and fills it through copyTo. The participant and author are
        // therefore handled by copyInto against null targets.
        ParticipantHistoryTrace copy = new ParticipantHistoryTrace();
        copyTo(copy);
        return copy;
    }

    @Override
    public ParticipantHistoryTrace copy(ParticipantHistoryTrace source) {
        // Reverses the direction of copying: source's data is written into this object, which is
        // returned for chaining.
        source.copyTo(this);
        return this;
    }

    // Participant and author already held by the target are updated in place; dictionaries are
    // shared.
    @Override
    public void copyTo(ParticipantHistoryTrace target) {
        target.historyId = this.historyId;
        target.changeSubject = this.changeSubject;
        target.matter = copyInto(this.matter, target.matter);
        // The same Calendar object is assigned, not cloned, so mutating the date on one trace also
        // changes it on the other.
        target.traceDate = this.traceDate;
        target.createdBy = copyInto(this.createdBy, target.createdBy);
        target.kind = this.kind;
        target.identity = this.identity;
        target.fullname = this.fullname;
        target.participantName = this.participantName;
        target.contactPerson = this.contactPerson;
        target.phone1 = this.phone1;
        target.phone2 = this.phone2;
        target.email = this.email;
        target.isActive = this.isActive;
        target.source = this.source;
        target.pageCode = this.pageCode;
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        // Formatting is done entirely by EntityStrings, which is given the caller's arguments.
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // Hidden from JSON and Aegis binding, so the cache name is never serialised as data.
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Associations contribute only their idOf value, so two traces pointing at different
        // instances of the same participant produce the same hash. Every field takes part,
        // including the key, so the field list must stay the same as in equals.
        return Objects.hash(historyId, changeSubject, idOf(matter), traceDate, idOf(createdBy), idOf(kind), identity, fullname, participantName, contactPerson, phone1,
                phone2, email, isActive, idOf(source), pageCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a plain
        // ParticipantHistoryTrace even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantHistoryTrace other = (ParticipantHistoryTrace) obj;
        return Objects.equals(historyId, other.historyId) && Objects.equals(changeSubject, other.changeSubject)
                && Objects.equals(idOf(matter), idOf(other.matter)) && Objects.equals(traceDate, other.traceDate)
                && Objects.equals(idOf(createdBy), idOf(other.createdBy)) && Objects.equals(idOf(kind), idOf(other.kind)) && Objects.equals(identity, other.identity)
                && Objects.equals(fullname, other.fullname) && Objects.equals(participantName, other.participantName)
                && Objects.equals(contactPerson, other.contactPerson) && Objects.equals(phone1, other.phone1)
                && Objects.equals(phone2, other.phone2) && Objects.equals(email, other.email)
                && Objects.equals(isActive, other.isActive) && Objects.equals(idOf(source), idOf(other.source))
                && Objects.equals(pageCode, other.pageCode);
    }
}
