/*
 * Holds a snapshot of a participant's fields: the same kind, identity, names, contacts, active
 * flag, source and page code as ParticipantDto. It adds a change subject, the participant it
 * belongs to in matter, a trace date and the creating user. The key lives in historyId, and the
 * interface methods setId and getId read and write that same field, so the two accessor pairs are
 * interchangeable. Each accessor stores or returns the given reference unchanged. ParticipantDto
 * collects these snapshots in its historyTrace set, which setMatter here does not update.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MParticipantHistoryTrace;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ParticipantHistoryTraceDto implements MParticipantHistoryTrace<ParticipantHistoryTraceDto, ParticipantDto, ParamDefinitionDto, SystemUserDto, ParticipantKindDto>, DtoObject {



	private static final long serialVersionUID = 712705915L;

	/**
	 * Primary key of the snapshot, held separately from the participant id that is reached through
	 * matter.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private Long historyId;

	@MappedProperty
	@MappedPropertyEager
	private ParticipantKindDto kind;








	@MappedProperty
	@MappedPropertyEager
	private String identity;

	@MappedProperty
	@MappedPropertyEager
	private String fullname;

	@MappedProperty
	@MappedPropertyEager
	private String participantName;

	@MappedProperty
	@MappedPropertyEager
	private String contactPerson;

	@MappedProperty
	@MappedPropertyEager
	private String phone1;

	@MappedProperty
	@MappedPropertyEager
	private String phone2;

	@MappedProperty
	@MappedPropertyEager
	private String email;

	/**
	 * Boxed, so null is possible besides true and false. Unbox only after a null check.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Boolean isActive;

	@MappedProperty
	@MappedPropertyEager
	private SourceDto source;

	@MappedProperty
	@MappedPropertyEager
	private String pageCode;

	/**
	 * Has no counterpart among ParticipantDto's fields and is stored as a free string.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String changeSubject;

	/**
	 * Points to the participant this snapshot describes. The name and contact fields here are held
	 * separately, so a later setFullname on that participant leaves this snapshot's fullname
	 * unchanged.
	 */
	@MappedProperty
	@MappedPropertyEager
	private ParticipantDto matter;

	/**
	 * Returned as the same mutable Calendar instance, so callers should copy it before changing
	 * it.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Calendar traceDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto createdBy;



	public void setHistoryId(Long historyId) {
		this.historyId = historyId;

	}

	public Long getHistoryId() {
		return this.historyId;
	}


	/**
	 * Writes historyId, so setId(5L) followed by getHistoryId() returns 5, and setHistoryId(5L)
	 * likewise makes getId() return 5.
	 */
	@Override
	public void setId(Long id) {
		this.historyId = id;

	}

	@Override
	public Long getId() {
		return this.historyId;
	}

	@Override
	public void setKind(ParticipantKindDto kind) {
		this.kind = kind;

	}

	@Override
	public ParticipantKindDto getKind() {
		return this.kind;
	}



	public void setIdentity(String identity) {
		this.identity = identity;

	}

	public String getIdentity() {
		return this.identity;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;

	}

	public String getFullname() {
		return this.fullname;
	}

	public void setParticipantName(String participantName) {
		this.participantName = participantName;

	}

	public String getParticipantName() {
		return this.participantName;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;

	}

	public String getContactPerson() {
		return this.contactPerson;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;

	}

	public String getPhone1() {
		return this.phone1;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;

	}

	public String getPhone2() {
		return this.phone2;
	}

	public void setEmail(String email) {
		this.email = email;

	}

	public String getEmail() {
		return this.email;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;

	}

	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setSource(SourceDto source) {
		this.source = source;

	}

	@Override
	public SourceDto getSource() {
		return this.source;
	}

	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;

	}

	public String getPageCode() {
		return this.pageCode;
	}

	public void setChangeSubject(String changeSubject) {
		this.changeSubject = changeSubject;

	}

	@Override
	public String getChangeSubject() {
		return this.changeSubject;
	}

	@Override
	public void setMatter(ParticipantDto matter) {
		this.matter = matter;

	}

	@Override
	public ParticipantDto getMatter() {
		return this.matter;
	}

	public void setTraceDate(Calendar traceDate) {
		this.traceDate = traceDate;

	}

	@Override
	public Calendar getTraceDate() {
		return this.traceDate;
	}

	@Override
	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy = createdBy;

	}

	@Override
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}








	@Override
	public void fillProperties(ParticipantDto object) {

	}

	@Override
	public void copyTo(ParticipantHistoryTraceDto copyingObject) {

	}

	@Override
	public ParticipantHistoryTraceDto copy() {
		return null;


	}




	public String toXMLItem(){
		return null;

	}

	@Override
	public  ParticipantHistoryTraceDto copy(ParticipantHistoryTraceDto obj){
		return null;

	}

    public String toString(Map params){
		return null;

	}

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
