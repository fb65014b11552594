/*
 * Serves as the embedded composite key of an archived group-participant link, holding the archived
 * group itself while the participant and role live in the shared base class. The copy methods
 * duplicate the group and participant through their own copy methods, and copyTo updates a group
 * the target already holds in place before handing the participant and role to the base. equals
 * and hashCode reduce the group and participant to their ids and treat any blank role as equal to
 * another blank role, so keys loaded separately from the same row compare equal.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.AbstractGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.MGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.Participant;

/**
 * Primary key of an archived link of a case group with a participant (table
 * ARCH_DA_GROUPCASE2PARTICIPANT): the archived group, the participant and their role in the group.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchGroupCase2ParticipantPK extends AbstractGroupCase2ParticipantPK
        implements MGroupCase2ParticipantPK<ArchGroupCase2ParticipantPK, Participant, ArchGroupCase> {

    private static final long serialVersionUID = 6000217958375440457L;

    // The same column joins ArchGroupCase.group2participants to its links.
    @ManyToOne
    @JoinColumn(name = "GROUPCASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchGroupCase groupCase;

    public ArchGroupCase2ParticipantPK() {
    }

    /**
     * Participant and role are handed to the base constructor; only the group is held in this
     * class.
     */
    public ArchGroupCase2ParticipantPK(ArchGroupCase groupCase, Participant participant, String role) {
        super(participant, role);
        this.groupCase = groupCase;
    }

    @Override
    public ArchGroupCase getGroupCase() {
        return groupCase;
    }

    @Override
    public void setGroupCase(ArchGroupCase groupCase) {
        this.groupCase = groupCase;
    }

    @Override
    @IgnoreProperty
    @JsonIgnore
    public Long getGroupCaseId() {
        // Returns null when no group is set; equals and hashCode use this id instead of the whole
        // group.
        return groupCase != null ? groupCase.getId() : null;
    }

    // Group and participant are copied through their own copy().
    @Override
    public ArchGroupCase2ParticipantPK copy() {
        // Builds an independent key: group and participant are duplicated, the role string is
        // reused.
        return new ArchGroupCase2ParticipantPK(groupCase != null ? groupCase.copy() : null,
                getParticipant() != null ? getParticipant().copy() : null, getRole());
    }

    @Override
    public ArchGroupCase2ParticipantPK copy(ArchGroupCase2ParticipantPK source) {
        // Overwrites this key from the source and returns this for chaining; the participant and
        // role go through the base setters.
        this.groupCase = source.groupCase != null ? source.groupCase.copy() : null;
        setParticipant(source.getParticipant() != null ? source.getParticipant().copy() : null);
        setRole(source.getRole());
        return this;
    }

    // Existing target objects are updated in place; they are replaced only when the target has
    // none, and cleared when this key has none.
    @Override
    public void copyTo(ArchGroupCase2ParticipantPK target) {
        if (target.groupCase != null && this.groupCase != null) {
            this.groupCase.copyTo(target.groupCase);
        } else if (this.groupCase != null) {
            target.groupCase = this.groupCase.copy();
        } else {
            target.groupCase = null;
        }
        // The participant and role are copied by the base class's copyParticipantTo after the
        // group has been handled here.
        copyParticipantTo(target);
    }

    // Related entities contribute only their ids; a blank role hashes to 0 to match equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the group id rather than the group object, so two group objects with the same id
        // hash alike.
        result = prime * result + ((getGroupCaseId() == null) ? 0 : getGroupCaseId().hashCode());
        result = prime * result + ((getParticipantId() == null) ? 0 : getParticipantId().hashCode());
        result = prime * result + ((StringUtils.isBlank(getRole())) ? 0 : getRole().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArchGroupCase2ParticipantPK other = (ArchGroupCase2ParticipantPK) obj;
        // Ids are compared null-safely, and roles match when both are blank (null, "" or
        // whitespace) or exactly equal, e.g. null equals "" but "R" differs from "r".
        return Objects.equals(getGroupCaseId(), other.getGroupCaseId())
                && Objects.equals(getParticipantId(), other.getParticipantId())
                && (StringUtils.isBlank(getRole()) ? StringUtils.isBlank(other.getRole()) : getRole().equals(other.getRole()));
    }
}
