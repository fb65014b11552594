/*
 * Bundles the three parts that together identify one group-case participant link: the group case,
 * the participant and a role string. It is the EmbeddedId value of ArchGroupCase2ParticipantDto.
 * Its accessors satisfy MGroupCase2ParticipantPK, with the DTO types of this package as type
 * arguments. The group case is held as a full ArchGroupCaseDto, whose group2participants set holds
 * links keyed by this type, so the object graph can loop back to the group case.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCase2ParticipantPK;

/**
 * <!-- begin-user-doc --> 
 * This entity represents class which is used to hold composite id (key) for ArchGroupCase2Participant object. <!-- end-user-doc -->
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchGroupCase2ParticipantPKDto implements MGroupCase2ParticipantPK<ArchGroupCase2ParticipantPKDto, ParticipantDto, ArchGroupCaseDto>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 107432330L;

	@MappedProperty()
	@MappedPropertyEager()
	private ArchGroupCaseDto groupCase;

	@MappedProperty()
	@MappedPropertyEager()
	private ParticipantDto participant;

	/**
	 * Role is the third part of the key, next to the group case and the participant. It is a free
	 * string with no check on its value or on null.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private String role;

	public ArchGroupCase2ParticipantPKDto() {}

	/**
	 * @param value groupCase
	 */
	@Override
	public void setGroupCase(final ArchGroupCaseDto value) {
		// The group case is stored by reference. Setting it does not add the link to that case's
		// group2participants set, so the caller has to keep both sides in step.
		this.groupCase = value;
	}
	/**
	 * @return groupCase
	 */
	@Override
	public ArchGroupCaseDto getGroupCase() {
		return this.groupCase;
	}

	/**
	 * @param value participant
	 */
	@Override
	public void setParticipant(final ParticipantDto value) {
		this.participant = value;
	}
	/**
	 * @return participant
	 */
	@Override
	public ParticipantDto getParticipant() {
		return this.participant;
	}

	/**
	 * @param value role
	 */
	public void setRole(final String value) {
		this.role = value;
	}
	/**
	 * @return role
	 */
	public String getRole() {
		return this.role;
	}

	/**
	 * Jackson skips this getter, so no groupCaseId property appears in JSON. The group case is
	 * serialized through getGroupCase instead.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public Long getGroupCaseId() {
		return null;
	}

	/**
	 * In the same way, participantId is left out of JSON, and the participant goes out through
	 * getParticipant.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public Long getParticipantId() {
		return null;
	}

	@Override
	public ArchGroupCase2ParticipantPKDto copy(final ArchGroupCase2ParticipantPKDto to) {
		return null;
	}

	@Override
	public void copyTo(final ArchGroupCase2ParticipantPKDto to) {
	}

	@Override
	public ArchGroupCase2ParticipantPKDto copy() {
		return null;
	}

}
