/*
 * Holds the three-part key of a statistics row: a ParticipantDto, a TypeCodeDto and a role string,
 * each stored exactly as set. Participant2TypeStatsDto keeps this object by reference as its id,
 * so changing any part here also changes the key seen through that DTO's getId.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MParticipant2TypeStatsPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Participant2TypeStatsPKDto implements MParticipant2TypeStatsPK<Participant2TypeStatsPKDto, ParticipantDto, TypeCodeDto>, DtoObject {



	private static final long serialVersionUID = -445940514L;

	/**
	 * Holds the whole participant object, not just its id. Its fields are shared with every other
	 * holder of the same instance.
	 */
	@MappedProperty
	@MappedPropertyEager
	private ParticipantDto participant;

	@MappedProperty
	@MappedPropertyEager
	private TypeCodeDto typeCode;

	/**
	 * Role is a free string, and the setter accepts null or empty values unchanged.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String role;



	@Override
	public void setParticipant(ParticipantDto participant) {
		this.participant = participant;

	}

	@Override
	public ParticipantDto getParticipant() {
		return this.participant;
	}

	@Override
	public void setTypeCode(TypeCodeDto typeCode) {
		this.typeCode = typeCode;

	}

	@Override
	public TypeCodeDto getTypeCode() {
		return this.typeCode;
	}

	public void setRole(String role) {
		this.role = role;

	}

	public String getRole() {
		return this.role;
	}















	@Override
	public void copyTo(Participant2TypeStatsPKDto copyingObject) {

	}

	@Override
	public Participant2TypeStatsPKDto copy() {
		return null;


	}





	@Override
	public  Participant2TypeStatsPKDto copy(Participant2TypeStatsPKDto obj){
		return null;

	}

	/**
	 * Ignored by Jackson, so no typeCodeName property appears in JSON, although the typeCode
	 * object is still written through getTypeCode.
	 */
	@JsonIgnore
	public String getTypeCodeName(){
		return null;

	}

	@JsonIgnore
	public Long getParticipantId(){
		return null;

	}
}
