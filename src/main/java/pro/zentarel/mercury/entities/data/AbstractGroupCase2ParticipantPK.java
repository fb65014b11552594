package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Common part of the key of a link of a case group with a participant and of an archived link: the participant
 * and their role in the group; the group is held by the subclass.
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractGroupCase2ParticipantPK implements Serializable {

    private static final long serialVersionUID = -3921057528406630017L;

    /**
     * Required, and compared only through its id in toString. No cascade, so the participant must
     * already be persistent when the link is saved.
     */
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

    /**
     * No-argument constructor for the persistence provider and for subclasses.
     */
    protected AbstractGroupCase2ParticipantPK() {
    }

    protected AbstractGroupCase2ParticipantPK(Participant participant, String role) {
        this.participant = participant;
        this.role = role;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @IgnoreProperty
    @JsonIgnore
    public abstract Long getGroupCaseId();

    @IgnoreProperty
    @JsonIgnore
    public Long getParticipantId() {
        // Null when the key has no participant, or when the participant has no id yet.
        return participant != null ? participant.getId() : null;
    }

    /**
     * Copies participant and role into target; a participant the target already has is updated
     * in place, otherwise replaced by a copy (or cleared).
     */
    protected void copyParticipantTo(AbstractGroupCase2ParticipantPK target) {
        // Updating in place changes the participant object the target's key already refers to,
        // including for anything else that holds it. Only a missing participant on either side
        // replaces the reference.
        if (target.participant != null && this.participant != null) {
            this.participant.copyTo(target.participant);
        } else {
            target.participant = this.participant != null ? this.participant.copy() : null;
        }
        target.role = this.role;
    }

    /**
     * JSON form of the key, read back by the link's {@code setValue(String)}, e.g.
     * {"groupCaseId":1, "participantId":2, "role":"R"}.
     */
    @Override
    public String toString() {
        // Ids print unquoted, or as null. The role is quoted without escaping, so a quote inside
        // the role ends up in the output as it is.
        return "{\"groupCaseId\":" + getGroupCaseId() + ", \"participantId\":" + getParticipantId()
                + ", \"role\":" + (role != null ? "\"" + role + "\"" : "null") + "}";
    }
}
