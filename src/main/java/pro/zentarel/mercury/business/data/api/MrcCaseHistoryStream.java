package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Jeden wpis historii zmian parametru sprawy (widok biznesowy encji CaseHistoryStream):
 * stara i nowa wartość jako napisy, kto, kiedy, w jakiej roli i z jakiego źródła zmienił.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCaseHistoryStream implements Serializable {

	private static final long serialVersionUID = 7283317659207184409L;

	/** id wpisu historii */
	private Long id;

	/** id sprawy (wersji), której dotyczy zmiana */
	private Long caseId;

	/** nazwa zmienionego parametru (definicji parametru) */
	private String paramDefinitionName;

	/** wartość przed zmianą */
	private String oldValue;

	/** wartość po zmianie */
	private String newValue;

	/** chwila zmiany */
	private Calendar modifyDate;

	/** login zmieniającego */
	private String modifyUserName;

	/** pełna nazwa zmieniającego */
	private String modifyUserFullName;

	/** komentarz do zmiany */
	private String modifyComment;

	/** rola, w której dokonano zmiany */
	private String modifyRoleName;

	/** źródło zmiany */
	private String source;

	/** id zmiany w źródle */
	private String sourceId;

	/** komentarz użytkownika */
	private String userComment;

	public MrcCaseHistoryStream() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public MrcCaseHistoryStream(Long id, Long caseId, String paramDefinitionName, String oldValue, String newValue, Calendar modifyDate, String modifyUserName, String modifyUserFullName, String modifyComment, String modifyRoleName, String source, String sourceId, String userComment) {
		this.id = id;
		this.caseId = caseId;
		this.paramDefinitionName = paramDefinitionName;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.modifyDate = modifyDate;
		this.modifyUserName = modifyUserName;
		this.modifyUserFullName = modifyUserFullName;
		this.modifyComment = modifyComment;
		this.modifyRoleName = modifyRoleName;
		this.source = source;
		this.sourceId = sourceId;
		this.userComment = userComment;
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

	public String getParamDefinitionName() {
		return paramDefinitionName;
	}

	public void setParamDefinitionName(String paramDefinitionName) {
		this.paramDefinitionName = paramDefinitionName;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public Calendar getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getModifyUserName() {
		return modifyUserName;
	}

	public void setModifyUserName(String modifyUserName) {
		this.modifyUserName = modifyUserName;
	}

	public String getModifyUserFullName() {
		return modifyUserFullName;
	}

	public void setModifyUserFullName(String modifyUserFullName) {
		this.modifyUserFullName = modifyUserFullName;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getModifyRoleName() {
		return modifyRoleName;
	}

	public void setModifyRoleName(String modifyRoleName) {
		this.modifyRoleName = modifyRoleName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getUserComment() {
		return userComment;
	}

	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}
}
