package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of the change history of a case parameter (business view of the CaseHistoryStream entity):
 * old and new value as strings, who changed it, when, in what role and from what source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCaseHistoryStream implements Serializable {

	/**
	 * A fixed UID keeps serialized instances readable across compatible field changes; changing it
	 * makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7283317659207184409L;

	/** history entry id */
	private Long id;

	/** id of the case (version) the change concerns */
	private Long caseId;

	/** name of the changed parameter (parameter definition) */
	private String paramDefinitionName;

	/** value before the change */
	private String oldValue;

	/** value after the change */
	private String newValue;

	/** moment of the change */
	private Calendar modifyDate;

	/** login of the person making the change */
	private String modifyUserName;

	/** full name of the person making the change */
	private String modifyUserFullName;

	/** comment on the change */
	private String modifyComment;

	/** role in which the change was made */
	private String modifyRoleName;

	/** source of the change */
	private String source;

	/** id of the change in the source */
	private String sourceId;

	/** user comment */
	private String userComment;

	/**
	 * JAXB needs this no-argument constructor to unmarshal, and every field starts null.
	 */
	public MrcCaseHistoryStream() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public MrcCaseHistoryStream(Long id, Long caseId, String paramDefinitionName, String oldValue, String newValue, Calendar modifyDate, String modifyUserName, String modifyUserFullName, String modifyComment, String modifyRoleName, String source, String sourceId, String userComment) {
		// Nine String parameters follow modifyDate, so swapped arguments still compile; match each
		// one to its field by position.
		this.id = id;
		this.caseId = caseId;
		this.paramDefinitionName = paramDefinitionName;
		this.oldValue = oldValue;
		this.newValue = newValue;
		// The caller's Calendar is kept by reference, so later changes to it alter this entry.
		this.modifyDate = modifyDate;
		this.modifyUserName = modifyUserName;
		this.modifyUserFullName = modifyUserFullName;
		this.modifyComment = modifyComment;
		this.modifyRoleName = modifyRoleName;
		this.source = source;
		this.sourceId = sourceId;
		this.userComment = userComment;
	}

	/**
	 * With field access, JAXB reads the fields directly, so logic added to these getters or
	 * setters does not shape the XML.
	 */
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

	/**
	 * Returns the stored Calendar itself, so changing it changes this entry's modifyDate.
	 */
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
