/*
 * Maps the link between a case group and a participant in a role to IGO_DA_GROUPCASE2PARTICIPANT.
 * The link is keyed by the embedded GroupCase2ParticipantPK and carries audit data for its
 * creation and last change. Two cached named queries list the links of one group or of one
 * participant. The copy methods deep-copy the key and the user references, and copyTo updates
 * objects the target already holds instead of replacing them. The link also acts as a name/value
 * pair: the name is built from role and participant, and the value is the key's JSON form, which
 * setValue parses back into a key holding only ids.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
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

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Link of a case group with a participant in a given role; composite key
 * {@link GroupCase2ParticipantPK}.
 */
@Entity
@Table(name = "IGO_DA_GROUPCASE2PARTICIPANT", indexes = {
        @Index(name = "IGO_DA_GC2P_GCASE_FK", columnList = "GROUPCASE_ID"),
        @Index(name = "IGO_DA_GC2P_PART_FK", columnList = "PARTICIPANT_ID"),
        @Index(name = "IGO_DA_GC2P_CUSER_FK", columnList = "CREATED_BY") })
@NamedQueries({
        // Both queries filter through the embedded key (id.groupCase.id and id.participant.id),
        // one taking :groupId and the other :participantId; the results are cached in the
        // MGroupCase2Participant region.
        @NamedQuery(name = MGroupCase2Participant.QgetGroupCase2ParticipantByGroupId,
                query = "SELECT g2p FROM GroupCase2Participant g2p WHERE g2p.id.groupCase.id = :groupId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MGroupCase2Participant.namedQueryCacheName)),
        @NamedQuery(name = MGroupCase2Participant.QgetGroupCase2ParticipantByParticipantId,
                query = "SELECT g2p FROM GroupCase2Participant g2p WHERE g2p.id.participant.id = :participantId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MGroupCase2Participant.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.id.role||' '||coalesce(r.id.participant.fullname,r.id.participant.participantName)")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class GroupCase2Participant implements MGroupCase2Participant<GroupCase2Participant, Participant, GroupCase,
        GroupCase2ParticipantPK, ParamDefinition, SystemUser, GroupCaseHistoryStream> {

    private static final long serialVersionUID = -869741937040816409L;

    // The key also holds the group, the participant and the role, so changing any of them means
    // replacing or updating the key.
    @EmbeddedId
    @Property
    @MappedProperty
    @MappedPropertyEager
    private GroupCase2ParticipantPK id;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // The only cascade is REFRESH: refreshing the link also refreshes the user, while saving or
    // deleting the link leaves the user row alone.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    @Column(name = "MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    // Same cascade rule as createdBy.
    @ManyToOne(cascade = CascadeType.REFRESH)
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

    // No-argument constructor needed by JPA and JAXB.
    public GroupCase2Participant() {
    }

    public GroupCase2Participant(GroupCase2ParticipantPK id, Calendar createDate, SystemUser createdBy,
            Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment) {
        this.id = id;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
    }

    @Override
    public GroupCase2ParticipantPK getId() {
        return id;
    }

    @Override
    public void setId(GroupCase2ParticipantPK id) {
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

    @Override
    public GroupCase2Participant copy(GroupCase2Participant source) {
        // Copies the source into this instance and returns this; a null source throws
        // NullPointerException.
        source.copyTo(this);
        return this;
    }

    @Override
    public GroupCase2Participant copy() {
        // The key and the users are deep-copied through their own copy methods; only the two
        // Calendar dates and the comment string are shared with this instance.
        return new GroupCase2Participant(id != null ? id.copy() : null, createDate,
                createdBy != null ? createdBy.copy() : null, lastModifyDate,
                lastModifiedBy != null ? lastModifiedBy.copy() : null, modifyComment);
    }

    // Objects already held by the target are updated in place.
    @Override
    public void copyTo(GroupCase2Participant target) {
        // When both sides hold a key, its fields are written into the target's existing key
        // object, so other references to that object see the change; otherwise the target gets a
        // fresh copy, or null.
        if (target.id != null && this.id != null) {
            this.id.copyTo(target.id);
        } else {
            target.id = this.id != null ? this.id.copy() : null;
        }
        // The Calendar is assigned, not copied, so afterwards the target and this instance share
        // it.
        target.createDate = this.createDate;
        if (target.createdBy != null && this.createdBy != null) {
            this.createdBy.copyTo(target.createdBy);
        } else {
            target.createdBy = this.createdBy != null ? this.createdBy.copy() : null;
        }
        target.lastModifyDate = this.lastModifyDate;
        if (target.lastModifiedBy != null && this.lastModifiedBy != null) {
            this.lastModifiedBy.copyTo(target.lastModifiedBy);
        } else {
            target.lastModifiedBy = this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null;
        }
        target.modifyComment = this.modifyComment;
    }

    /** E.g. role "OWNER" and participant "Acme" give "[OWNER] Acme". */
    @JsonIgnore
    @Override
    public String getName() {
        // Returns null when there is no key. A blank role or a missing participant shows as n/a,
        // so a key with neither gives "[n/a] n/a".
        if (id == null) {
            return null;
        }
        return "[" + (StringUtils.isNotBlank(id.getRole()) ? id.getRole() : "n/a") + "] "
                + (id.getParticipant() != null ? id.getParticipant().getName() : "n/a");
    }

    /** The name is derived; setting it is ignored. */
    @Override
    public void setName(String name) {
    }

    /**
     * @return the key in JSON form ({@link GroupCase2ParticipantPK#toString()})
     */
    @JsonIgnore
    @Override
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    /**
     * Rebuilds the key from the JSON form; group and participant get only
     * their ids.
     */
    @Override
    public void setValue(String value) {
        // A null or blank value is rejected with IllegalArgumentException before any parsing.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        try {
            // A new ObjectMapper is created on each call; malformed JSON, or any other exception
            // in this block, is rethrown wrapped in IllegalArgumentException.
            JsonNode node = new ObjectMapper().readTree(value);
            GroupCase2ParticipantPK pk = new GroupCase2ParticipantPK();
            // Absent or null fields stay unset, e.g. {"role":"OWNER"} gives a key with a role but
            // no group and no participant.
            if (node.hasNonNull("groupCaseId")) {
                // The GroupCase and Participant built here carry only the id read from the JSON.
                pk.setGroupCase(new GroupCase(node.get("groupCaseId").asLong()));
            }
            if (node.hasNonNull("participantId")) {
                pk.setParticipant(new Participant(node.get("participantId").asLong()));
            }
            if (node.hasNonNull("role")) {
                pk.setRole(node.get("role").asText());
            }
            // The key is replaced only after parsing has succeeded, so a failure leaves the
            // current key unchanged.
            this.id = pk;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Deprecated
    @Override
    public String toXMLItem() {
        // Builds the XML item through NameValuePair2XMLUtils and returns its string form.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        // Passes the formatting arguments to EntityStrings; a MercuryException it throws reaches
        // the caller.
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // Returns MGroupCase2Participant.namedQueryCacheName, the same region the two named
        // queries use.
        return namedQueryCacheName;
    }

    // Null-safe user id, so equality and hashing ignore every user field except the id.
    private static Long idOf(SystemUser user) {
        return user != null ? user.getId() : null;
    }

    // Users contribute only their ids.
    @Override
    public int hashCode() {
        // Uses the same six values as equals, with users reduced to their ids, so equal links
        // always hash alike.
        return Objects.hash(id, createDate, idOf(createdBy), lastModifyDate, idOf(lastModifiedBy), modifyComment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a GroupCase2Participant.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupCase2Participant other = (GroupCase2Participant) obj;
        // Links with the same key, dates and comment are equal even when their user objects
        // differ, as long as the users' ids match; two null users also match.
        return Objects.equals(id, other.id) && Objects.equals(createDate, other.createDate)
                && Objects.equals(idOf(createdBy), idOf(other.createdBy))
                && Objects.equals(lastModifyDate, other.lastModifyDate)
                && Objects.equals(idOf(lastModifiedBy), idOf(other.lastModifiedBy))
                && Objects.equals(modifyComment, other.modifyComment);
    }
}
