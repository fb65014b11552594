/*
 * Carries one link between a group case and a participant as a data object whose fields JAXB binds
 * directly and whose accessors meet the AGroupCase2Participant contract. Its identity is not a
 * number but an ArchGroupCase2ParticipantPKDto key object that holds the group case, the
 * participant and the role. The other fields record creation and last-change audit data. The field
 * setters store the given reference as is and the getters hand it back, so every field stays null
 * until set.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.AGroupCase2Participant;

/**
 * Field access makes JAXB bind the declared instance fields rather than the getters, and static
 * fields such as serialVersionUID are not bound. The getters further down therefore add nothing to
 * the XML form. MIdModifier is typed with the composite key DTO, so setId and getId exchange that
 * key object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchGroupCase2ParticipantDto implements AGroupCase2Participant<ArchGroupCase2ParticipantDto, ParticipantDto, ArchGroupCaseDto, ArchGroupCase2ParticipantPKDto, ParamDefinitionDto, SystemUserDto, ArchGroupCaseHistoryStreamDto>, MIdModifier<ArchGroupCase2ParticipantPKDto>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 1439206117L;

	/**
	 * In JPA terms, EmbeddedId marks this field as a composite key whose own fields form the
	 * identity. It is the value read and written through the MIdModifier methods.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	@EmbeddedId()
	private ArchGroupCase2ParticipantPKDto id;

	/**
	 * Calendar is mutable and the setter keeps the caller's instance, so changing that Calendar
	 * later also changes the date held here.
	 */
	@MappedProperty
	@MappedPropertyEager()
	private java.util.Calendar createDate;

	/**
	 * Unlike the other mapped fields of this class, createdBy carries MappedProperty without
	 * MappedPropertyEager.
	 */
	@MappedProperty()
	private SystemUserDto createdBy;

	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar lastModifyDate;

	@MappedProperty()
	@MappedPropertyEager()
	private SystemUserDto lastModifiedBy;

	@MappedProperty()
	@MappedPropertyEager()
	private String modifyComment;

	public ArchGroupCase2ParticipantDto() {}

	/**
	 * @param id
	 */
	@Override
	public void setId(final ArchGroupCase2ParticipantPKDto id) {
		// No check is made, so passing null clears the key. The key object is shared with the
		// caller, not copied.
		this.id = id;
	}
	/**
	 * @return id
	 */
	@Override
	public ArchGroupCase2ParticipantPKDto getId() {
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
	 * Jackson leaves this getter out of JSON output. In Jackson, an ignore marker on one accessor
	 * normally drops the whole name property, so setName is not used for it either.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getName() {
		return null;
	}

        /**
         * Jackson leaves the value property out of JSON output, in the same way as name.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore()
	public String getValue() {
		return null;
	}

	@Override
	public ArchGroupCase2ParticipantDto copy(final ArchGroupCase2ParticipantDto to) {
		return null;
	}

	public void setValue(final String name) {
	}

	public void setName(final String name) {
	}

	@Override
	public ArchGroupCase2ParticipantDto copy() {
		return null;
	}

        /**
         * Jackson leaves namedQueryCacheName out of JSON, so it never appears in the serialized
         * link.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore()
	public String getNamedQueryCacheName() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(final Map depth) {
		return null;
	}

	@Override
	public void copyTo(final ArchGroupCase2ParticipantDto to) {
	}

	public Set getHistoryStream() {
		return null;
	}

}
