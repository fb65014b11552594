package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Szybkie zadanie do sprawy (widok biznesowy encji QuickTask): od kogo, do kogo, opis,
 * priorytet, wysłanie i odpowiedź.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcQuickTask implements Serializable {

	private static final long serialVersionUID = 2950476016983421177L;

	/** id zadania */
	private Long id;

	/** id sprawy (wersji), do której należy zadanie */
	private Long caseId;

	/** treść zadania */
	private String description;

	/** treść odpowiedzi */
	private String replyText;

	/** priorytet */
	private String priority;

	/** chwila wysłania */
	private Calendar sendDate;

	/** chwila odpowiedzi */
	private Calendar replyDate;

	/** nadawca */
	private String from;

	/** adresat */
	private String to;

	public MrcQuickTask() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public MrcQuickTask(Long id, Long caseId, String description, String replyText, String priority, Calendar sendDate, Calendar replyDate, String from, String to) {
		this.id = id;
		this.caseId = caseId;
		this.description = description;
		this.replyText = replyText;
		this.priority = priority;
		this.sendDate = sendDate;
		this.replyDate = replyDate;
		this.from = from;
		this.to = to;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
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
}
