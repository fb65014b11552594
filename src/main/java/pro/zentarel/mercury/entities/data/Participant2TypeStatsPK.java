/*
 * Composite key for the stats entity: a participant, a type code and an optional role, embedded in
 * the owning table with participant and type code as non-null foreign-key columns. Identity comes
 * from the participant's id, the type code's id and the role, with blank strings treated alike,
 * and not from the related objects themselves. toString renders the three values as JSON-like text
 * that the owning entity's setValue parses back, and the copy methods deep-copy both related
 * entities.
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

/**
 * The primary key class for the IGO_DA_PARTICIPANT2TYPE database table.
 * 
 */
@Embeddable
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Participant2TypeStatsPK implements
		MParticipant2TypeStatsPK<Participant2TypeStatsPK, Participant, TypeCode> {

	private static final long serialVersionUID = 3258079963578452168L;

	/**
	 * Joined on PARTICIPANT_ID to the participant's ID column; the database requires it to be
	 * non-null.
	 */
	@ManyToOne
	@JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Participant participant;

	/**
	 * Joined on TYPE_CODE to the type code's NAME column, whose value getTypeCodeName reads
	 * through getId.
	 */
	@ManyToOne
	@JoinColumn(name = "TYPE_CODE", referencedColumnName = "NAME", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCode typeCode;

	/**
	 * Plain nullable column; equals treats null, empty and whitespace-only roles as the same.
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

	public Participant2TypeStatsPK(Participant participant, TypeCode typeCode,
			String role) {
		this.participant = participant;
		this.typeCode = typeCode;
		this.role = role;
	}

	/**
	 * Deep-copies both related entities; the role String is shared because strings are immutable.
	 */
	@Override
	public Participant2TypeStatsPK copy() {
		return new Participant2TypeStatsPK(participant != null ? participant
				.copy() : null, typeCode != null ? typeCode.copy() : null, role);
	}

	/**
	 * Overwrites this key from source and returns this; source must not be null.
	 */
	@Override
	public Participant2TypeStatsPK copy(Participant2TypeStatsPK source) {
		this.participant = source.participant != null ? source.participant
				.copy() : null;
		this.typeCode = source.typeCode != null ? source.typeCode.copy() : null;
		this.role = source.role;
		return this;
	}

	/**
	 * Reuses the target's existing participant and type code objects by copying into them in
	 * place, and allocates copies only when the target lacks them; a null on this side clears the
	 * target's reference.
	 */
	@Override
	public void copyTo(Participant2TypeStatsPK target) {
		if ((target.participant != null) && (this.participant != null)) {
			this.participant.copyTo(target.participant);
		} else if (this.participant != null) {
			target.participant = this.participant.copy();
		} else {
			target.participant = null;
		}

		if ((target.typeCode != null) && (this.typeCode != null)) {
			this.typeCode.copyTo(target.typeCode);
		} else if (this.typeCode != null) {
			target.typeCode = this.typeCode.copy();
		} else {
			target.typeCode = null;
		}

		target.role = this.role;
	}

	/**
	 * Every value is quoted, nulls included: participant 7, type code X and role R give
	 * {"participantId":"7", "typeCodeName":"X", "role":"R"}, and a missing role gives
	 * "role":"null".
	 */
	@Override
	public String toString() {
		return "{\"participantId\":\"" + getParticipantId()
				+ "\", \"typeCodeName\":\"" + getTypeCodeName()
				+ "\", \"role\":\"" + role + "\"}";
	}

	/**
	 * Null-returning shortcuts used by equals, hashCode and toString; the annotations hide them
	 * from JSON and Aegis binding.
	 */
	@IgnoreProperty
	@JsonIgnore
	public Long getParticipantId() {
		return participant != null ? participant.getId() : null;
	}

	@JsonIgnore
	@IgnoreProperty
	public String getTypeCodeName() {
		return typeCode != null ? typeCode.getId() : null;
	}

	/**
	 * Uses only the related entities' ids, not the entities themselves, so detached copies of the
	 * same participant or type code hash alike. Blank type code names and roles hash to 0 to
	 * match equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((getParticipantId() == null) ? 0 : getParticipantId().hashCode());
		result = prime
				* result
				+ (StringUtils.isBlank(getTypeCodeName()) ? 0 : getTypeCodeName()
						.hashCode());
		result = prime * result
				+ ((StringUtils.isBlank(role)) ? 0 : role.hashCode());
		return result;
	}

	/**
	 * Compares ids rather than the related objects and treats all blank type code names and roles
	 * as equal, so role null equals role " ". The getClass check means a subclass instance never
	 * equals a plain key.
	 */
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

		if (getParticipantId() == null) {
			if (other.getParticipantId() != null) {
				return false;
			}
		} else if (!getParticipantId().equals(other.getParticipantId())) {
			return false;
		}
		if (StringUtils.isBlank(getTypeCodeName())) {
			if (!StringUtils.isBlank(other.getTypeCodeName())) {
				return false;
			}
		} else if (!getTypeCodeName().equals(other.getTypeCodeName())) {
			return false;
		}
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
