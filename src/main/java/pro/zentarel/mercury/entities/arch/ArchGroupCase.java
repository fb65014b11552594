/*
 * Maps one archived group case row in ARCH_DA_GROUPCASES, holding audit data, a KTM number, a
 * source dictionary entry, an ordered history stream and links to participants. An instance is
 * filled from a live GroupCase, from the full constructor, or through copy and copyTo. Those copy
 * the scalar fields and copy each referenced entity, but leave both collections untouched. getName
 * and getValue let the case act as a name–value pair built from the KTM number and the id. equals
 * and hashCode compare referenced entities only by their ids and treat a blank comment like a
 * missing one.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.HashSet;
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
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The table declares indexes on the KTM and CREATED_BY foreign keys. NameRepresentation gives a
 * query fragment that joins the KTM code and description with a space, which is a different format
 * from the bracketed text that getName builds in memory.
 */
@Entity
@Table(name = "ARCH_DA_GROUPCASES", indexes = {
	@Index(name = "ARCH_DA_GROUPCASES_KTM_FK", columnList = "KTM"),
	@Index(name = "ARCH_DA_GROUPCASES_CUSER_FK", columnList = "CREATED_BY")
})
@NameRepresentation(referencedFieldName = "r.ktmNumber.ktmCode||' '||r.ktmNumber.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchGroupCase implements AGroupCase<ArchGroupCase, Participant, Source, ArchKtmNumber, ArchCase, ParamDefinition, SystemUser, ArchGroupCaseHistoryStream>, MIdModifier<Long> {

    private static final long serialVersionUID = 4650543265150298770L;

    // No generator is declared, so the id must be assigned in code through setId, setValue, a
    // constructor or a copied GroupCase before the row is persisted.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Loaded lazily, and only a refresh cascades to the user, so saving or deleting the case never
    // writes or removes the SystemUser row.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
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

    // Lazy reference with no cascade; the KTM row must already exist when the case is saved.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KTM", referencedColumnName = "ID")
    @MappedProperty
    @MappedPropertyEager
    private ArchKtmNumber ktmNumber;

    // The foreign key GROUP_CASE_ID lives in the history table, and cascade ALL carries persist,
    // merge and remove down to every history entry. Entries come back sorted by id ascending.
    @OneToMany(fetch=FetchType.LAZY, cascade = CascadeType.ALL)
    @JoinColumn(name = "GROUP_CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy(value = "id ASC")
    private Set<ArchGroupCaseHistoryStream> historyStream;

    // Joined on the dictionary's VALUE column rather than its ID, and the column is not nullable,
    // so a case cannot be saved without a source. With no fetch type given, JPA loads this
    // many-to-one eagerly.
    @ManyToOne
    @JoinColumn(name = "SOURCE_VALUE", referencedColumnName = "VALUE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Source source;

    // Link rows are keyed by GROUPCASE_ID and cascade fully, so removing the case also removes its
    // participant links.
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JoinColumn(name = "GROUPCASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchGroupCase2Participant> group2participants;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public void setSource(Source source) {
        this.source = source;
    }

    public ArchGroupCase() {
        super();
    }

    // Copies the audit fields, id and source by reference from the live case. The KTM number and
    // both collections stay null and must be set separately.
    public ArchGroupCase(GroupCase groupCase) {
        super();
        setCreateDate(groupCase.getCreateDate());
        setCreatedBy(groupCase.getCreatedBy());
        setId(groupCase.getId());
        setLastModifiedBy(groupCase.getLastModifiedBy());
        setLastModifyDate(groupCase.getLastModifyDate());
        setModifyComment(groupCase.getModifyComment());
        setSource(groupCase.getSource());
    }

    // Stores every argument as given without copying; copy() passes in fresh copies so that the
    // new instance shares no referenced entity with this one.
    public ArchGroupCase(Long id, Calendar createDate,
            SystemUser createdBy, Calendar lastModifyDate,
            SystemUser lastModifiedBy, String modifyComment,
            ArchKtmNumber ktmNumber, Source source) {
        super();
        this.id = id;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
        this.ktmNumber = ktmNumber;
        this.source = source;
    }

    public ArchGroupCase(Long id) {
        super();
        this.id = id;
    }

    // Overwrites this instance from source and returns this for chaining. Dates and the comment
    // are shared references, while users, the KTM number and the source are fresh copies, or null
    // when the source field is null. historyStream and group2participants are not touched.
    @Override
    public ArchGroupCase copy(ArchGroupCase source) {
        id = source.id;
        createDate = source.createDate;
        createdBy = source.createdBy != null ? source.createdBy.copy() : null;
        lastModifyDate = source.lastModifyDate;
        lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
        modifyComment = source.modifyComment;
        ktmNumber = source.ktmNumber != null ? source.ktmNumber.copy() : null;
        this.source = source.source != null ? source.source.copy() : null;
        return this;
    }

    // Builds a detached duplicate with the same id and no collections, copying each non-null
    // referenced entity.
    @Override
    public ArchGroupCase copy() {
        return new ArchGroupCase(id, createDate, createdBy != null ? createdBy.copy() : null, lastModifyDate, lastModifiedBy != null ? lastModifiedBy.copy() : null, modifyComment, ktmNumber != null ? ktmNumber.copy() : null, source != null ? source.copy() : null);
    }

    // For every reference the rule is the same. If both sides hold an object, it is updated in
    // place through copyTo, keeping the target's instance. If only this side holds one, a fresh
    // copy is set. If this side is null, the target's field is cleared even when it had a value.
    @Override
    public void copyTo(ArchGroupCase target) {
        target.id = id;
        target.createDate = createDate;
        if (target.createdBy != null && createdBy != null)
            createdBy.copyTo(target.createdBy);
        else if (createdBy != null)
            target.createdBy = createdBy.copy();
        else
            target.createdBy = null;
        target.lastModifyDate = lastModifyDate;
        target.modifyComment = modifyComment;
        if (target.lastModifiedBy != null && lastModifiedBy != null)
            lastModifiedBy.copyTo(target.lastModifiedBy);
        else if (lastModifiedBy != null)
            target.lastModifiedBy = lastModifiedBy.copy();
        else
            target.lastModifiedBy = null;
        if (target.ktmNumber != null && ktmNumber != null)
            ktmNumber.copyTo(target.ktmNumber);
        else if (ktmNumber != null)
            target.ktmNumber = ktmNumber.copy();
        else
            target.ktmNumber = null;
        if (target.source != null && source != null)
            source.copyTo(target.source);
        else if (source != null)
            target.source = source.copy();
        else
            target.source = null;
    }

    // With KTM code "A1" and description "Box", this returns "[A1] Box". Without a KTM number it
    // returns "n/a".
    @JsonIgnore
    public String getName() {
        return ktmNumber != null ? new StringBuilder("[").append(ktmNumber.getKtmCode()).append("] ").append(ktmNumber.getDescription()).toString() : "n/a";
    }

    // Mirrors setValue: an id of 42 yields "42", and a missing id yields null.
    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    public void setName(String name) {

    }

    // A blank or null value is rejected with IllegalArgumentException before parsing. A
    // non-numeric value such as "abc" makes Long.parseLong throw NumberFormatException, and "42"
    // sets the id to 42.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        setId(Long.parseLong(value));
    }

    // Serializes this case through the shared name–value pair XML helper, which reads getName and
    // getValue.
    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public Set<ArchGroupCase2Participant> getGroup2participants() {
        return group2participants;
    }

    public void setGroup2participants(Set<ArchGroupCase2Participant> group2participants) {
        this.group2participants = group2participants;
    }

    // Builds a new set on each call, so adding to or removing from the result does not change the
    // link collection. Link rows whose composite id is null are skipped, and a null or empty link
    // set yields an empty set. Reading group2participants may trigger a lazy load and needs an
    // open persistence context.
    public Set<Participant> getParticipants() {
        Set<Participant> result = new HashSet<Participant>();
        if (getGroup2participants() != null && !group2participants.isEmpty()) {
            for (ArchGroupCase2Participant group2participant : group2participants) {
                if( group2participant.getId() != null ) {
                    result.add(group2participant.getId().getParticipant());
                }
            }
        }
        return result;
    }

    public void setParticipants(Set<Participant> participants) {

    }

    // Loads the field configuration for the runtime class and hands it, together with args, to a
    // string converter. The raw cast is needed because the converter's declared generic type does
    // not match EntityConverter<MEntity, String>. Configuration or conversion failures surface as
    // MercuryException.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(getClass());
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }
    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }
    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }
    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }
    @Override
    public SystemUser getLastModifiedBy() {
        return lastModifiedBy;
    }
    @Override
    public void setLastModifiedBy(SystemUser lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }
    public String getModifyComment() {
        return modifyComment;
    }
    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public Set<ArchGroupCaseHistoryStream> getHistoryStream() {
        return historyStream;
    }

    public void setHistoryStream(Set<ArchGroupCaseHistoryStream> historyStream) {
        this.historyStream = historyStream;
    }

    @Override
    public ArchKtmNumber getKtmNumber() {
        return ktmNumber;
    }
    @Override
    public void setKtmNumber(ArchKtmNumber ktmNumber) {
        this.ktmNumber = ktmNumber;
    }

    // Returns a fixed cache region name for named queries on this type. It is hidden from both
    // JSON and Aegis serialization, so it never appears as a data property.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "AGroupCase.NamedQueryCacheName";
    }

    // Hashes the same fields that equals compares, in order, using each referenced entity's id
    // instead of the entity itself. A blank comment contributes 0, just like null, to stay
    // consistent with equals. With every field null, each of the eight steps computes 31*result+0,
    // which gives 31 to the eighth power wrapped to int: -1807454463.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((createDate == null) ? 0 : createDate.hashCode());
        result = prime * result
                + ((getCreatedBy() == null) ? 0 : getCreatedBy().getId() == null ? 0 : getCreatedBy().getId().hashCode());
        result = prime * result
                + ((id == null) ? 0 : id.hashCode());
        result = prime * result
                + ((getKtmNumber() == null) ? 0 : getKtmNumber().getId() == null ? 0 : getKtmNumber().getId().hashCode());
        result = prime * result
                + ((getLastModifiedBy() == null) ? 0 : getLastModifiedBy().getId() == null ? 0 : getLastModifiedBy().getId().hashCode());
        result = prime * result
                + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
        result = prime * result
                + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
        result = prime * result
                + ((getSource() == null) ? 0 : getSource().getId() == null ? 0 : getSource().getId().hashCode());
        return result;
    }

    // Exact class comparison means an instance of any subclass never equals an instance of this
    // class. Users, the KTM number and the source count as equal when both are null or both have
    // equal ids, so two cases pointing at different copies of the same user still match. The
    // collections are not compared.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
                return true;
        if (obj == null)
                return false;
        if (getClass() != obj.getClass())
                return false;
        ArchGroupCase other = (ArchGroupCase) obj;
        if (createDate == null) {
                if (other.createDate != null)
                        return false;
        } else if (!createDate.equals(other.createDate))
                return false;
        if (getCreatedBy() == null) {
                if (other.getCreatedBy() != null)
                        return false;
        } else {
                if (getCreatedBy() != null && other.getCreatedBy() == null)
                        return false;
                if (getCreatedBy().getId() == null) {
                        if (other.getCreatedBy().getId() != null)
                                return false;
                } else if (!getCreatedBy().getId().equals(other.getCreatedBy().getId()))
                        return false;
        }
        if (id == null) {
                if (other.id != null)
                        return false;
        } else if (!id.equals(other.id))
                return false;
        if (getKtmNumber() == null) {
                if (other.getKtmNumber() != null)
                        return false;
        } else {
                if (getKtmNumber() != null && other.getKtmNumber() == null)
                        return false;
                if (getKtmNumber().getId() == null) {
                        if (other.getKtmNumber().getId() != null)
                                return false;
                } else if (!getKtmNumber().getId().equals(other.getKtmNumber().getId()))
                        return false;
        }
        if (getLastModifiedBy() == null) {
                if (other.getLastModifiedBy() != null)
                        return false;
        } else {
                if (getLastModifiedBy() != null && other.getLastModifiedBy() == null)
                        return false;
                if (getLastModifiedBy().getId() == null) {
                        if (other.getLastModifiedBy().getId() != null)
                                return false;
                } else if (!getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId()))
                        return false;
        }
        if (lastModifyDate == null) {
                if (other.lastModifyDate != null)
                        return false;
        } else if (!lastModifyDate.equals(other.lastModifyDate))
                return false;
        // Blank comments are treated alike, so null, "" and "  " all compare equal to each other.
        // A non-blank comment must match exactly, whitespace included.
        if (StringUtils.isBlank(modifyComment)) {
                if (StringUtils.isNotBlank(other.modifyComment))
                        return false;
        } else if (!modifyComment.equals(other.modifyComment))
                return false;
        if (getSource() == null) {
                if (other.getSource() != null)
                        return false;
        } else {
                if (getSource() != null && other.getSource() == null)
                        return false;
                if (getSource().getId() == null) {
                        if (other.getSource().getId() != null)
                                return false;
                } else if (!getSource().getId().equals(other.getSource().getId()))
                        return false;
        }
        return true;
    }
}
