package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Column;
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
 * Klucz powiązania grupy spraw z uczestnikiem: grupa, uczestnik i jego rola w
 * grupie.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class GroupCase2ParticipantPK implements MGroupCase2ParticipantPK<GroupCase2ParticipantPK, Participant, GroupCase> {

    private static final long serialVersionUID = -1157964315273190851L;

    // The same column joins GroupCase.group2participants to its links.
    @ManyToOne
    @JoinColumn(name = "GROUPCASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private GroupCase groupCase;

    @ManyToOne
    @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Participant participant;

    @Column(name = "ROLE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String role;

    public GroupCase2ParticipantPK() {
    }

    public GroupCase2ParticipantPK(GroupCase groupCase, Participant participant, String role) {
        this.groupCase = groupCase;
        this.participant = participant;
        this.role = role;
    }

    @Override
    public GroupCase getGroupCase() {
        return groupCase;
    }

    @Override
    public void setGroupCase(GroupCase groupCase) {
        this.groupCase = groupCase;
    }

    @Override
    public Participant getParticipant() {
        return participant;
    }

    @Override
    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    @Override
    public String getRole() {
        return role;
    }

    @Override
    public void setRole(String role) {
        this.role = role;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public Long getGroupCaseId() {
        return groupCase != null ? groupCase.getId() : null;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public Long getParticipantId() {
        return participant != null ? participant.getId() : null;
    }

    @Override
    public GroupCase2ParticipantPK copy() {
        return new GroupCase2ParticipantPK(groupCase != null ? groupCase.copy() : null,
                participant != null ? participant.copy() : null, role);
    }

    @Override
    public GroupCase2ParticipantPK copy(GroupCase2ParticipantPK source) {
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
        if (target.participant != null && this.participant != null) {
            this.participant.copyTo(target.participant);
        } else {
            target.participant = this.participant != null ? this.participant.copy() : null;
        }
        target.role = this.role;
    }

    /**
     * Postać JSON klucza, czytana z powrotem przez
     * {@link GroupCase2Participant#setValue(String)}, np.
     * {"groupCaseId":1, "participantId":2, "role":"R"}.
     */
    @Override
    public String toString() {
        return "{\"groupCaseId\":" + getGroupCaseId() + ", \"participantId\":" + getParticipantId()
                + ", \"role\":" + (role != null ? "\"" + role + "\"" : "null") + "}";
    }

    // Group and participant contribute only their ids.
    @Override
    public int hashCode() {
        return Objects.hash(getGroupCaseId(), getParticipantId(), role);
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
        return Objects.equals(getGroupCaseId(), other.getGroupCaseId())
                && Objects.equals(getParticipantId(), other.getParticipantId()) && Objects.equals(role, other.role);
    }
}
