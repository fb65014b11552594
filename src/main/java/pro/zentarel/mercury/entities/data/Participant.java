/*
 * Maps one row of IGO_DA_PARTICIPANTS to a JPA entity whose kind, source, creating user and
 * modifying user are loaded eagerly as related entities, while two history collections are loaded
 * lazily through PARTICIPANT_ID. Field annotations also mark which properties are mapped, compared
 * and indexed for Lucene search. Three copy routines move the column fields and the four
 * associations between instances, deep-copying associated entities through their own copy methods.
 * equals and hashCode cover the same column fields, treat blank strings like null and compare
 * associations by id alone. The display name and the string key are computed on read from stored
 * fields rather than kept as state.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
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
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.dict.ParticipantKind;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Entity implementation class for Entity: Participants
 *
 */
@Entity
@Table(name = "IGO_DA_PARTICIPANTS",
        indexes = {
                @Index(name = "IGO_DA_PARTICIPANTS_KIND_FK", columnList = "TYPE"),
                @Index(name = "IGO_DA_PARTICIPANTS_IDN_INDX", columnList = "PARTICIPANT_IDENTITY"),
                @Index(name = "IGO_DA_PARTICIPANTS_SOURCE_FK", columnList = "SOURCE_VALUE"),
                @Index(name = "IGO_DA_PARTICIPANTS_PC_FK", columnList = "PAGECODE"),
                @Index(name = "IGO_DA_PARTICIPANTS_CUSER_FK", columnList = "CREATED_BY")
        }
)
@NameRepresentation(referencedFieldName = "coalesce(r.fullname,r.participantName)||' '||r.participantName||' '||r.identity")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")

public class Participant implements MParticipant<Participant, ParamDefinition, SystemUser, ParticipantHistoryStream, ParticipantKind> {
    private static final long serialVersionUID = -2496890159996917620L;

    // Primary key, exposed as a decimal string by getValue and setValue. It is the only field here
    // indexed with store YES; the text and string fields below are indexed with store NO.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
    private Long id;

    // Joined through the TYPE column against the kind's NAME column rather than its ID column.
    // equals and hashCode look only at kind.getId(), so two kind objects with the same id but
    // different other fields count as the same kind.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TYPE", referencedColumnName = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParticipantKind kind;

