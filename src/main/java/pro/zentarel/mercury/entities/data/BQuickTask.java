/*
 * Declares a short task attached to a case object C. It holds a description and priority, a sender
 * and recipient, send and reply dates, and the reply text.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;

public interface BQuickTask<QT,
		C> extends Serializable, NameValuePair,
		MBigData{

	Long getId();

	void setId(Long id);

	C getCaseObj();

	/**
	 * getCaseId has no setter; the case is assigned only through setCaseObj in this contract.
	 */
	Long getCaseId();

	void setCaseObj(C caseObj);

	String getDescription();

	void setDescription(String description);

	String getReplyText();

	void setReplyText(String replyText);

	String getPriority();

	void setPriority(String priority);

	Calendar getSendDate();

	void setSendDate(Calendar sendDate);

	Calendar getReplyDate();

	void setReplyDate(Calendar replyDate);

	String getFrom();

	void setFrom(String from);

	String getTo();

	void setTo(String to);
}
