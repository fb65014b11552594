/*
 * Holds one quick task tied to an ArchCaseDto: a description, a reply text, a priority string,
 * send and reply times, and from and to strings. Its id is the JPA Id and the MIdModifier key. The
 * accessors implement the AQuickTask contract, with this class and ArchCaseDto as type arguments.
 * Each field setter stores its argument directly, so the two Calendar values and the case object
 * stay shared with the caller.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * The interface is named by its full package path instead of an import. JAXB binds the nine
 * instance fields directly, so from and to become XML elements named after those fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchQuickTaskDto implements pro.zentarel.mercury.entities.arch.AQuickTask<ArchQuickTaskDto, ArchCaseDto>, MIdModifier<Long>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = -20634877L;

	@MappedProperty()
	@MappedPropertyEager()
	@Id()
	private Long id;
	/**
	 * caseObj holds the whole ArchCaseDto, not just its id, and the task is serialized with it.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private ArchCaseDto caseObj;
	@MappedProperty()
	@MappedPropertyEager()
	private String description;
	@MappedProperty()
	@MappedPropertyEager()
	private String replyText;
	/**
	 * Priority is free text, and nothing here limits it to a fixed set of values. Sorting by it is
	 * string ordering, so "10" comes before "9".
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private String priority;
	/**
	 * sendDate and replyDate are independent. No check ensures that the reply comes after the
	 * send, or that replyDate is set only together with replyText.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar sendDate;
	@MappedProperty()
	@MappedPropertyEager()
	private java.util.Calendar replyDate;
	/**
	 * from and to are plain strings with no format check, and either may be null.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private String from;
	@MappedProperty()
	@MappedPropertyEager()
	private String to;

	public ArchQuickTaskDto() {}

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
	 * @param case_ caseObj
	 */
	@Override
	public void setCaseObj(final ArchCaseDto case_) {
		// The parameter is named case_ because case is a reserved word in Java.
		this.caseObj = case_;
	}

	/**
	 * @return caseObj
	 */
	@Override
	public ArchCaseDto getCaseObj() {
		return this.caseObj;
	}

	/**
	 * @param description
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @param replyText
	 */
	public void setReplyText(final String replyText) {
		this.replyText = replyText;
	}

	/**
	 * @return replyText
	 */
	public String getReplyText() {
		return this.replyText;
	}

	/**
	 * @param priority
	 */
	public void setPriority(final String priority) {
		this.priority = priority;
	}

	/**
	 * @return priority
	 */
	public String getPriority() {
		return this.priority;
	}

	/**
	 * @param sendDate
	 */
	public void setSendDate(final java.util.Calendar sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * @return sendDate
	 */
	public java.util.Calendar getSendDate() {
		return this.sendDate;
	}

	/**
	 * @param replyDate
	 */
	public void setReplyDate(final java.util.Calendar replyDate) {
		this.replyDate = replyDate;
	}

	/**
	 * @return replyDate
	 */
	public java.util.Calendar getReplyDate() {
		return this.replyDate;
	}

	/**
	 * @param from
	 */
	public void setFrom(final String from) {
		this.from = from;
	}

	/**
	 * @return from
	 */
	public String getFrom() {
		return this.from;
	}

	/**
	 * @param to
	 */
	public void setTo(final String to) {
		this.to = to;
	}

	/**
	 * @return to
	 */
	public String getTo() {
		return this.to;
	}

	/**
	 * Jackson leaves caseId out of JSON. The case itself goes out through getCaseObj.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public Long getCaseId() {
		return null;
	}

	/**
	 * Jackson omits name, and normally its setter as well, since the ignore covers the whole
	 * property.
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

	public void setValue(final String value) {
	}

	@Override
	public ArchQuickTaskDto copy(final ArchQuickTaskDto to) {
		return null;
	}

	@Override
	public ArchQuickTaskDto copy() {
		return null;
	}

	/**
	 * namedQueryCacheName never appears in the serialized quick task.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public void copyTo(final ArchQuickTaskDto to) {
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(final Map depth) {
		return null;
	}

}
