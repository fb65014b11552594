/*
 * Persists a short task sent from one user name to another within a case: its description,
 * priority, reply text, and send and reply dates, in one table indexed by case and by both user
 * names. The same annotated fields drive JPA mapping, XML binding, diff tracking and a Lucene
 * index, where only the id is stored. Three copy methods move state between instances; they clone
 * the linked case but share the Calendar objects. getName and getValue present the task as a
 * name/value pair keyed by its numeric id. equals and hashCode compare the case by id only and
 * treat blank text like null.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The name representation below joins from, to and description with spaces, and the three indexes
 * cover the case foreign key and the sender and recipient columns.
 */
@Entity
@Table(name = "IGO_DA_QUICKTASKS",
	indexes = {	@Index(name = "IGO_DA_QUICKTASKS_CASE_FK", columnList="CASE_ID"),
		@Index(name = "IGO_DA_QUICKTASKS_FROM_INDX", columnList="USERNAME_FROM"),
		@Index(name = "IGO_DA_QUICKTASKS_TO_INDX", columnList="USERNAME_TO")					
	}
)
@NamedQueries({
	// Selects every task whose case id equals the caseId parameter, and the hint places the
	// results in the named Hibernate query cache region.
	@NamedQuery(name = "MQuickTask.getAllByCaseId", query = "SELECT cd FROM QuickTask cd WHERE cd.caseObj.id = :caseId", hints={
		@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")
	})
})
@NameRepresentation(referencedFieldName = "r.from||' '||r.to||' '||r.description")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace="http://pro.zentarel.mercury.entities.data")
public class QuickTask implements MQuickTask<QuickTask, Case> {

	private static final long serialVersionUID = 5068587508382105127L;

