/*
 * Represents a group case with its audit fields, its ArchKtmNumberDto, its source and two
 * collections: the participant links and the history entries. The links are
 * ArchGroupCase2ParticipantDto objects whose composite keys name a group case. The history entries
 * are ArchGroupCaseHistoryStreamDto objects that point back to a group case as their matter, so
 * references run in both directions. The numeric id serves as both the JPA Id and the MIdModifier
 * key. Accessors pass references straight through, so both sets stay shared with whoever supplied
 * them.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.AGroupCase;

/**
 * JAXB binds fields here as well, so historyStream and group2participants become part of the XML
 * form whenever they are not null. MIdModifier is typed with Long, which gives this object a plain
 * numeric identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchGroupCaseDto implements AGroupCase<ArchGroupCaseDto, ParticipantDto, SourceDto, ArchKtmNumberDto, ArchCaseDto, ParamDefinitionDto, SystemUserDto, ArchGroupCaseHistoryStreamDto>, MIdModifier<Long>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = -1647820634L;

	/**
	 * JPA Id marks this as the primary key. The setter accepts null, and a freshly constructed
	 * object has a null id.
	 */
	@Id()
	@MappedProperty()
	@MappedPropertyEager()
	private Long id;

	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar createDate;

	@MappedProperty()
	@MappedPropertyEager()
	private SystemUserDto createdBy;

	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar lastModifyDate;

	@MappedProperty()
	@MappedPropertyEager()
	private SystemUserDto lastModifiedBy;

	@MappedProperty
	@MappedPropertyEager()
	private String modifyComment;

	/**
	 * The ktm number is held by reference, so several group cases may share one ArchKtmNumberDto
	 * instance, and a change to it shows in each of them.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private ArchKtmNumberDto ktmNumber;

	/**
	 * Both collection fields carry MappedProperty with forSingletonOnly set and lack
	 * MappedPropertyEager, unlike the single-valued fields of this class.
	 */
	@MappedProperty(forSingletonOnly=true)
	private java.util.Set<ArchGroupCaseHistoryStreamDto> historyStream;

	@MappedProperty()
	@MappedPropertyEager()
	private SourceDto source;

	/**
	 * Each element is a participant link whose ArchGroupCase2ParticipantPKDto key holds a group
	 * case, a participant and a role.
	 */
	@MappedProperty(forSingletonOnly=true)
	private java.util.Set<ArchGroupCase2ParticipantDto> group2participants;

	/**
	 * The constructor leaves both sets null rather than empty. Callers must check for null before
	 * iterating getHistoryStream or getGroup2participants.
	 */
	public ArchGroupCaseDto() {
	}

	/**
	 * @param id
	 */
	@Override
	public void setId(final Long id) {
		this.id = id;
	}
	/**
	 * @return id
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	/**
	 * @param createDate
	 */
	public void setCreateDate(final java.util.Calendar createDate) {
		this.createDate = createDate;
	}
	/**
	 * @return createDate
	 */
	public java.util.Calendar getCreateDate() {
		return this.createDate;
	}

	/**
	 * @param createdBy
	 */
	@Override
	public void setCreatedBy(final SystemUserDto createdBy) {
		this.createdBy = createdBy;
	}
	/**
	 * @return createdBy
	 */
	@Override
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}

	/**
	 * @param lastModifyDate
	 */
	public void setLastModifyDate(final java.util.Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
	/**
	 * @return lastModifyDate
	 */
	public java.util.Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	/**
	 * @param lastModifiedBy
	 */
	@Override
	public void setLastModifiedBy(final SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}
	/**
	 * @return lastModifiedBy
	 */
	@Override
	public SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	/**
	 * @param modifyComment
	 */
	public void setModifyComment(final String modifyComment) {
		this.modifyComment = modifyComment;
	}

	/**
	 * @return modifyComment
	 */
	public String getModifyComment() {
		return this.modifyComment;
	}

	/**
	 * @param ktmNumber
	 */
	@Override
	public void setKtmNumber(final ArchKtmNumberDto ktmNumber) {
		this.ktmNumber = ktmNumber;
	}
	/**
	 * @return ktmNumber
	 */
	@Override
	public ArchKtmNumberDto getKtmNumber() {
		return this.ktmNumber;
	}

	/**
	 * @param historyStream
	 */
	public void setHistoryStream(final java.util.Set<ArchGroupCaseHistoryStreamDto> historyStream) {
		// The given set itself is stored, so later additions or removals made by the caller show
		// up here. Null is accepted.
		this.historyStream = historyStream;
	}
	/**
	 * @return historyStream
	 */
	public java.util.Set<ArchGroupCaseHistoryStreamDto> getHistoryStream() {
		return this.historyStream;
	}

	/**
	 * @param source
	 */
	@Override
	public void setSource(final SourceDto source) {
		this.source = source;
	}
	/**
	 * @return source
	 */
	@Override
	public SourceDto getSource() {
		return this.source;
	}

	/**
	 * @param value group2participants
	 */
	public void setGroup2participants(final java.util.Set<ArchGroupCase2ParticipantDto> value) {
		// The caller's set is stored as is. The participants accessors further down are separate
		// and do not read or write this field.
		this.group2participants = value;
	}
	/**
	 * @return group2participants
	 */
	public java.util.Set<ArchGroupCase2ParticipantDto> getGroup2participants() {
		return this.group2participants;
	}

	/**
	 * Jackson leaves name out of JSON. With the ignore on the getter, Jackson normally drops
	 * setName for the property as well.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getName() {
		return null;
	}

	public void setName(final String name) {
	}

	/**
	 * The value property is likewise left out of JSON.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getValue() {
		return null;
	}

	public void setValue(final String name) {
	}

	public Set getParticipants() {
		return null;
	}
	/**
	 * @param participants
	 */
	public void setParticipants(final java.util.Set participants) {
	}

	@Override
	public ArchGroupCaseDto copy(final ArchGroupCaseDto to) {
		return null;
	}

        /**
         * Jackson omits namedQueryCacheName from the serialized group case.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore()
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public void copyTo(final ArchGroupCaseDto to) {
	}

	public String toXMLItem() {
		return null;
	}

	@Override
	public ArchGroupCaseDto copy() {
		return null;
	}

	public String toString(final Map depth) {
		return null;
	}

}