    // Indexed as a string field rather than a text field. getName appends it in brackets whenever
    // it is not blank.
    @Column(name = "PARTICIPANT_IDENTITY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String identity;

    // First choice for getName and for the NameRepresentation expression. coalesce in that
    // expression falls back to participantName only when this is null, whereas getName also falls
    // back when it is blank or whitespace.
    @Column(name = "FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String fullname;

    // Second choice for getName, used only when fullname is blank. It is stored in the NAME
    // column.
    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String participantName;

    @Column(name = "CONTACT_PERSON")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String contactPerson;

    // Both phones and the e-mail address are indexed as string fields, while the name fields and
    // contact person are indexed as text fields.
    @Column(name = "PHONE_1")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String phone1;

    @Column(name = "PHONE_2")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String phone2;

    @Column(name = "EMAIL")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String email;

    // A Boolean wrapper, so an unset value (null) stays distinct from false. equals treats null as
    // matching only null.
    @Column(name = "IS_ACTIVE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isActive;

    // The join column is declared non-null, so SOURCE_VALUE is a required column in the mapped
    // schema. It joins against the source's VALUE column, and equality uses only source.getId().
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "SOURCE_VALUE", referencedColumnName = "VALUE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Source source;

    @Column(name = "PAGECODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String pageCode;

    // equals compares this with Calendar.equals, which checks calendar settings as well as the
    // instant. Two calendars for the same moment in different time zones therefore make
    // participants unequal.
    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Cascades only REFRESH. Persisting, merging or removing a participant leaves the referenced
    // SystemUser alone. equals and hashCode use only the user's id.
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    // This is the only column field here without the @Property annotation, so it is left out of
    // whatever reads that marker. It still takes part in copy, equals and hashCode.
    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    // Uses the same eager REFRESH-only mapping as createdBy. It is compared by user id alone.
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;

    @Column(name = "MODIFY_COMMENT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    // Loaded lazily and kept in ascending id order. The REMOVE cascade deletes these rows when the
    // participant is removed. This collection is not touched by any constructor, copy routine,
    // equals or hashCode.
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.REMOVE})
    @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy(value = "id ASC")
    private Set<ParticipantHistoryStream> historyStream;


    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public ParticipantKind getKind() {
        return this.kind;
    }

    @Override
    public void setKind(ParticipantKind kind) {
        this.kind = kind;
    }

    public String getIdentity() {
        return this.identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getFullname() {
        return this.fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Display name: full name, participant name or the placeholder, followed by the identity in brackets.
     *
     * @return full name
     */
    @JsonIgnore
    public String getName() {
        // Builds the display name as fullname, else participantName, else ID_PREFIX, then adds "
        // (identity)" when identity is not blank. For example, a blank fullname, a participantName
        // of ABC and an identity of 123 give "ABC (123)". When every value is blank the result is
        // just "#".
        return new StringBuilder(StringUtils.isNotBlank(getFullname()) ? getFullname() : (StringUtils.isNotBlank(getParticipantName()) ? getParticipantName() : ID_PREFIX))
                .append((StringUtils.isNotBlank(identity) ? (" (" + identity + ")") : "")).toString();
    }

    /**
     * Intentionally does nothing; the name is derived from other fields.
     *
     * @param name
     */
    public void setName(String name) {
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getPhone1() {
        return this.phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return this.phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    // Leaves every field except the key null. This is enough for an instance that only references
    // a row by id.
    public Participant(Long id) {
        this.id = id;
    }

    // Assigns each column field exactly as passed, keeping the same object references without
    // copying them. Both history collections stay null.
    public Participant(Long id, ParticipantKind kind, String identity, String fullname
            , String participantName, String contactPerson, String phone1, String phone2
            , String email, Boolean isActive, Source source, String pageCode, Calendar createDate
            , SystemUser createdBy, Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment) {
        this.id = id;
        this.kind = kind;
        this.identity = identity;
        this.fullname = fullname;
        this.participantName = participantName;
        this.contactPerson = contactPerson;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.email = email;
        this.isActive = isActive;
        this.source = source;
        this.pageCode = pageCode;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
    }

    // Public no-argument constructor, which JPA needs to instantiate the entity when loading rows.
    public Participant() {
        super();
    }

    @Override
    public Participant copy(Participant source) {
        // Overwrites this instance from source and returns this. Associated entities are replaced
        // by fresh copies made with their own copy(). Strings and Calendar objects are shared by
        // reference, so changing a Calendar later affects both participants. The history
        // collections of this instance are kept. A null source causes a NullPointerException on
        // the first assignment.
        this.id = source.id;
        this.kind = source.kind != null ? source.kind.copy() : null;
        this.identity = source.identity;
        this.fullname = source.fullname;
        this.participantName = source.participantName;
        this.contactPerson = source.contactPerson;
        this.phone1 = source.phone1;
        this.phone2 = source.phone2;
        this.email = source.email;
        this.isActive = source.isActive;
        this.source = source.source != null ? source.source.copy() : null;
        this.pageCode = source.pageCode;
        this.createDate = source.createDate;
        this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
        this.lastModifyDate = source.lastModifyDate;
        this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
        this.modifyComment = source.modifyComment;

        return this;
    }

    @Override
    public Participant copy() {
        // Creates a new participant through the full constructor. It deep-copies the four
        // associations and shares strings and Calendars, and the copy's history collections are
        // null.
        return new Participant(
                this.id
                , this.kind != null ? this.kind.copy() : null
                , this.identity
                , this.fullname
                , this.participantName
                , this.contactPerson
                , this.phone1
                , this.phone2
                , this.email
                , this.isActive
                , this.source != null ? this.source.copy() : null
                , this.pageCode
                , this.createDate
                , this.createdBy != null ? this.createdBy.copy() : null
                , this.lastModifyDate
                , this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null
                , this.modifyComment
        );
    }

    @Override
    public void copyTo(Participant target) {
        // For each association, an existing target instance is updated in place through copyTo. A
        // new copy is created only when the target's slot is null, and the slot is cleared when
        // this side is null. Updating in place also changes any other holder of that same
        // associated object.
        target.id = this.id;
        if (target.kind != null && this.kind != null) {
            this.kind.copyTo(target.kind);
        } else if (this.kind != null) {
            target.kind = this.kind.copy();
        } else {
            target.kind = null;
        }
        target.identity = this.identity;
        target.fullname = this.fullname;
        target.participantName = this.participantName;
        target.contactPerson = this.contactPerson;
        target.phone1 = this.phone1;
        target.phone2 = this.phone2;
        target.email = this.email;
        target.isActive = this.isActive;
        if (target.source != null && this.source != null) {
            this.source.copyTo(target.source);
        } else if (this.source != null) {
            target.source = this.source.copy();
        } else {
            target.source = null;
        }
        target.pageCode = this.pageCode;
        target.createDate = this.createDate;
        if (target.createdBy != null && this.createdBy != null) {
            this.createdBy.copyTo(target.createdBy);
        } else if (this.createdBy != null) {
            target.createdBy = this.createdBy.copy();
        } else {
            target.createdBy = null;
        }
        target.lastModifyDate = this.lastModifyDate;
        if (target.lastModifiedBy != null && this.lastModifiedBy != null) {
            this.lastModifiedBy.copyTo(target.lastModifiedBy);
        } else if (this.lastModifiedBy != null) {
            target.lastModifiedBy = this.lastModifiedBy.copy();
        } else {
            target.lastModifiedBy = null;
        }
        target.modifyComment = this.modifyComment;
    }

    @JsonIgnore
    public String getValue() {
        // Returns null while the id is unset. For example, an id of 42 becomes "42".
        return this.getId() != null ? this.getId().toString() : null;
    }

    public void setValue(String value) {
        // Rejects null, empty and whitespace-only input with IllegalArgumentException before
        // parsing. Any other text that is not a valid long, such as "12a", fails inside
        // Long.parseLong with NumberFormatException.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana warto\u015b\u0107 klucza nie mo\u017ce by\u0107 pusta!");
        }
        this.setId(Long.parseLong(value));
    }

    @Deprecated
    public String toXMLItem() {
        // Builds the XML item from this instance through the shared utility.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // Loads the field configuration for the runtime class, so a subclass gets its own
        // configuration. It then hands the caller's args to a new Entity2StringConverter, which
        // formats this entity. Any MercuryException from either step reaches the caller.
        final _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        final EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }


    public Boolean getIsActive() {
        return isActive;
    }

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

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    public Set<ParticipantHistoryStream> getHistoryStream() {
        return historyStream;
    }

    public void setHistoryStream(Set<ParticipantHistoryStream> historyStream) {
        this.historyStream = historyStream;
    }

    @Override
    public SystemUser getLastModifiedBy() {
        return lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(SystemUser lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @JsonIgnore
    public String getKindName() {
        // Returns null instead of failing when no kind is set.
        return kind != null ? kind.getName() : null;
    }


    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Returns a fixed cache name that is the same for every participant. Both annotations keep
        // it out of JSON and Aegis serialization.
        return "MParticipant.NamedQueryCacheName";
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, using the usual multiply-by-31 chaining.
        // Blank strings contribute 0, like null, because equals treats blank and null as equal and
        // equal objects must hash alike. Associations contribute only their id's hash, and the
        // history collections are not included.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((StringUtils.isBlank(this.contactPerson)) ? 0 : this.contactPerson.hashCode());
        result = prime * result + ((this.createDate == null) ? 0 : this.createDate.hashCode());
        result = prime * result + (((this.getCreatedBy() == null) ? 0 : (this.getCreatedBy().getId() == null ? 0 : this.getCreatedBy().getId().hashCode())));
        result = prime * result + ((StringUtils.isBlank(this.email)) ? 0 : this.email.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.fullname)) ? 0 : this.fullname.hashCode());
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.identity)) ? 0 : this.identity.hashCode());
        result = prime * result + ((this.isActive == null) ? 0 : this.isActive.hashCode());
        result = prime * result + (((this.getKind() == null) ? 0 : (StringUtils.isBlank(this.getKind().getId()) ? 0 : this.getKind().getId().hashCode())));
        result = prime * result + (((this.getLastModifiedBy() == null) ? 0 : (this.getLastModifiedBy().getId() == null ? 0 : this.getLastModifiedBy().getId().hashCode())));
        result = prime * result + ((this.lastModifyDate == null) ? 0 : this.lastModifyDate.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.modifyComment)) ? 0 : this.modifyComment.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.pageCode)) ? 0 : this.pageCode.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.participantName)) ? 0 : this.participantName.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.phone1)) ? 0 : this.phone1.hashCode());
        result = prime * result + ((StringUtils.isBlank(this.phone2)) ? 0 : this.phone2.hashCode());
        result = prime * result + (((this.getSource() == null) ? 0 : (StringUtils.isBlank(this.getSource().getId()) ? 0 : this.getSource().getId().hashCode())));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Participant. The checks below run field by field and return false at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Participant other = (Participant) obj;
        // String fields follow one rule: if this value is blank, other must also be blank;
        // otherwise the values must match exactly. For example, "" versus null is equal, while "x"
        // versus null is not, because "x".equals(null) is false.
        if (StringUtils.isBlank(this.contactPerson)) {
            if (StringUtils.isNotBlank(other.contactPerson)) {
                return false;
            }
        } else if (!this.contactPerson.equals(other.contactPerson)) {
            return false;
        }
        if (this.createDate == null) {
            if (other.createDate != null) {
                return false;
            }
        } else if (!this.createDate.equals(other.createDate)) {
            return false;
        }
        if (this.getCreatedBy() == null) {
            if (other.getCreatedBy() != null) {
                return false;
            }
        } else {
            if (this.getCreatedBy() != null && other.getCreatedBy() == null) {
                return false;
            }
            // The creating users are compared only by id; a null id matches only a null id.
            if (this.getCreatedBy().getId() == null) {
                if (other.getCreatedBy().getId() != null) {
                    return false;
                }
            } else if (!this.getCreatedBy().getId().equals(other.getCreatedBy().getId())) {
                return false;
            }
        }
        if (StringUtils.isBlank(this.email)) {
            if (StringUtils.isNotBlank(other.email)) {
                return false;
            }
        } else if (!this.email.equals(other.email)) {
            return false;
        }
        if (StringUtils.isBlank(this.fullname)) {
            if (StringUtils.isNotBlank(other.fullname)) {
                return false;
            }
        } else if (!this.fullname.equals(other.fullname)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (StringUtils.isBlank(this.identity)) {
            if (StringUtils.isNotBlank(other.identity)) {
                return false;
            }
        } else if (!this.identity.equals(other.identity)) {
            return false;
        }
        if (this.isActive == null) {
            if (other.isActive != null) {
                return false;
            }
        } else if (!this.isActive.equals(other.isActive)) {
            return false;
        }
        if (this.getKind() == null) {
            if (other.getKind() != null) {
                return false;
            }
        } else {
            if (this.getKind() != null && other.getKind() == null) {
                return false;
            }
            // A kind id is a string, so it follows the blank-equals-null rule rather than a plain
            // null check.
            if (StringUtils.isBlank(this.getKind().getId())) {
                if (StringUtils.isNotBlank(other.getKind().getId())) {
                    return false;
                }
            } else if (!this.getKind().getId().equals(other.getKind().getId())) {
                return false;
            }
        }
        if (this.getLastModifiedBy() == null) {
            if (other.getLastModifiedBy() != null) {
                return false;
            }
        } else {
            if (this.getLastModifiedBy() != null && other.getLastModifiedBy() == null) {
                return false;
            }
            if (this.getLastModifiedBy().getId() == null) {
                if (other.getLastModifiedBy().getId() != null) {
                    return false;
                }
            } else if (!this.getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId())) {
                return false;
            }
        }
        if (this.lastModifyDate == null) {
            if (other.lastModifyDate != null) {
                return false;
            }
        } else if (!this.lastModifyDate.equals(other.lastModifyDate)) {
            return false;
        }
        if (StringUtils.isBlank(this.modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment)) {
                return false;
            }
        } else if (!this.modifyComment.equals(other.modifyComment)) {
            return false;
        }
        if (StringUtils.isBlank(this.pageCode)) {
            if (StringUtils.isNotBlank(other.pageCode)) {
                return false;
            }
        } else if (!this.pageCode.equals(other.pageCode)) {
            return false;
        }
        if (StringUtils.isBlank(this.participantName)) {
            if (StringUtils.isNotBlank(other.participantName)) {
                return false;
            }
        } else if (!this.participantName.equals(other.participantName)) {
            return false;
        }
        if (StringUtils.isBlank(this.phone1)) {
            if (StringUtils.isNotBlank(other.phone1)) {
                return false;
            }
        } else if (!this.phone1.equals(other.phone1)) {
            return false;
        }
        if (StringUtils.isBlank(this.phone2)) {
            if (StringUtils.isNotBlank(other.phone2)) {
                return false;
            }
        } else if (!this.phone2.equals(other.phone2)) {
            return false;
        }
        if (this.getSource() == null) {
            if (other.getSource() != null) {
                return false;
            }
        } else {
            if (this.getSource() != null && other.getSource() == null) {
                return false;
            }
            // A source id, like a kind id, is compared with the blank-equals-null rule for
            // strings.
            if (StringUtils.isBlank(this.getSource().getId())) {
                if (StringUtils.isNotBlank(other.getSource().getId())) {
                    return false;
                }
            } else if (!this.getSource().getId().equals(other.getSource().getId())) {
                return false;
            }
        }
        // Reached only when every compared field matches. The history collections never affect the
        // result.
        return true;
    }

    // Uses the same lazy, REFRESH and REMOVE mapping as historyStream, but orders entries by
    // historyId. It is likewise left out of the constructors, copy routines, equals and hashCode.
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.REMOVE})
    @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy(value = "historyId ASC")
    private Set<ParticipantHistoryTrace> historyTrace;
    /* (non-Javadoc)
     * Dla przypadków gdy wartość jest pusta
     */
    private static final String ID_PREFIX = "#";

    public Set<ParticipantHistoryTrace> getHistoryTrace() {
        return historyTrace;
    }

    public void setHistoryTrace(Set<ParticipantHistoryTrace> historyTrace) {
        this.historyTrace = historyTrace;
    }

}