	// Nothing here generates the id, so it must come from setId, the full constructor or setValue
	// before the entity is persisted.
	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.LongField, store=FieldStore.YES)
	private Long id;

	// The join column is non-nullable, so a task must have a case before it is saved, although the
	// field itself may be null in memory.
	@ManyToOne
	@JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Case caseObj;
	
	@Column(name = "DESCRIPTION")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.TextField, store=FieldStore.NO)
	private String description;

	@Column(name = "REPLYTEXT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.TextField, store=FieldStore.NO)
	private String replyText;
	
	@Column(name = "PRIORITY")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO)
	private String priority;
	
	@Column(name = "SEND_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.DateField, store=FieldStore.NO)
	private Calendar sendDate;
	
	@Column(name = "REPLY_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.DateField, store=FieldStore.NO)
	private Calendar replyDate;
	
	@Column(name = "USERNAME_FROM")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO)
	private String from;
	
	@Column(name = "USERNAME_TO")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO)
	private String to;

	@Override
	public Long getId() {
		return id;
	}
	
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@IgnoreProperty
	@JsonIgnore
	public Long getCaseId() {
		// Null-safe shortcut to the case key: it returns null when no case is attached and is kept
		// out of JSON and Aegis output.
		return caseObj != null ? caseObj.getId() : null;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getReplyText() {
		return replyText;
	}

	public void setReplyText(String replyText) {
		this.replyText = replyText;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public Calendar getSendDate() {
		return sendDate;
	}

	public void setSendDate(Calendar sendDate) {
		this.sendDate = sendDate;
	}

	public Calendar getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(Calendar replyDate) {
		this.replyDate = replyDate;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
	
	// Assigns every reference as given, so unlike copy() the case is not cloned here.
	public QuickTask(Long id, Case caseObj, String description, String replyText, String priority, Calendar sendDate, Calendar replyDate, String from, String to) {
		super();
		this.id = id;
		this.caseObj = caseObj;
		this.description = description;
		this.replyText = replyText;
		this.priority = priority;
		this.sendDate = sendDate;
		this.replyDate = replyDate;
		this.from = from;
		this.to = to;
	}

	public QuickTask() {
		super();
	}

	@Override
	public QuickTask copy(QuickTask source) {
		// Overwrites this instance from source and returns it for chaining; the case is cloned so
		// the two do not share it, but both keep the same Calendar objects, so mutating a date on
		// one shows on the other.
		this.id = source.id;
		this.caseObj = source.caseObj != null ? source.caseObj.copy() : null;
		this.description = source.description;
		this.replyText = source.replyText;
		this.priority = source.priority;
		this.sendDate = source.sendDate;
		this.replyDate = source.replyDate;
		this.from = source.from;
		this.to = source.to;
		return this;
	}

	@Override
	public QuickTask copy() {
		return new QuickTask(
			this.id,
			this.caseObj != null ? this.caseObj.copy() : null,
			this.description,
			this.replyText,
			this.priority,
			this.sendDate,
			this.replyDate,
			this.from,
			this.to
		);
	}

	@Override
	public void copyTo(QuickTask target) {
		target.id = this.id;
		// When both sides already hold a case, the source case is written into the target's
		// existing case object in place, keeping the target's reference; otherwise the target gets
		// a fresh clone or null.
		if ((target.caseObj != null) && (this.caseObj != null)) {
			this.caseObj.copyTo(target.caseObj);
		} else if (this.caseObj != null) {
			target.caseObj = this.caseObj.copy();
		} else {
			target.caseObj = null;
		}
		target.description = this.description;
		target.replyText = this.replyText;
		target.priority = this.priority;
		target.sendDate = this.sendDate;
		target.replyDate = this.replyDate;
		target.from = this.from;
		target.to = this.to;
	}

	@JsonIgnore
	public String getName() {
		// Each blank part becomes "n/a", so from "u1", a blank to and description "Call back" give
		// "[u1 -> n/a] Call back".
		return 	new StringBuilder("[")
			.append(StringUtils.isBlank(this.from) ? "n/a" : this.from )
			.append(" -> ")
			.append(StringUtils.isBlank(this.to) ? "n/a" : this.to )
			.append("] ")
			.append(StringUtils.isBlank(this.description) ? "n/a" : this.description).toString();
	}

	
	@JsonIgnore
	public String getValue() {
		// Returns the id as text, or null for an unsaved task; setValue reverses it.
		return this.getId() != null ? this.getId().toString() : null;
	}
	
	public void setName(String name) {
	}

	// A blank value throws IllegalArgumentException; otherwise the text is parsed as a long, so
	// "12" sets id 12, while "12a" throws NumberFormatException.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		this.setId(Long.parseLong(value));
	}

	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public Case getCaseObj() {
		return caseObj;
	}

	@Override
	public void setCaseObj(Case caseObj) {
		this.caseObj = caseObj;
	}
	
	public String toString(Map<String, Object> args) throws MercuryException {
		// Loads the field configuration for the runtime class and renders this entity as a string
		// through a converter that receives the caller's arguments.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}
	
	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Fixed cache name returned for this entity, excluded from JSON and Aegis output.
		return "MQuickTask.NamedQueryCacheName";
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so editing any of them after the task is put in a
		// hash-based collection moves it to a different bucket.
		final int prime = 31;
		int result = 1;
		// Only the case id contributes, so two tasks whose case objects differ but share an id
		// hash alike, matching equals.
		result = prime * result + ((getCaseObj() == null) ? 0 : (getCaseObj().getId() == null) ? 0 : getCaseObj().getId().hashCode());
		// Blank text contributes 0 just like null, so values that equals treats as equal also get
		// equal hashes.
		result = prime * result + (StringUtils.isBlank(description) ? 0 : description.hashCode());
		result = prime * result + (StringUtils.isBlank(from) ? 0 : from.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + (StringUtils.isBlank(priority) ? 0 : priority.hashCode());
		result = prime * result + ((replyDate == null) ? 0 : replyDate.hashCode());
		result = prime * result + (StringUtils.isBlank(replyText) ? 0 : replyText.hashCode());
		result = prime * result + ((sendDate == null) ? 0 : sendDate.hashCode());
		result = prime * result + (StringUtils.isBlank(to) ? 0 : to.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuickTask other = (QuickTask) obj;
		// the case is compared by its id only
		if (getCaseObj() == null) {
			// A task without a case matches only another task without a case.
			if (other.getCaseObj() != null)
				return false;
		} else if ((getCaseObj() != null) && (other.getCaseObj() == null)) {
			return false;
		} else if (getCaseObj().getId() == null) {
			// With both cases present, their ids are compared null-safely, so two unsaved cases
			// with null ids count as the same case.
			if (other.getCaseObj().getId() != null)
				return false;
		} else if (!getCaseObj().getId().equals(other.getCaseObj().getId()))
			return false;
		// text fields: blank and null are treated as equal
		if (StringUtils.isBlank(description)) {
			// Only blank-versus-blank is relaxed: "  " equals null, but non-blank text must match
			// exactly, so "a" and "a " differ.
			if (StringUtils.isNotBlank(other.description))
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (StringUtils.isBlank(from)) {
			if (StringUtils.isNotBlank(other.from))
				return false;
		} else if (!from.equals(other.from))
			return false;
		// The id is compared null-safely like the other keys, so two unsaved tasks with equal
		// content are equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (StringUtils.isBlank(priority)) {
			if (StringUtils.isNotBlank(other.priority))
				return false;
		} else if (!priority.equals(other.priority))
			return false;
		// Dates use Calendar.equals, which also compares calendar settings such as time zone, not
		// just the instant.
		if (replyDate == null) {
			if (other.replyDate != null)
				return false;
		} else if (!replyDate.equals(other.replyDate))
			return false;
		if (StringUtils.isBlank(replyText)) {
			if (StringUtils.isNotBlank(other.replyText))
				return false;
		} else if (!replyText.equals(other.replyText))
			return false;
		if (sendDate == null) {
			if (other.sendDate != null)
				return false;
		} else if (!sendDate.equals(other.sendDate))
			return false;
		if (StringUtils.isBlank(to)) {
			if (StringUtils.isNotBlank(other.to))
				return false;
		} else if (!to.equals(other.to))
			return false;
		return true;
	}

	
}
