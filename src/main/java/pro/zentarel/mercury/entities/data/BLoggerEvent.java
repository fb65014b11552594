/*
 * Declares a log event record. It ties a message, an extended message, a timestamp and an end
 * status to the object it concerns. That object is identified by version series id, object id, BPM
 * instance id, case id, group case id or document code. Only Long, String and Calendar values are
 * used.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.slawas.entities.NameValuePair;

public interface BLoggerEvent extends Serializable, NameValuePair {

	Long getId();

	void setId(Long id);

	String getVersionSeriesId();

	void setVersionSeriesId(String versionSeriesId);

	String getObjectId();

	void setObjectId(String objectId);

	Long getBpmInstanceId();

	void setBpmInstanceId(Long bpmInstanceId);

	String getLogMessage();

	void setLogMessage(String logMessage);

	String getLogMessageExt();

	void setLogMessageExt(String logMessageExt);

	Calendar getTimestamp();

	void setTimestamp(Calendar timestamp);

	Long getDocumentVersionTypeId();

	void setDocumentVersionTypeId(Long documentVersionTypeId);

	String getEndStatus();

	void setEndStatus(String endStatus);

	Long getCaseId();

	void setCaseId(Long caseId);

	Long getGroupCaseId();

	void setGroupCaseId(Long groupCaseId);

	String getAeDocumentCode();

	void setAeDocumentCode(String aeDocumentCode);

	/**
	 * Source is a plain String here, unlike the typed MSource used by the case documents and
	 * participants.
	 */
	String getSource();

	void setSource(String source);

	String getDocumentRole();

	void setDocumentRole(String documentRole);

}
