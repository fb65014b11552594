/*
 * Records one change entry for a participant: which parameter definition changed, the participant
 * it belongs to in matter, the old and new values as strings, when and by whom, and a comment.
 * Values are held only as strings, so typed values must be converted before they are stored and
 * after they are read. Accessors store and return references directly, with no null checks.
 * ParticipantDto keeps a set of these entries, and each entry refers back to a participant through
 * matter.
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
import pro.zentarel.mercury.entities.data.MParticipantHistoryStream;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ParticipantHistoryStreamDto implements MParticipantHistoryStream<ParticipantHistoryStreamDto, ParticipantDto, ParamDefinitionDto, SystemUserDto>, DtoObject {



	private static final long serialVersionUID = -420412098L;

	@Id
	@MappedProperty
	@MappedPropertyEager
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;

	/**
	 * Back-reference to the participant. Setting it does not add this entry to that participant's
	 * historyStream set, so the caller must keep both sides in step.
	 */
	@MappedProperty
	@MappedPropertyEager
	private ParticipantDto matter;







	/**
	 * Either value may be null. Nothing here checks that the old and new values differ.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String oldValue;

	@MappedProperty
	@MappedPropertyEager
	private String newValue;

	@MappedProperty
	@MappedPropertyEager
	private Calendar modifyDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto modifyUser;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;


	@Override
	public void setId(Long id) {
		this.id = id;

	}

	@Override
	public Long getId() {
		return this.id;
	}

	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;

	}

	@Override
	public ParamDefinitionDto getParamDefinition() {
		return this.paramDefinition;
	}

	@Override
	public void setMatter(ParticipantDto matter) {
		this.matter = matter;

	}

	@Override
	public ParticipantDto getMatter() {
		return this.matter;
	}



	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;

	}

	@Override
	public String getOldValue() {
		return this.oldValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;

	}

	@Override
	public String getNewValue() {
		return this.newValue;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate = modifyDate;

	}

	/**
	 * Returns the stored mutable Calendar itself, so edits made by the caller alter this entry's
	 * date.
	 */
	@Override
	public Calendar getModifyDate() {
		return this.modifyDate;
	}

	@Override
	public void setModifyUser(SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;

	}

	@Override
	public SystemUserDto getModifyUser() {
		return this.modifyUser;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;

	}

	@Override
	public String getModifyComment() {
		return this.modifyComment;
	}






	@Override
	public void copyTo(ParticipantHistoryStreamDto copyingObject) {

	}

	@Override
	public ParticipantHistoryStreamDto copy() {
		return null;


	}




	public String toXMLItem(){
		return null;

	}

	@Override
	public  ParticipantHistoryStreamDto copy(ParticipantHistoryStreamDto obj){
		return null;

	}

    public String toString(Map params){
		return null;

	}

	/**
	 * Jackson ignores both paramDefinition helper getters. The paramDefinition object itself is
	 * still serialized through getParamDefinition.
	 */
	@JsonIgnore
	public Long getParamDefinitionVersion(){
		return null;

	}

	@JsonIgnore
	public String getParamDefinitionName(){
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
