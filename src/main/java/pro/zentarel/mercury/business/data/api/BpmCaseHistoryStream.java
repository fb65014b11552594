/*
 * Carries one task entry of a case's process history between the service layer and the SOAP
 * interface as a plain, mutable holder with no logic of its own. JAXB reads and writes the fields
 * directly (field access), so each field name becomes the XML element name and the getters and
 * setters serve only Java callers. Instances are built either empty and filled through setters, or
 * in one step through the full constructor.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of the BPM history of a case: a process task (business view of the BpmTask entity) with its
 * status, group, performer and dates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class BpmCaseHistoryStream implements Serializable {

	/**
	 * Fixed so the serialized form stays compatible; changing it makes instances serialized
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1983350017460923156L;

	/** BPM task id */
	private Long taskId;

	/** id of the case (version) the task belongs to */
	private Long caseId;

	/** process instance id */
	private Long bpmInstanceId;

	/** activity name */
	private String activityName;

	/** subject */
	private String subject;

	/** task description */
	private String narrative;

	/** task status */
	private String bpmTaskStatus;

	/** performer's login */
	private String username;

	/** group name */
	private String bpmGroupName;

	/** displayed group name */
	private String bpmGroupDisplayName;

	/** group type id */
	private Long bpmGroupTypeId;

	/** received from whom */
	private String rcvdFrom;

	/** moment of receipt */
	private Calendar rcvdDate;

	/** moment of reading */
	private Calendar readDate;

	/** who closed it */
	private String closeBy;

	/** moment of closing */
	private Calendar closeDate;

	/** due date (day) */
	private Calendar dueDate;

	/** due date (hour) */
	private Calendar dueTime;

	/** moment the due date becomes at risk */
	private Calendar atRiskDate;

	/** priority */
	private Long priorityId;

	/** moment of the last change */
	private Calendar lastModifyDate;

	/**
	 * JAXB needs this no-argument constructor to create the object before it fills the fields
	 * during unmarshalling; every field starts as null until then.
	 */
	public BpmCaseHistoryStream() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public BpmCaseHistoryStream(Long taskId, Long caseId, Long bpmInstanceId, String activityName, String subject, String narrative, String bpmTaskStatus, String username, String bpmGroupName, String bpmGroupDisplayName, Long bpmGroupTypeId, String rcvdFrom, Calendar rcvdDate, Calendar readDate, String closeBy, Calendar closeDate, Calendar dueDate, Calendar dueTime, Calendar atRiskDate, Long priorityId, Calendar lastModifyDate) {
		// No argument is checked, so any of them may be null; JAXB leaves null fields out of the
		// marshalled XML by default.
		this.taskId = taskId;
		this.caseId = caseId;
		this.bpmInstanceId = bpmInstanceId;
		this.activityName = activityName;
		this.subject = subject;
		this.narrative = narrative;
		this.bpmTaskStatus = bpmTaskStatus;
		this.username = username;
		this.bpmGroupName = bpmGroupName;
		this.bpmGroupDisplayName = bpmGroupDisplayName;
		this.bpmGroupTypeId = bpmGroupTypeId;
		this.rcvdFrom = rcvdFrom;
		// The Calendar arguments from here on are stored as the same objects, not copies, so a
		// caller that later changes one of them changes this entry as well.
		this.rcvdDate = rcvdDate;
		this.readDate = readDate;
		this.closeBy = closeBy;
		this.closeDate = closeDate;
		this.dueDate = dueDate;
		this.dueTime = dueTime;
		this.atRiskDate = atRiskDate;
		this.priorityId = priorityId;
		this.lastModifyDate = lastModifyDate;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public Long getBpmInstanceId() {
		return bpmInstanceId;
	}

	public void setBpmInstanceId(Long bpmInstanceId) {
		this.bpmInstanceId = bpmInstanceId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getNarrative() {
		return narrative;
	}

	public void setNarrative(String narrative) {
		this.narrative = narrative;
	}

	/**
	 * The status is free text; nothing here checks it against a set of allowed values.
	 */
	public String getBpmTaskStatus() {
		return bpmTaskStatus;
	}

	public void setBpmTaskStatus(String bpmTaskStatus) {
		this.bpmTaskStatus = bpmTaskStatus;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getBpmGroupName() {
		return bpmGroupName;
	}

	public void setBpmGroupName(String bpmGroupName) {
		this.bpmGroupName = bpmGroupName;
	}

	public String getBpmGroupDisplayName() {
		return bpmGroupDisplayName;
	}

	public void setBpmGroupDisplayName(String bpmGroupDisplayName) {
		this.bpmGroupDisplayName = bpmGroupDisplayName;
	}

	public Long getBpmGroupTypeId() {
		return bpmGroupTypeId;
	}

	public void setBpmGroupTypeId(Long bpmGroupTypeId) {
		this.bpmGroupTypeId = bpmGroupTypeId;
	}

	public String getRcvdFrom() {
		return rcvdFrom;
	}

	public void setRcvdFrom(String rcvdFrom) {
		this.rcvdFrom = rcvdFrom;
	}

	/**
	 * Returns the stored Calendar itself, so changing the returned object also changes this entry;
	 * the same holds for every Calendar getter and setter below.
	 */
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

	public Calendar getDueDate() {
		return dueDate;
	}

	/**
	 * The due day and the due hour are held in two separate Calendars; nothing in this class
	 * combines them or keeps them consistent with each other.
	 */
	public void setDueDate(Calendar dueDate) {
		this.dueDate = dueDate;
	}

	public Calendar getDueTime() {
		return dueTime;
	}

	public void setDueTime(Calendar dueTime) {
		this.dueTime = dueTime;
	}

	public Calendar getAtRiskDate() {
		return atRiskDate;
	}

	public void setAtRiskDate(Calendar atRiskDate) {
		this.atRiskDate = atRiskDate;
	}

	public Long getPriorityId() {
		return priorityId;
	}

	public void setPriorityId(Long priorityId) {
		this.priorityId = priorityId;
	}

	public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

	/**
	 * Stored exactly as given; none of the other setters updates this moment, so the caller must
	 * set it when it changes the entry.
	 */
	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
}
