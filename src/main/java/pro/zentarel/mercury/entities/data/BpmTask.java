/*
 * Maps a workflow task tied to a case onto the IGO_DA_BPM_TASK table, and exposes it to JSON and
 * to XML bound by field. It is also a name/value pair: the subject is the name and the numeric id
 * in text form is the value. Copying goes through copy(source) or copyTo(target), and both pass
 * the same 21 fields by reference. equals and hashCode use every field. They treat null and blank
 * strings alike, and they compare the linked case only by its id, so both methods must change
 * together.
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
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Zadanie z workflow powiązane ze sprawą.
 */
@Entity
@Table(name = "IGO_DA_BPM_TASK", indexes = { @Index(name = "IGO_DA_BPM_TASK_CASE_FK", columnList = "CASE_ID"),
		@Index(name = "IGO_DA_BPM_TASK_PROC_FK", columnList = "BPM_INSTANCE_ID"), @Index(name = "IGO_DA_BPM_TASK_UNAME_FK", columnList = "USERNAME"),
		@Index(name = "IGO_DA_BPM_TASK_GNAME_FK", columnList = "BPM_GROUP_NAME") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmTask implements MBpmTask<BpmTask, Case> {

	private static final long serialVersionUID = 1L;

	// @JsonIgnore keeps this constant out of JSON output. JAXB binds fields only, so the constant
	// is not marshalled as XML either. Every instance returns the same cache name.
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return "MBpmTask.NamedQueryCacheName";
	}

	// The primary key is not generated here, so a caller must set it, either directly or through
	// setValue, before the entity is persisted.
	@Id
	@Column(name = "BPM_TASK_ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long id;

	// This is the only persistent field without @MappedProperty. Its join column is declared
	// non-nullable, yet the Java field can still hold null, and equals and hashCode handle that
	// case.
	@ManyToOne
	@JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedPropertyEager
	private Case caseObj;

	@Column(name = "BPM_INSTANCE_ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long bpmInstanceId;

	@Column(name = "USERNAME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String username;

	@Column(name = "BPM_STATUS")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String bpmTaskStatus;

	// The group name is one of the four indexed columns, along with the case, the process instance
	// and the username. It shares the 1000-character limit with the group display name.
	@Column(name = "BPM_GROUP_NAME", length = 1000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String bpmGroupName;

	@Column(name = "BPM_GROUP_DISPLAY_NAME", length = 1000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String bpmGroupDisplayName;

	@Column(name = "BPM_GROUP_TYPE_ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long bpmGroupTypeId;

	@Column(name = "CLOSE_BY")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String closeBy;

	@Column(name = "CLOSE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar closeDate;

	@Column(name = "RCVD_FROM")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String rcvdFrom;

	@Column(name = "RCVD_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar rcvdDate;

	@Column(name = "READ_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar readDate;

	@Column(name = "PRIORITY")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long priorityId;

	// Narrative length is unbounded (text column), unlike the subject, which
	// is capped at 4000 characters.
	@Column(name = "NARRATIVE_RAW", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String narrative;

	@Column(name = "SUBJECT", length = 4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String subject;

	@Column(name = "LAST_MODIFY_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	@Column(name = "AT_RISK_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar atRiskDate;

	@Column(name = "DUE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar dueDate;

	// The due time is kept as its own Calendar column, separate from dueDate. Each is compared and
	// hashed on its own, so two tasks with the same due date but different due times are not
	// equal.
	@Column(name = "DUE_TIME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar dueTime;

	@Column(name = "ACTIVITY_NAME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String activityName;
	
	// Renders this task as text with a converter built from the field configuration of its runtime
	// class and the caller's arguments. Any MercuryException from loading or converting is passed
	// on to the caller.
	@SuppressWarnings({ "deprecation", "unchecked", "rawtypes" })
	public String toString(Map<String, Object> args) throws MercuryException {
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(getClass());
		// The raw cast lets the converter be used as EntityConverter<MEntity, String>, so that
		// convert(this) compiles. The suppressed warnings cover that cast.
		EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	// The name shown for a pair is the task subject, so it is null whenever no subject has been
	// set.
	public String getName() {
		return getSubject();
	}

	// Returns the id as decimal text, for example 42 becomes "42". It returns null before an id is
	// assigned.
	public String getValue() {
		return id != null ? id.toString() : null;
	}

	// The name comes from the subject, so it cannot be set through the pair interface. Use
	// setSubject instead.
	public void setName(String name) {
		throw new UnsupportedOperationException();
	}

	// This is the reverse of getValue: setValue("42") sets the id to 42. Null, empty or
	// whitespace-only input is rejected here with IllegalArgumentException.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}

		// Non-numeric text such as "abc" passes the blank check but makes Long.parseLong throw
		// NumberFormatException, and the id is left as it was.
		this.setId(Long.parseLong(value));
	}

	// Deprecated. It passes this task to NameValuePair2XMLUtils and returns the text form of the
	// XML item it builds.
	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Case getCaseObj() {
		return caseObj;
	}

	@Override
	public void setCaseObj(Case caseObj) {
		this.caseObj = caseObj;
	}

	public Long getBpmInstanceId() {
		return bpmInstanceId;
	}

	public void setBpmInstanceId(Long bpmInstanceId) {
		this.bpmInstanceId = bpmInstanceId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getBpmTaskStatus() {
		return bpmTaskStatus;
	}

	public void setBpmTaskStatus(String bpmTaskStatus) {
		this.bpmTaskStatus = bpmTaskStatus;
	}

	public Long getBpmGroupTypeId() {
		return bpmGroupTypeId;
	}

	public void setBpmGroupTypeId(Long bpmGroupTypeId) {
		this.bpmGroupTypeId = bpmGroupTypeId;
	}

	public String getCloseBy() {
		return closeBy;
	}

	public void setCloseBy(String closeBy) {
		this.closeBy = closeBy;
	}

	public Calendar getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Calendar closeDate) {
		this.closeDate = closeDate;
	}

	public String getRcvdFrom() {
		return rcvdFrom;
	}

	public void setRcvdFrom(String rcvdFrom) {
		this.rcvdFrom = rcvdFrom;
	}

	public Calendar getRcvdDate() {
		return rcvdDate;
	}

	public void setRcvdDate(Calendar rcvdDate) {
		this.rcvdDate = rcvdDate;
	}

	public Calendar getReadDate() {
		return readDate;
	}

	public void setReadDate(Calendar readDate) {
		this.readDate = readDate;
	}

	public void setPriorityId(Long priorityId) {
		this.priorityId = priorityId;
	}

	public Long getPriorityId() {
		return priorityId;
	}

	// Builds a new task and fills it through copyTo. The copy shares the Case and every Calendar
	// instance with this task, so changing a date in place on one is seen by the other.
	@Override
	public BpmTask copy() {
		BpmTask result = new BpmTask();
		this.copyTo(result);
		return result;
	}

	// Overwrites every field of this task with the values from source and returns this, so calls
	// can be chained. If source is null, nothing changes and this is returned as it was.
	@Override
	public BpmTask copy(BpmTask source) {
		if (source != null) {
			this.bpmGroupTypeId = source.getBpmGroupTypeId();
			this.bpmInstanceId = source.getBpmInstanceId();
			this.bpmTaskStatus = source.getBpmTaskStatus();
			// Only the reference is copied: both tasks point to the same Case object and the same
			// Calendar objects, and neither is cloned.
			this.caseObj = source.getCaseObj();
			this.closeBy = source.getCloseBy();
			this.closeDate = source.getCloseDate();
			this.id = source.getId();
			this.rcvdDate = source.getRcvdDate();
			this.rcvdFrom = source.getRcvdFrom();
			this.readDate = source.getReadDate();
			this.username = source.getUsername();
			this.priorityId = source.getPriorityId();
			this.bpmGroupName = source.getBpmGroupName();
			this.bpmGroupDisplayName = source.getBpmGroupDisplayName();
			this.narrative = source.getNarrative();
			this.subject = source.getSubject();
			this.lastModifyDate = source.getLastModifyDate();
			this.atRiskDate = source.getAtRiskDate();
			this.dueDate = source.getDueDate();
			this.dueTime = source.getDueTime();
			this.activityName = source.getActivityName();
		}
		return this;
	}

	// Mirrors copy(source) in the other direction. It writes through the target's setters rather
	// than its fields. A null target is silently ignored.
	@Override
	public void copyTo(BpmTask target) {
		if (target != null) {
			target.setBpmGroupTypeId(this.bpmGroupTypeId);
			target.setBpmInstanceId(this.bpmInstanceId);
			target.setBpmTaskStatus(this.bpmTaskStatus);
			target.setCaseObj(this.caseObj);
			target.setCloseBy(this.closeBy);
			target.setCloseDate(this.closeDate);
			target.setId(this.id);
			target.setRcvdDate(this.rcvdDate);
			target.setRcvdFrom(this.rcvdFrom);
			target.setReadDate(this.readDate);
			target.setUsername(this.username);
			target.setPriorityId(this.priorityId);
			target.setBpmGroupName(this.bpmGroupName);
			target.setBpmGroupDisplayName(this.bpmGroupDisplayName);
			target.setNarrative(this.narrative);
			target.setSubject(this.subject);
			target.setLastModifyDate(this.lastModifyDate);
			target.setAtRiskDate(this.atRiskDate);
			target.setDueDate(this.dueDate);
			target.setDueTime(this.dueTime);
			target.setActivityName(this.activityName);
		}
	}

	public String getBpmGroupName() {
		return bpmGroupName;
	}

	public void setBpmGroupName(String bpmGroupName) {
		this.bpmGroupName = bpmGroupName;
	}

	public String getNarrative() {
		return narrative;
	}

	public void setNarrative(String narrative) {
		this.narrative = narrative;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	public void setBpmGroupDisplayName(String bpmGroupDisplayName) {
		this.bpmGroupDisplayName = bpmGroupDisplayName;
	}

	public String getBpmGroupDisplayName() {
		return bpmGroupDisplayName;
	}

	public Calendar getAtRiskDate() {
		return atRiskDate;
	}

	public void setAtRiskDate(Calendar atRiskDate) {
		this.atRiskDate = atRiskDate;
	}

	public Calendar getDueDate() {
		return dueDate;
	}

	public void setDueDate(Calendar dueDate) {
		this.dueDate = dueDate;
	}

	public Calendar getDueTime() {
		return dueTime;
	}

	public void setDueTime(Calendar dueTime) {
		this.dueTime = dueTime;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	// Combines all 21 fields with the usual multiply-by-31 pattern. This follows equals: null and
	// blank strings both add 0, and the case adds only the hash of its id. Changing any field
	// while the task sits in a hash-based collection leaves it stored under its old hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A blank value counts as 0, the same as null. For example, an activity name of "   "
		// hashes like a missing one, which matches equals treating the two as equal.
		result = prime * result + (StringUtils.isBlank(activityName) ? 0 : activityName.hashCode());
		result = prime * result + ((atRiskDate == null) ? 0 : atRiskDate.hashCode());
		result = prime * result + (StringUtils.isBlank(bpmGroupDisplayName) ? 0 : bpmGroupDisplayName.hashCode());
		result = prime * result + (StringUtils.isBlank(bpmGroupName) ? 0 : bpmGroupName.hashCode());
		result = prime * result + ((bpmGroupTypeId == null) ? 0 : bpmGroupTypeId.hashCode());
		result = prime * result + ((bpmInstanceId == null) ? 0 : bpmInstanceId.hashCode());
		result = prime * result + (StringUtils.isBlank(bpmTaskStatus) ? 0 : bpmTaskStatus.hashCode());
		// Uses the case id instead of the Case itself, so two distinct Case objects with the same
		// id add the same value here.
		Long subId = getCaseObjId();
		result = prime * result + ((subId == null) ? 0 : subId.hashCode());
		result = prime * result + (StringUtils.isBlank(closeBy) ? 0 : closeBy.hashCode());
		result = prime * result + ((closeDate == null) ? 0 : closeDate.hashCode());
		result = prime * result + ((dueDate == null) ? 0 : dueDate.hashCode());
		result = prime * result + ((dueTime == null) ? 0 : dueTime.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
		result = prime * result + (StringUtils.isBlank(narrative) ? 0 : narrative.hashCode());
		result = prime * result + ((priorityId == null) ? 0 : priorityId.hashCode());
		result = prime * result + ((rcvdDate == null) ? 0 : rcvdDate.hashCode());
		result = prime * result + (StringUtils.isBlank(rcvdFrom) ? 0 : rcvdFrom.hashCode());
		result = prime * result + ((readDate == null) ? 0 : readDate.hashCode());
		result = prime * result + (StringUtils.isBlank(subject) ? 0 : subject.hashCode());
		result = prime * result + (StringUtils.isBlank(username) ? 0 : username.hashCode());
		return result;
	}

	// Returns null both when no case is linked and when the linked case has no id yet, so hashCode
	// cannot tell those two states apart.
	private Long getCaseObjId() {
		return getCaseObj() != null ? getCaseObj().getId() : null;
	}

	// Tasks are equal only when every field matches. String fields compare blank to blank as
	// equal, and Calendar fields use Calendar.equals, which also compares settings such as the
	// time zone, not just the moment in time.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class check, so an instance of any subclass of BpmTask never equals a
		// plain BpmTask, even when all its fields match.
		if (getClass() != obj.getClass())
			return false;
		BpmTask other = (BpmTask) obj;
		// A blank value here equals a blank value or null on the other side: " " and null match,
		// but " " and "x" do not. A non-blank value needs an exact, case-sensitive match.
		if (StringUtils.isBlank(activityName)) {
			if (StringUtils.isNotBlank(other.activityName))
				return false;
		} else if (!activityName.equals(other.activityName))
			return false;
		if (atRiskDate == null) {
			if (other.atRiskDate != null)
				return false;
		} else if (!atRiskDate.equals(other.atRiskDate))
			return false;
		if (StringUtils.isBlank(bpmGroupDisplayName)) {
			if (StringUtils.isNotBlank(other.bpmGroupDisplayName))
				return false;
		} else if (!bpmGroupDisplayName.equals(other.bpmGroupDisplayName))
			return false;
		if (StringUtils.isBlank(bpmGroupName)) {
			if (StringUtils.isNotBlank(other.bpmGroupName))
				return false;
		} else if (!bpmGroupName.equals(other.bpmGroupName))
			return false;
		if (bpmGroupTypeId == null) {
			if (other.bpmGroupTypeId != null)
				return false;
		} else if (!bpmGroupTypeId.equals(other.bpmGroupTypeId))
			return false;
		if (bpmInstanceId == null) {
			if (other.bpmInstanceId != null)
				return false;
		} else if (!bpmInstanceId.equals(other.bpmInstanceId))
			return false;
		if (StringUtils.isBlank(bpmTaskStatus)) {
			if (StringUtils.isNotBlank(other.bpmTaskStatus))
				return false;
		} else if (!bpmTaskStatus.equals(other.bpmTaskStatus))
			return false;
		// Cases are compared by id only. If both are null, they match. If only one is null, they
		// differ. Otherwise the ids must match, with null matching null, so two unsaved cases
		// without ids count as the same case.
		if (getCaseObj() == null) {
			if (other.getCaseObj() != null)
				return false;
		} else if (getCaseObj() != null && other.getCaseObj() == null)
			return false;
		else if (getCaseObj().getId() == null) {
			if (other.getCaseObj().getId() != null)
				return false;
		} else if (!getCaseObj().getId().equals(other.getCaseObj().getId()))
			return false;
		if (StringUtils.isBlank(closeBy)) {
			if (StringUtils.isNotBlank(other.closeBy))
				return false;
		} else if (!closeBy.equals(other.closeBy))
			return false;
		if (closeDate == null) {
			if (other.closeDate != null)
				return false;
		} else if (!closeDate.equals(other.closeDate))
			return false;
		if (dueDate == null) {
			if (other.dueDate != null)
				return false;
		} else if (!dueDate.equals(other.dueDate))
			return false;
		if (dueTime == null) {
			if (other.dueTime != null)
				return false;
		} else if (!dueTime.equals(other.dueTime))
			return false;
		// Two tasks that both have no id yet can still be equal when all their other fields match.
		// The id does not decide equality on its own.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (lastModifyDate == null) {
			if (other.lastModifyDate != null)
				return false;
		} else if (!lastModifyDate.equals(other.lastModifyDate))
			return false;
		if (StringUtils.isBlank(narrative)) {
			if (StringUtils.isNotBlank(other.narrative))
				return false;
		} else if (!narrative.equals(other.narrative))
			return false;
		if (priorityId == null) {
			if (other.priorityId != null)
				return false;
		} else if (!priorityId.equals(other.priorityId))
			return false;
		if (rcvdDate == null) {
			if (other.rcvdDate != null)
				return false;
		} else if (!rcvdDate.equals(other.rcvdDate))
			return false;
		if (StringUtils.isBlank(rcvdFrom)) {
			if (StringUtils.isNotBlank(other.rcvdFrom))
				return false;
		} else if (!rcvdFrom.equals(other.rcvdFrom))
			return false;
		if (readDate == null) {
			if (other.readDate != null)
				return false;
		} else if (!readDate.equals(other.readDate))
			return false;
		if (StringUtils.isBlank(subject)) {
			if (StringUtils.isNotBlank(other.subject))
				return false;
		} else if (!subject.equals(other.subject))
			return false;
		if (StringUtils.isBlank(username)) {
			if (StringUtils.isNotBlank(other.username))
				return false;
		} else if (!username.equals(other.username))
			return false;
		// This point is reached only after all 21 fields have matched, the case by id and strings
		// with blank treated as null.
		return true;
	}
}
