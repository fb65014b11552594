/*
 * Persists the archived link between a case group and a participant in a role, with creation and
 * modification audit data; the group, the participant and the role together form the embedded key.
 * The copy methods duplicate the key and the users through their own copy methods and share the
 * dates. copyTo reuses objects the target already holds. getName, getValue and setValue expose the
 * link as a name/value pair whose value is the key in JSON form, and setValue rebuilds the key
 * from that JSON. equals and hashCode compare users by id and delegate the key to
 * ArchGroupCase2ParticipantPK, which compares by ids and role.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Archived link of a case group with a participant in a given role (table
 * ARCH_DA_GROUPCASE2PARTICIPANT). Composite key: group, participant, role.
 */
@Entity
@Table(name = "ARCH_DA_GROUPCASE2PARTICIPANT", indexes = {
        @Index(name = "ARCH_DA_GC2P_GCASE_FK", columnList = "GROUPCASE_ID"),
        @Index(name = "ARCH_DA_GC2P_PART_FK", columnList = "PARTICIPANT_ID"),
        @Index(name = "ARCH_DA_GC2P_CUSER_FK", columnList = "CREATED_BY") })
@NamedQueries({
        // All links of one archived group case.
        @NamedQuery(name = "AGroupCase2Participant.getGroupCase2ParticipantByGroupId",
                query = "SELECT g2p FROM ArchGroupCase2Participant g2p WHERE g2p.id.groupCase.id = :groupId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "AGroupCase2Participant.NamedQueryCacheName")) })
@NameRepresentation(referencedFieldName = "r.id.role||' '||coalesce(r.id.participant.fullname,r.id.participant.participantName)")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchGroupCase2Participant implements AGroupCase2Participant<ArchGroupCase2Participant, Participant,
        ArchGroupCase, ArchGroupCase2ParticipantPK, ParamDefinition, SystemUser, ArchGroupCaseHistoryStream>,
        MIdModifier<ArchGroupCase2ParticipantPK> {

    private static final long serialVersionUID = 2817703986405227183L;

    // The composite key holds the group, the participant and the role, so changing any of them
    // changes which row this link identifies.
    @EmbeddedId
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchGroupCase2ParticipantPK id;

    // Calendar is mutable and every copy method shares this reference, so a change made through a
    // copy also shows on the source.
    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Only refresh cascades to the users, so saving a link never writes a user row.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    // Shared by reference in copies, like the creation date.
    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    // Fetched lazily, so the user is loaded on first access; like createdBy, only refresh cascades
    // to it.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;

    // The column is limited to 255 characters by its declared length.
    @Column(name = "MODIFY_COMMENT", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    public ArchGroupCase2Participant() {
    }

    // Stores the references as given; callers that need independent objects should use copy().
    public ArchGroupCase2Participant(ArchGroupCase2ParticipantPK id, Calendar createDate, SystemUser createdBy,
            Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment) {
        this.id = id;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
    }

    @Override
    public ArchGroupCase2ParticipantPK getId() {
        return id;
    }

    @Override
    public void setId(ArchGroupCase2ParticipantPK id) {
        this.id = id;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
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

    /**
     * The history of a link is the history of its group.
     *
     * @return the group's history stream, or {@code null} when the key has no group
     */
    @IgnoreProperty
    @JsonIgnore
    public Set<ArchGroupCaseHistoryStream> getHistoryStream() {
        // Each step is null-checked, so a link without a key or a key without a group returns null
        // instead of throwing.
        return id != null && id.getGroupCase() != null ? id.getGroupCase().getHistoryStream() : null;
    }

    // The key and the users are copied through their own copy(); dates are shared.
    @Override
    public ArchGroupCase2Participant copy(ArchGroupCase2Participant source) {
        // Overwrites every field of this link from the source and returns this, so the call can be
        // chained.
        this.id = source.id != null ? source.id.copy() : null;
        this.createDate = source.createDate;
        this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
        this.lastModifyDate = source.lastModifyDate;
        this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
        this.modifyComment = source.modifyComment;
        return this;
    }

    @Override
    public ArchGroupCase2Participant copy() {
        // Creates a new link that owns copies of the key and users but shares the date objects
        // with this one.
        return new ArchGroupCase2Participant(id != null ? id.copy() : null, createDate,
                createdBy != null ? createdBy.copy() : null, lastModifyDate,
                lastModifiedBy != null ? lastModifiedBy.copy() : null, modifyComment);
    }

    // Existing target objects are updated in place; they are replaced only when the target has
    // none, and cleared when this link has none.
    @Override
    public void copyTo(ArchGroupCase2Participant target) {
        // Each of the key and the two users follows the same three cases: update the target's
        // object, copy when the target has none, or set null when this link has none.
        if (target.id != null && this.id != null) {
            this.id.copyTo(target.id);
        } else if (this.id != null) {
            target.id = this.id.copy();
        } else {
            target.id = null;
        }
        // Dates and the comment are assigned directly; only the key and the users have in-place
        // copy logic.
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

    // For example role "OWNER" and participant "Acme (123)" give "[OWNER] Acme (123)".
    @JsonIgnore
    public String getName() {
        // Without a key there is nothing to name, so null is returned rather than "[n/a] n/a".
        if (id == null) {
            return null;
        }
        // A blank role or a missing participant becomes "n/a", e.g. role "R" with no participant
        // gives "[R] n/a".
        return new StringBuilder("[").append(StringUtils.isNotBlank(id.getRole()) ? id.getRole() : "n/a")
                .append("] ").append(id.getParticipant() != null ? id.getParticipant().getName() : "n/a")
                .toString();
    }

    /**
     * @return the key in JSON form ({@link ArchGroupCase2ParticipantPK#toString()}) or
     *         {@code null}
     */
    @JsonIgnore
    public String getValue() {
        // Delegates to the key's toString; setValue parses the same JSON fields back.
        return id != null ? id.toString() : null;
    }

    // The name is derived from the key, so setting it has no effect.
    public void setName(String name) {
    }

    // Rebuilds the whole key from its JSON form, e.g. {"groupCaseId":1,"participantId":2,
    // "role":"R"}; group and participant are set as objects holding only their ids. A blank value
    // or unreadable JSON is rejected with IllegalArgumentException.
    public void setValue(String value) {
        // A blank value is rejected before any parsing is attempted.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        try {
            // A JSON array or scalar fails the ObjectNode cast, and malformed text fails readTree;
            // both land in the catch below.
            ObjectNode objectNode = (ObjectNode) new ObjectMapper().readTree(value);
            // A fresh key is built, so fields missing from the JSON end up null instead of keeping
            // the previous key's values.
            ArchGroupCase2ParticipantPK pk = new ArchGroupCase2ParticipantPK();
            JsonNode node = objectNode.get("groupCaseId");
            if (node != null && !node.isNull()) {
                // Jackson's asLong also accepts numeric text such as "7" and returns 0 for text it
                // cannot convert.
                pk.setGroupCase(new ArchGroupCase(node.asLong()));
            }
            node = objectNode.get("participantId");
            if (node != null && !node.isNull()) {
                pk.setParticipant(new Participant(node.asLong()));
            }
            node = objectNode.get("role");
            if (node != null && !node.isNull()) {
                pk.setRole(node.asText());
            }
            // The key is replaced only after every field has been read, so a failure leaves the
            // previous key in place.
            this.id = pk;
        } catch (Exception e) {
            // The original exception is kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Uses the cache region name shared through AGroupCase2Participant, which the named
        // query's cache region hint also names.
        return AGroupCase2Participant.namedQueryCacheName;
    }

    // Users contribute only their ids, matching equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The key's hash already reduces the group and participant to their ids.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
        // Users contribute their ids, not their full state, so loading or changing other user
        // fields does not move the hash.
        result = prime * result + ((getCreatedById() == null) ? 0 : getCreatedById().hashCode());
        result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
        result = prime * result + ((getLastModifiedById() == null) ? 0 : getLastModifiedById().hashCode());
        // Null, "" and whitespace-only comments all hash to 0, matching equals.
        result = prime * result + ((StringUtils.isBlank(modifyComment)) ? 0 : modifyComment.hashCode());
        return result;
    }

    // Null-safe id accessors shared by equals and hashCode.
    private Long getCreatedById() {
        return createdBy != null ? createdBy.getId() : null;
    }

    private Long getLastModifiedById() {
        return lastModifiedBy != null ? lastModifiedBy.getId() : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so subclass instances are never equal.
        if (getClass() != obj.getClass())
            return false;
        ArchGroupCase2Participant other = (ArchGroupCase2Participant) obj;
        // The key comparison covers group id, participant id and role, as defined in
        // ArchGroupCase2ParticipantPK.equals.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (createDate == null) {
            if (other.createDate != null)
                return false;
        } else if (!createDate.equals(other.createDate))
            return false;
        // Two different user objects with the same id count as the same user.
        if (getCreatedById() == null) {
            if (other.getCreatedById() != null)
                return false;
        } else if (!getCreatedById().equals(other.getCreatedById()))
            return false;
        if (lastModifyDate == null) {
            if (other.lastModifyDate != null)
                return false;
        } else if (!lastModifyDate.equals(other.lastModifyDate))
            return false;
        if (getLastModifiedById() == null) {
            if (other.getLastModifiedById() != null)
                return false;
        } else if (!getLastModifiedById().equals(other.getLastModifiedById()))
            return false;
        // A blank comment matches only another blank or null comment.
        if (StringUtils.isBlank(modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment))
                return false;
        } else if (!modifyComment.equals(other.modifyComment))
            return false;
        // Reached only when key, both dates, both user ids and the comment all matched.
        return true;
    }
}
