/*
 * Persists a quick task, a short request from one user to another that belongs to an ArchCase and
 * may carry a reply, as a JPA entity that can also be written out as XML. An instance is filled
 * from a QuickTask with the two-argument constructor, or duplicated with copy and copyTo. getName
 * and getValue give a display label and a string key. Equality and hashing treat blank strings as
 * unset and compare the case only by its id, so two tasks that point at different case objects
 * with the same id are equal.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * QuickTask represents simple task that need *minimal* effort from user
 * compared to normal Task. Works just like respond to other users e-mail.
 * Commonly used to *ask* user for additional data required for case
 * processing.
 */
@Entity
@Table(name = "ARCH_DA_QUICKTASKS", indexes = { 
	@Index(name = "ARH_DA_QUICKTASKS_FROM_INDX", columnList = "USERNAME_FROM"),
	@Index(name = "ARCH_DA_QUICKTASKS_TO_INDX", columnList = "USERNAME_TO"),
	@Index(name = "ARCH_DA_QUICKTASKS_CASE_FK", columnList = "CASE_ID")
	})
@NameRepresentation(referencedFieldName = "r.from||' '||r.to||' '||r.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchQuickTask implements AQuickTask<ArchQuickTask, ArchCase>, MIdModifier<Long> {

	private static final long serialVersionUID = -1349990412339051896L;

	// The key is assigned from outside, by setId, setValue or a constructor. No generator is
	// declared here.
	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long id;

	// Required by the join column (nullable = false), so a task must have its case set before it
	// is stored. Only this case's id counts in equals and hashCode.
	@ManyToOne
	@JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private ArchCase caseObj;

	@Column(name = "DESCRIPTION")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String description;

	@Column(name = "REPLYTEXT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String replyText;

	@Column(name = "PRIORITY")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String priority;

	@Column(name = "SEND_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar sendDate;

	@Column(name = "REPLY_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar replyDate;

	@Column(name = "USERNAME_FROM")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String from;

	@Column(name = "USERNAME_TO")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String to;

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	// Derived from the case, so it is kept out of JSON and Aegis mapping. It returns null when no
	// case is set, not when the case's id is null.
	@JsonIgnore
	@IgnoreProperty
	public Long getCaseId() {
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

	public ArchQuickTask(Long id, ArchCase caseObj, String description, String replyText, String priority,
			Calendar sendDate, Calendar replyDate, String from, String to) {
		// Sets every field directly with no checks, so null values are kept as they are.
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

	public ArchQuickTask() {
		super();
	}

	// Copies each field, id included, from the QuickTask and links the given case as it is. A null
	// quickTask throws NullPointerException.
	public ArchQuickTask(QuickTask quickTask, ArchCase archCase) {
		setCaseObj(archCase);
		setDescription(quickTask.getDescription());
		setFrom(quickTask.getFrom());
		setId(quickTask.getId());
		setPriority(quickTask.getPriority());
		setReplyDate(quickTask.getReplyDate());
		setReplyText(quickTask.getReplyText());
		setSendDate(quickTask.getSendDate());
		setTo(quickTask.getTo());
	}

	@Override
	public ArchQuickTask copy(ArchQuickTask source) {
		// Rewrites this instance from source. The case is duplicated through its own copy(). The
		// two Calendar fields are assigned by reference, so both tasks then share the same
		// Calendar objects.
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
	public ArchQuickTask copy() {
		// Builds a new task with a duplicated case but shared Calendar references, matching
		// copy(source).
		return new ArchQuickTask(id, caseObj != null ? caseObj.copy() : null, description, replyText, priority,
				sendDate, replyDate, from, to);
	}

	@Override
	public void copyTo(ArchQuickTask target) {
		target.id = this.id;
		// When both sides already have a case, the target keeps its own case object and it is
		// overwritten in place. Otherwise the target's case is replaced by a copy, or cleared when
		// this task has none.
		if (target.caseObj != null && this.caseObj != null) {
			this.caseObj.copyTo(target.caseObj);
		} else {
			if (this.caseObj != null) {
				target.caseObj = this.caseObj.copy();
			} else {
				target.caseObj = null;
			}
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
		// Any blank part becomes "n/a". For example, from blank, to "u2" and description "Need
		// scan" give "[n/a -> u2] Need scan".
		return new StringBuilder("[").append((StringUtils.isBlank(from)) ? "n/a" : from).append(" -> ")
				.append((StringUtils.isBlank(to)) ? "n/a" : to).append("] ")
				.append((StringUtils.isBlank(description)) ? "n/a" : description).toString();
	}

	@JsonIgnore
	public String getValue() {
		// Returns the id as text, or null before an id is assigned. setValue parses this form
		// back.
		return getId() != null ? getId().toString() : null;
	}

	public void setName(String arg0) {
		// the name is built from other fields, so setting it has no effect
	}

	public void setValue(String arg0) {
		// Blank input is rejected before parsing. Text that is not a valid long still fails inside
		// Long.parseLong with NumberFormatException.
		if (StringUtils.isBlank(arg0)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		setId(Long.parseLong(arg0));
	}

	/**
	 * Zwraca reprezentację XML obiektu.
	 */
	@Deprecated
	public String toXMLItem() {
		// Delegates to NameValuePair2XMLUtils, which works from this object's name/value pair.
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public ArchCase getCaseObj() {
		return caseObj;
	}

	@Override
	public void setCaseObj(ArchCase caseObj) {
		this.caseObj = caseObj;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String toString(Map<String, Object> args) throws MercuryException {
		// The field configuration is looked up for the runtime class, so a subclass gets its own
		// field set. args is passed on to the converter unchanged.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		// The raw cast lets this task be passed as an MEntity to a converter built without generic
		// types. Any MercuryException from loading or converting propagates.
		EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	/**
	 * Klucz cache dla pojedynczych kolekcji.
	 */
	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Every instance returns the same constant, so all quick tasks share one cache region.
		return "AQuickTask.NamedQueryCacheName";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A missing case and a case without an id both contribute 0, matching equals, which
		// compares cases only by id.
		result = prime * result + ((getCaseObj() == null) ? 0 : ((getCaseObj().getId() == null) ? 0 : getCaseObj().getId().hashCode()));
		// Blank strings hash as 0, the same as null, because equals treats "", whitespace and null
		// as equal.
		result = prime * result + ((StringUtils.isBlank(description)) ? 0 : description.hashCode());
		result = prime * result + ((StringUtils.isBlank(from)) ? 0 : from.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((StringUtils.isBlank(priority)) ? 0 : priority.hashCode());
		result = prime * result + ((replyDate == null) ? 0 : replyDate.hashCode());
		result = prime * result + ((StringUtils.isBlank(replyText)) ? 0 : replyText.hashCode());
		result = prime * result + ((sendDate == null) ? 0 : sendDate.hashCode());
		result = prime * result + ((StringUtils.isBlank(to)) ? 0 : to.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Fields are compared in the same order and with the same blank and null rules as
		// hashCode, which keeps the two methods consistent.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class matching, so a subclass instance is never equal to an ArchQuickTask.
		if (getClass() != obj.getClass())
			return false;
		ArchQuickTask other = (ArchQuickTask) obj;
		if (getCaseObj() == null) {
			if (other.getCaseObj() != null)
				return false;
		} else {
			// Once this case is known to be non-null, the other task's case must also exist before
			// its id can be read.
			if (getCaseObj() != null && other.getCaseObj() == null) {
				return false;
			}
			if (getCaseObj().getId() == null) {
				if (other.getCaseObj().getId() != null)
					return false;
			} else if (!getCaseObj().getId().equals(other.getCaseObj().getId()))
				return false;
		}
		// A blank description equals only another blank or null one. A non-blank one must match
		// exactly, with whitespace and case kept.
		if (StringUtils.isBlank(description)) {
			if (StringUtils.isNotBlank(other.description))
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (StringUtils.isBlank(from)) {
			if (StringUtils.isNotBlank(other.from))
				return false;
		} else if (!from.equals(other.from))
			return false;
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

		// Calendar.equals compares the time and the calendar settings, so the same instant in
		// another time zone is not equal.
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
		// Reached only when all nine compared values match.
		return true;
	}

}
