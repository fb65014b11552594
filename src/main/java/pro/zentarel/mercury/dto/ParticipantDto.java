/*
 * Represents one participant record: a numeric id, a kind, identity and naming strings, contact
 * details, an active flag, a source and page code, audit data for creation and last change, and
 * two history sets. Every accessor reads or writes its field directly, so a getter returns the
 * stored object itself and a setter keeps the reference it is given. The items in the history sets
 * point back to a ParticipantDto through their matter field. As a result, a participant and its
 * history can form a reference cycle when both sides are filled.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ParticipantDto implements MParticipant<ParticipantDto, ParamDefinitionDto, SystemUserDto, ParticipantHistoryStreamDto, ParticipantKindDto>, DtoObject {



	private static final long serialVersionUID = -836322868L;

	/**
	 * Boxed Long id that stays null until a caller sets it. getId and setId read and write it for
	 * the MParticipant interface.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private Long id;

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
	 * Boxed Boolean, so it has three states: true, false and null. A check such as if
	 * (getIsActive()) throws NullPointerException when the value is null.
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
	 * Calendar is mutable, and the getter returns this same instance. Changing the returned value
	 * therefore changes this participant's create date, so copy it before editing.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	/**
	 * createdBy and lastModifiedBy are separate SystemUserDto references and may point to the same
	 * user object.
	 */
	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto createdBy;

	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto lastModifiedBy;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	/**
	 * Unlike the scalar fields, both history sets carry forSingletonOnly=true and have no
	 * MappedPropertyEager.
	 */
	@MappedProperty(forSingletonOnly=true)
	private Set<ParticipantHistoryStreamDto> historyStream;

	@MappedProperty(forSingletonOnly=true)
	private Set<ParticipantHistoryTraceDto> historyTrace;


	@Override
	public void setId(Long id) {
		this.id = id;

	}

	@Override
	public Long getId() {
		return this.id;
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

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;

	}

	public Calendar getCreateDate() {
		return this.createDate;
	}

	@Override
	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy = createdBy;

	}

	@Override
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;

	}

	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	@Override
	public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;

	}

	@Override
	public SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;

	}

	public String getModifyComment() {
		return this.modifyComment;
	}

	/**
	 * Stores the caller's set itself, so later adds or removes on that set show up here too. Null
	 * is accepted.
	 */
	public void setHistoryStream(Set<ParticipantHistoryStreamDto> historyStream) {
		this.historyStream = historyStream;

	}

	public Set<ParticipantHistoryStreamDto> getHistoryStream() {
		return this.historyStream;
	}

	public void setHistoryTrace(Set<ParticipantHistoryTraceDto> historyTrace) {
		this.historyTrace = historyTrace;

	}

	public Set<ParticipantHistoryTraceDto> getHistoryTrace() {
		return this.historyTrace;
	}








	@Override
	public void copyTo(ParticipantDto copyingObject) {

	}

	@Override
	public ParticipantDto copy() {
		return null;


	}




	public String toXMLItem(){
		return null;

	}

	@Override
	public  ParticipantDto copy(ParticipantDto obj){
		return null;

	}

    public String toString(Map params){
		return null;

	}

	/**
	 * Jackson skips this getter, so kindName is never written, while the kind itself is still
	 * serialized through getKind.
	 */
	@JsonIgnore
	public String getKindName(){
		return null;

	}

	/**
	 * This getter and getValue are JsonIgnore-d. Jackson therefore neither writes nor reads the
	 * name or value properties, even though matching setters exist.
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
