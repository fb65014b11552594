/*
 * Holds the descriptive data of one document attached to a case as a mutable bean that XML binding
 * and Java serialization can carry. Values go in one by one through setters or all at once through
 * the full constructor, and come back out through getters that return the stored field. No method
 * checks or derives anything, so every field may be null until it is set.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.entities.dict.Source;

/**
 * Document attached to a case.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCaseDocument implements Serializable{
	
	/**
	 * Fixes the version of the serialized form; changing it makes instances serialized with the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = -286280815496331003L;

	/**
	 * Because the class uses field access for XML binding, every instance field below is bound
	 * under its own name, so renaming a field changes the XML shape.
	 */
	private Long caseId;

	/**
	 * objectId, versionSeriesId and contentStreamId are free strings; nothing here checks their
	 * format or that they belong together.
	 */
	private String objectId;
	
	private String versionSeriesId;
	
	private String contentStreamId;

	private String groupingCode;
	
	/**
	 * Enum-typed fields such as initStatus, type and source are written by constant name in XML,
	 * and a null value leaves the element out.
	 */
	private InitStatus initStatus;
	
	/**
	 * The Boolean flags are three-valued: null means not set, and unboxing a null flag into a
	 * boolean throws NullPointerException.
	 */
	private Boolean isInput;
	
	private Boolean isRoot;

	private TypeCase type;
	
	private Source source;

	private Boolean isActive;

	private Boolean isValid;
	
	private Boolean isReadable;
	
	/**
	 * Boxed, so it is null until set; code that unboxes it must check first.
	 */
	private Integer groupSize;
	
	private String versionLabel;
	
	private Boolean isLatestVersion;
	
	private String author;
	
	/**
	 * Calendar values are stored and returned as the same mutable instance, so changing a Calendar
	 * obtained from a getter also changes this document.
	 */
	private Calendar receivedDate;
	
	private String receiver;
	
	private String receiverDW;

	private String subject;
	
	private Calendar createDate;
	
	private String createdByUserName;
	
	private String createdByUserfullName;
	
	private Calendar lastModifyDate;
	
	private String lastModifiedByUserName;
	
	private String lastModifiedByUserfullName;
	
	private String modifyComment;
	
	/**
	 * Leaves every field null; XML binding needs this constructor to create the object before
	 * filling the fields directly.
	 */
	public MrcCaseDocument() {
		
	}
	
	/**
	 * Assigns all 28 values in parameter order to the like-named fields. Many neighbours share a
	 * type, for example the Boolean run isActive, isValid, isReadable or the String run receiver,
	 * receiverDW, subject, so swapped arguments still compile and silently land in the wrong
	 * field.
	 */
	public MrcCaseDocument(Long caseId, String objectId,
			String versionSeriesId, String contentStreamId,
			String groupingCode, InitStatus initStatus, Boolean isInput,
			Boolean isRoot, TypeCase type, Source source, Boolean isActive,
			Boolean isValid, Boolean isReadable, Integer groupSize,
			String versionLabel, Boolean isLatestVersion, String author,
			Calendar receivedDate, String receiver, String receiverDW,
			String subject, Calendar createDate, String createdByUserName,
			String createdByUserfullName, Calendar lastModifyDate,
			String lastModifiedByUserName, String lastModifiedByUserfullName,
			String modifyComment) {
		super();
		this.caseId = caseId;
		this.objectId = objectId;
		this.versionSeriesId = versionSeriesId;
		this.contentStreamId = contentStreamId;
		this.groupingCode = groupingCode;
		this.initStatus = initStatus;
		this.isInput = isInput;
		this.isRoot = isRoot;
		this.type = type;
		this.source = source;
		this.isActive = isActive;
		this.isValid = isValid;
		this.isReadable = isReadable;
		this.groupSize = groupSize;
		this.versionLabel = versionLabel;
		this.isLatestVersion = isLatestVersion;
		this.author = author;
		this.receivedDate = receivedDate;
		this.receiver = receiver;
		this.receiverDW = receiverDW;
		this.subject = subject;
		this.createDate = createDate;
		this.createdByUserName = createdByUserName;
		this.createdByUserfullName = createdByUserfullName;
		this.lastModifyDate = lastModifyDate;
		this.lastModifiedByUserName = lastModifiedByUserName;
		this.lastModifiedByUserfullName = lastModifiedByUserfullName;
		this.modifyComment = modifyComment;
	}

	/**
	 * Getters return the field itself with no defaulting, so callers see null for anything never
	 * set.
	 */
	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getVersionSeriesId() {
		return versionSeriesId;
	}

	public void setVersionSeriesId(String versionSeriesId) {
		this.versionSeriesId = versionSeriesId;
	}

	public String getContentStreamId() {
		return contentStreamId;
	}

	public void setContentStreamId(String contentStreamId) {
		this.contentStreamId = contentStreamId;
	}

	public String getGroupingCode() {
		return groupingCode;
	}

	public void setGroupingCode(String groupingCode) {
		this.groupingCode = groupingCode;
	}

	public InitStatus getInitStatus() {
		return initStatus;
	}

	public void setInitStatus(InitStatus initStatus) {
		this.initStatus = initStatus;
	}

	/**
	 * Named getIsInput rather than isInput; with field-based XML access the bound name still comes
	 * from the field.
	 */
	public Boolean getIsInput() {
		return isInput;
	}

	public void setIsInput(Boolean isInput) {
		this.isInput = isInput;
	}

	public Boolean getIsRoot() {
		return isRoot;
	}

	public void setIsRoot(Boolean isRoot) {
		this.isRoot = isRoot;
	}

	public TypeCase getType() {
		return type;
	}

	public void setType(TypeCase type) {
		this.type = type;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Boolean getIsReadable() {
		return isReadable;
	}

	public void setIsReadable(Boolean isReadable) {
		this.isReadable = isReadable;
	}

	public Integer getGroupSize() {
		return groupSize;
	}

	public void setGroupSize(Integer groupSize) {
		this.groupSize = groupSize;
	}

	public String getVersionLabel() {
		return versionLabel;
	}

	public void setVersionLabel(String versionLabel) {
		this.versionLabel = versionLabel;
	}

	public Boolean getIsLatestVersion() {
		return isLatestVersion;
	}

	public void setIsLatestVersion(Boolean isLatestVersion) {
		this.isLatestVersion = isLatestVersion;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Calendar getReceivedDate() {
		return receivedDate;
	}

	/**
	 * Keeps the caller's Calendar by reference rather than copying it.
	 */
	public void setReceivedDate(Calendar receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getReceiverDW() {
		return receiverDW;
	}

	public void setReceiverDW(String receiverDW) {
		this.receiverDW = receiverDW;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	public String getCreatedByUserName() {
		return createdByUserName;
	}

	public void setCreatedByUserName(String createdByUserName) {
		this.createdByUserName = createdByUserName;
	}

	public String getCreatedByUserfullName() {
		return createdByUserfullName;
	}

	public void setCreatedByUserfullName(String createdByUserfullName) {
		this.createdByUserfullName = createdByUserfullName;
	}

	public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	public String getLastModifiedByUserName() {
		return lastModifiedByUserName;
	}

	public void setLastModifiedByUserName(String lastModifiedByUserName) {
		this.lastModifiedByUserName = lastModifiedByUserName;
	}

	public String getLastModifiedByUserfullName() {
		return lastModifiedByUserfullName;
	}

	public void setLastModifiedByUserfullName(String lastModifiedByUserfullName) {
		this.lastModifiedByUserfullName = lastModifiedByUserfullName;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	/**
	 * Like every setter here, accepts null and overwrites the previous value without validation.
	 */
	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}
	
}
