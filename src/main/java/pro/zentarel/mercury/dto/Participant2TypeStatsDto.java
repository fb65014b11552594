/*
 * Carries case statistics for one participant and type code: a composite key object of type
 * Participant2TypeStatsPKDto plus four counters, each read and written through plain accessors
 * with no validation. The key and the counters are stored exactly as given, so callers are
 * responsible for keeping them consistent. JAXB binds the fields directly because of FIELD access,
 * while Jackson goes through the getters. The JsonIgnore getters keep the name, value and
 * query-cache entries out of JSON.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MParticipant2TypeStats;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Participant2TypeStatsDto implements MParticipant2TypeStats<Participant2TypeStatsDto, ParticipantDto, TypeCodeDto, Participant2TypeStatsPKDto>, DtoObject {



	private static final long serialVersionUID = -1993768135L;

	/**
	 * Composite key marked as a JPA embedded id. The participant, type code and role inside it
	 * together identify one statistics row, and the key stays null until setId is called.
	 */
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	private Participant2TypeStatsPKDto id;







	/**
	 * All four counters are boxed Long, so each can be null, which is not the same as zero. Code
	 * that unboxes them must check for null first.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long activeCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long endedCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long postponedCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long terminatedCaseCount;


	@Override
	public void setId(Participant2TypeStatsPKDto id) {
		this.id = id;

	}

	@Override
	public Participant2TypeStatsPKDto getId() {
		return this.id;
	}



	public void setActiveCaseCount(Long activeCaseCount) {
		this.activeCaseCount = activeCaseCount;

	}

	public Long getActiveCaseCount() {
		return this.activeCaseCount;
	}

	public void setEndedCaseCount(Long endedCaseCount) {
		this.endedCaseCount = endedCaseCount;

	}

	public Long getEndedCaseCount() {
		return this.endedCaseCount;
	}

	public void setPostponedCaseCount(Long postponedCaseCount) {
		this.postponedCaseCount = postponedCaseCount;

	}

	public Long getPostponedCaseCount() {
		return this.postponedCaseCount;
	}

	public void setTerminatedCaseCount(Long terminatedCaseCount) {
		this.terminatedCaseCount = terminatedCaseCount;

	}

	public Long getTerminatedCaseCount() {
		return this.terminatedCaseCount;
	}














	@Override
	public void copyTo(Participant2TypeStatsDto copyingObject) {

	}

	@Override
	public Participant2TypeStatsDto copy() {
		return null;


	}




	public String toXMLItem(){
		return null;

	}

	@Override
	public  Participant2TypeStatsDto copy(Participant2TypeStatsDto obj){
		return null;

	}

    public String toString(Map params){
		return null;

	}

	/**
	 * Jackson ignores this getter, so no name property is written to or read from JSON.
	 */
	@JsonIgnore
	public String getName() {
		return null;

	}

	@JsonIgnore
	public String getValue() {
		return null;

	}

	public void setValue(String value) {

	}

	public void setName(String name) {

	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;

	}
}
