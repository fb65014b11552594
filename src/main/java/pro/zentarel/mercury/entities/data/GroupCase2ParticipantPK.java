/*
 * Embeddable composite key of a group-participant link. This class adds the many-to-one group,
 * joined on the non-null GROUPCASE_ID column; the participant and the role come from
 * AbstractGroupCase2ParticipantPK through its constructor and accessors. Copying deep-copies the
 * group and the participant. Equality and hashing use only the group id, the participant id and
 * the role, so keys built from different object instances with the same ids match.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Key of a link of a case group with a participant: the group, the participant and their role in
 * the group.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class GroupCase2ParticipantPK extends AbstractGroupCase2ParticipantPK implements MGroupCase2ParticipantPK<GroupCase2ParticipantPK, Participant, GroupCase> {

    private static final long serialVersionUID = -1157964315273190851L;

    // The same column joins GroupCase.group2participants to its links.
    @ManyToOne
    @JoinColumn(name = "GROUPCASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private GroupCase groupCase;

    /**
     * No-argument constructor needed by JPA.
     */
    public GroupCase2ParticipantPK() {
    }

    /**
     * The participant and the role go to the superclass; only the group is kept here.
     */
    public GroupCase2ParticipantPK(GroupCase groupCase, Participant participant, String role) {
        super(participant, role);
        this.groupCase = groupCase;
    }

    @Override
    public GroupCase getGroupCase() {
        return groupCase;
    }

    @Override
    public void setGroupCase(GroupCase groupCase) {
        this.groupCase = groupCase;
    }

    /**
     * Null-safe group id, derived from groupCase and therefore kept out of Aegis and Jackson
     * output.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public Long getGroupCaseId() {
        return groupCase != null ? groupCase.getId() : null;
    }

    @Override
    public GroupCase2ParticipantPK copy() {
        // Deep-copies the group and the participant; the role string is passed on as it is.
        return new GroupCase2ParticipantPK(groupCase != null ? groupCase.copy() : null,
                getParticipant() != null ? getParticipant().copy() : null, getRole());
    }

    @Override
    public GroupCase2ParticipantPK copy(GroupCase2ParticipantPK source) {
        // Copies the source into this key and returns this; a null source throws
        // NullPointerException.
        source.copyTo(this);
        return this;
    }

    // Group and participant already held by the target are updated in place.
    @Override
    public void copyTo(GroupCase2ParticipantPK target) {
        if (target.groupCase != null && this.groupCase != null) {
            this.groupCase.copyTo(target.groupCase);
        } else {
            target.groupCase = this.groupCase != null ? this.groupCase.copy() : null;
        }
        // The rest of the copy is done by the inherited copyParticipantTo.
        copyParticipantTo(target);
    }

    // Group and participant contribute only their ids.
    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal keys always hash alike.
        return Objects.hash(getGroupCaseId(), getParticipantId(), getRole());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupCase2ParticipantPK other = (GroupCase2ParticipantPK) obj;
        // E.g. keys for group 5, participant 7 and role OWNER are equal even if one holds a fully
        // loaded GroupCase and the other a stub with only id 5; a null group id matches only
        // another null group id.
        return Objects.equals(getGroupCaseId(), other.getGroupCaseId())
                && Objects.equals(getParticipantId(), other.getParticipantId()) && Objects.equals(getRole(), other.getRole());
    }
}
