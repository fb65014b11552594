/*
 * Embeddable composite key that ties a participant and a type code together with an optional role
 * string. Equality and hashing go by the participant's id, the type code's id and the role, not by
 * the referenced objects themselves. Blank names and roles are treated as absent, and equals and
 * hashCode agree on this. Three copy methods give a detached duplicate, overwrite this key from
 * another, or push this key's state into an existing key.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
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
import pro.zentarel.mercury.entities.attr.TypeCode;

@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Participant2TypeStatsPK implements MParticipant2TypeStatsPK<Participant2TypeStatsPK, Participant, TypeCode> {

    private static final long serialVersionUID = 3258079963578452168L;

    /**
     * Join column PARTICIPANT_ID, which references the participant's ID and must not be null.
     */
    @ManyToOne
    @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Participant participant;

    /**
     * Join column TYPE_CODE, which references the NAME column of the type code.
     */
    @ManyToOne
    @JoinColumn(name = "TYPE_CODE", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCode typeCode;

    /**
     * Third part of the key, held as a plain column; a null or blank value counts as no role in
     * equals and hashCode.
     */
    @Column(name = "ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String role;

    @Override
    public Participant getParticipant() {
        return participant;
    }

    @Override
    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    @Override
    public TypeCode getTypeCode() {
        return typeCode;
    }

    @Override
    public void setTypeCode(TypeCode type) {
        this.typeCode = type;
    }

    public Participant2TypeStatsPK() {
    }

    /**
     * Stores the given references as they are, without copying them.
     */
    public Participant2TypeStatsPK(Participant participant, TypeCode typeCode, String role) {
        this.participant = participant;
        this.typeCode = typeCode;
        this.role = role;
    }

    @Override
    public Participant2TypeStatsPK copy() {
        // Builds a detached duplicate: each referenced entity is copied through its own copy(),
        // null references stay null, and the role string is shared.
        return new Participant2TypeStatsPK(
                participant != null ? participant.copy() : null,
                typeCode != null ? typeCode.copy() : null,
                role
        );
    }

    @Override
    public Participant2TypeStatsPK copy(Participant2TypeStatsPK source) {
        this.participant = (source.participant != null) ? source.participant.copy() : null;
        this.typeCode = (source.typeCode != null) ? source.typeCode.copy() : null;
        this.role = source.role;
        return this;
    }

    @Override
    public void copyTo(Participant2TypeStatsPK target) {
        if (target.participant != null && this.participant != null) {
            this.participant.copyTo(target.participant);
        } else if (this.participant != null) {
            target.participant = this.participant.copy();
        } else {
            target.participant = null;
        }

        if (target.typeCode != null && this.typeCode != null) {
            this.typeCode.copyTo(target.typeCode);
        } else if (this.typeCode != null) {
            target.typeCode = this.typeCode.copy();
        } else {
            target.typeCode = null;
        }

        target.role = this.role;
    }

    @Override
    public String toString() {
        // Produces JSON-like text; a missing id or name prints as the text null inside quotes, and
        // the role is not escaped.
        return new StringBuilder()
                .append("{\"participantId\":\"").append(getParticipantId()).append("\"")
                .append(", ")
                .append("\"typeCodeName\":\"").append(getTypeCodeName()).append("\"")
                .append(", ")
                .append("\"role\":\"").append(this.role).append("\"}")
                .toString();
    }

    @IgnoreProperty
    @JsonIgnore
    public Long getParticipantId() {
        return participant != null ? participant.getId() : null;
    }

    @JsonIgnore
    @IgnoreProperty
    public String getTypeCodeName() {
        // Takes the type code's getId() value, which is what equals and hashCode compare.
        return typeCode != null ? typeCode.getId() : null;
    }

    @Override
    public int hashCode() {
        // Example: participant id 5 with a blank type code name and a null role gives 31+5 = 36,
        // then 31*36 = 1116, then 31*1116 = 34596.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getParticipantId() == null) ? 0 : getParticipantId().hashCode());
        result = prime * result + (StringUtils.isBlank(getTypeCodeName()) ? 0 : getTypeCodeName().hashCode());
        result = prime * result + ((StringUtils.isBlank(role)) ? 0 : role.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Participant2TypeStatsPK other = (Participant2TypeStatsPK) obj;

        // Two keys with no participant, or with participants that have null ids, match on this
        // part.
        if (getParticipantId() == null) {
            if (other.getParticipantId() != null) {
                return false;
            }
        } else if (!getParticipantId().equals(other.getParticipantId())) {
            return false;
        }

        // Blank type code names are equal to each other, so an empty name matches a null type
        // code. hashCode hashes them all as 0 to match.
        if (StringUtils.isBlank(getTypeCodeName())) {
            if (!StringUtils.isBlank(other.getTypeCodeName())) {
                return false;
            }
        } else if (!getTypeCodeName().equals(other.getTypeCodeName())) {
            return false;
        }
        // A null role and a blank role match each other, the same as type code names do.
        if (StringUtils.isBlank(role)) {
            if (!StringUtils.isBlank(other.role)) {
                return false;
            }
        } else if (!role.equals(other.role)) {
            return false;
        }

        return true;
    }


    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
