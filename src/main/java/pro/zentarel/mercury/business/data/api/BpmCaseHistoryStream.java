package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Jeden wpis historii BPM sprawy: zadanie procesu (widok biznesowy encji BpmTask) z jego
 * statusem, grupą, wykonawcą i datami.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class BpmCaseHistoryStream implements Serializable {

	private static final long serialVersionUID = -1983350017460923156L;

	/** id zadania BPM */
	private Long taskId;

	/** id sprawy (wersji), do której należy zadanie */
	private Long caseId;

	/** id instancji procesu */
	private Long bpmInstanceId;

	/** nazwa czynności */
	private String activityName;

	/** temat */
	private String subject;

	/** opis zadania */
	private String narrative;

	/** status zadania */
	private String bpmTaskStatus;

	/** login wykonawcy */
	private String username;

	/** nazwa grupy */
	private String bpmGroupName;

	/** wyświetlana nazwa grupy */
	private String bpmGroupDisplayName;

	/** id typu grupy */
	private Long bpmGroupTypeId;

	/** od kogo otrzymano */
	private String rcvdFrom;

	/** chwila otrzymania */
	private Calendar rcvdDate;

	/** chwila odczytania */
	private Calendar readDate;

	/** kto zamknął */
	private String closeBy;

	/** chwila zamknięcia */
	private Calendar closeDate;

	/** termin (dzień) */
	private Calendar dueDate;

	/** termin (godzina) */
	private Calendar dueTime;

	/** chwila zagrożenia terminu */
	private Calendar atRiskDate;

	/** priorytet */
	private Long priorityId;

	/** chwila ostatniej zmiany */
	private Calendar lastModifyDate;

	public BpmCaseHistoryStream() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public BpmCaseHistoryStream(Long taskId, Long caseId, Long bpmInstanceId, String activityName, String subject, String narrative, String bpmTaskStatus, String username, String bpmGroupName, String bpmGroupDisplayName, Long bpmGroupTypeId, String rcvdFrom, Calendar rcvdDate, Calendar readDate, String closeBy, Calendar closeDate, Calendar dueDate, Calendar dueTime, Calendar atRiskDate, Long priorityId, Calendar lastModifyDate) {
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

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
}
