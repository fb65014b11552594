package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Quick task for a case (business view of the QuickTask entity): from whom, to whom, description,
 * priority, sending and reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcQuickTask implements Serializable {

	/**
	 * Changing this makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2950476016983421177L;

	/** task id */
	private Long id;

	/** id of the case (version) the task belongs to */
	private Long caseId;

	/** task content */
	private String description;

	/** reply content */
	private String replyText;

	/** priority */
	private String priority;

	/** moment of sending */
	private Calendar sendDate;

	/** moment of reply */
	private Calendar replyDate;

	/** sender */
	private String from;

	/** recipient */
	private String to;

	/**
	 * JAXB builds instances through this no-argument constructor before it sets the fields.
	 */
	public MrcQuickTask() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public MrcQuickTask(Long id, Long caseId, String description, String replyText, String priority, Calendar sendDate, Calendar replyDate, String from, String to) {
		// The Calendar arguments are stored by reference, so later changes by the caller show in
		// this task.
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
		// Returns the stored Calendar itself, and changes made through it alter this task.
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
