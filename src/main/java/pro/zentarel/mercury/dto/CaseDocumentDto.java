/*
 * Holds one document attached to a case, keyed by an embedded CaseDocumentPKDto that combines the
 * owning case with an object id and a version series id. Beside the key it carries the document
 * type, source, initial status, content stream id, grouping data, version label and latest-version
 * flag, flags for input, root, active, valid and readable, receipt details, and audit data on
 * creation and the last change. Each stored field is mapped eagerly and has a plain getter and
 * setter. The other methods hold no field; those marked @JsonIgnore are left out of Jackson JSON
 * together with their setters.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseDocument;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseDocumentDto implements MCaseDocument<CaseDocumentDto, TypeCaseDto, SourceDto, CaseDto, InitStatusDto, CaseDocumentPKDto, ParamDefinitionDto, SystemUserDto, CaseHistoryStreamDto>, DtoObject {

	/**
	 * The key is a whole object rather than one column: caseObj, objectId and versionSeriesId
	 * together identify the document.
	 */
	@EmbeddedId @MappedProperty @MappedPropertyEager
	private CaseDocumentPKDto id;
	@MappedProperty @MappedPropertyEager
	private String contentStreamId;
	@MappedProperty @MappedPropertyEager
	private String groupingCode;
	@MappedProperty @MappedPropertyEager
	private InitStatusDto initStatus;
	/**
	 * The flags are Boolean rather than boolean, so each may be null; unboxing a null flag into a
	 * boolean throws NullPointerException, so callers must check first.
	 */
	@MappedProperty @MappedPropertyEager
	private Boolean isInput;
	@MappedProperty @MappedPropertyEager
	private Boolean isRoot;
	@MappedProperty @MappedPropertyEager
	private TypeCaseDto type;
	@MappedProperty @MappedPropertyEager
	private SourceDto source;
	@MappedProperty @MappedPropertyEager
	private Boolean isActive;
	@MappedProperty @MappedPropertyEager
	private Boolean isValid;
	@MappedProperty @MappedPropertyEager
	private Boolean isReadable;
	/**
	 * Boxed like the flags, so groupSize may be null and needs the same check before it is used as
	 * an int.
	 */
	@MappedProperty @MappedPropertyEager
	private Integer groupSize;
	@MappedProperty @MappedPropertyEager
	private String versionLabel;
	@MappedProperty @MappedPropertyEager
	private Boolean isLatestVersion;
	@MappedProperty @MappedPropertyEager
	private String author;
	@MappedProperty @MappedPropertyEager
	private Calendar receivedDate;
	@MappedProperty @MappedPropertyEager
	private String receiver;
	@MappedProperty @MappedPropertyEager
	private String receiverDW;
	@MappedProperty @MappedPropertyEager
	private String subject;
	@MappedProperty @MappedPropertyEager
	private Calendar createDate;
	@MappedProperty @MappedPropertyEager
	private SystemUserDto createdBy;
	@MappedProperty @MappedPropertyEager
	private Calendar lastModifyDate;
	@MappedProperty @MappedPropertyEager
	private SystemUserDto lastModifiedBy;
	@MappedProperty @MappedPropertyEager
	private String modifyComment;

	private static final long serialVersionUID = -922425004L;

	public CaseDocumentDto () {
		super();
	}

	@Override
	public void setId(CaseDocumentPKDto id) {
		this.id =id;
	}

	@Override
	public CaseDocumentPKDto getId() {
		return this.id;
	}

	public void setContentStreamId(String contentStreamId) {
		this.contentStreamId =contentStreamId;
	}

	public String getContentStreamId() {
		return this.contentStreamId;
	}

	public void setGroupingCode(String groupingCode) {
		this.groupingCode =groupingCode;
	}

	public String getGroupingCode() {
		return this.groupingCode;
	}

	@Override
	public void setInitStatus(InitStatusDto initStatus) {
		this.initStatus =initStatus;
	}

	@Override
	public InitStatusDto getInitStatus() {
		return this.initStatus;
	}

	public void setIsInput(Boolean isInput) {
		this.isInput =isInput;
	}

	public Boolean getIsInput() {
		return this.isInput;
	}

	public void setIsRoot(Boolean isRoot) {
		this.isRoot =isRoot;
	}

	public Boolean getIsRoot() {
		return this.isRoot;
	}

	@Override
	public void setType(TypeCaseDto type) {
		this.type =type;
	}

	@Override
	public TypeCaseDto getType() {
		return this.type;
	}

	@Override
	public void setSource(SourceDto source) {
		this.source =source;
	}

	@Override
	public SourceDto getSource() {
		return this.source;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive =isActive;
	}

	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid =isValid;
	}

	public Boolean getIsValid() {
		return this.isValid;
	}

	public void setIsReadable(Boolean isReadable) {
		this.isReadable =isReadable;
	}

	public Boolean getIsReadable() {
		return this.isReadable;
	}

	public void setGroupSize(Integer groupSize) {
		this.groupSize =groupSize;
	}

	public Integer getGroupSize() {
		return this.groupSize;
	}

	public void setVersionLabel(String versionLabel) {
		this.versionLabel =versionLabel;
	}

	public String getVersionLabel() {
		return this.versionLabel;
	}

	public void setIsLatestVersion(Boolean isLatestVersion) {
		this.isLatestVersion =isLatestVersion;
	}

	public Boolean getIsLatestVersion() {
		return this.isLatestVersion;
	}

	public void setAuthor(String author) {
		this.author =author;
	}

	public String getAuthor() {
		return this.author;
	}

	public void setReceivedDate(Calendar receivedDate) {
		this.receivedDate =receivedDate;
	}

	/**
	 * The getter returns the stored Calendar itself, so changes made to the returned object show
	 * up in this DTO; the same holds for createDate and lastModifyDate.
	 */
	public Calendar getReceivedDate() {
		return this.receivedDate;
	}

	public void setReceiver(String receiver) {
		this.receiver =receiver;
	}

	public String getReceiver() {
		return this.receiver;
	}

	public void setReceiverDW(String receiverDW) {
		this.receiverDW =receiverDW;
	}

	public String getReceiverDW() {
		return this.receiverDW;
	}

	public void setSubject(String subject) {
		this.subject =subject;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate =createDate;
	}

	public Calendar getCreateDate() {
		return this.createDate;
	}

	@Override
	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy =createdBy;
	}

	@Override
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate =lastModifyDate;
	}

	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	@Override
	public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy =lastModifiedBy;
	}

	@Override
	public SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment =modifyComment;
	}

	public String getModifyComment() {
		return this.modifyComment;
	}

	@Override
	public CaseDocumentDto copy() {
		return null;
	}

	@Override
	public CaseDocumentDto copy(CaseDocumentDto other) {
		return null;
	}

	/**
	 * Because it takes parameters, this is not a bean property, and Jackson neither calls it nor
	 * writes it; getScoreComparation and toString(Map) are treated the same way.
	 */
	public boolean sameObjectVersion(Object object, Set streams) {
		return false;
	}

	public void setVersion(String version) {
	}

	public void setVersionSignature(String versionSignature) {
	}

	/**
	 * Hidden from JSON, so the type reaches JSON only as the nested type object from getType.
	 */
	@JsonIgnore
	public Long getTypeId() {
		return null;
	}

	/**
	 * An is-getter on a primitive boolean, so Jackson treats it as a property named newVersion,
	 * with setNewVersion as its setter, and it is not ignored.
	 */
	public boolean isNewVersion() {
		return false;
	}

	public Double getScoreComparation(Object object) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@Override
	public void copyTo(CaseDocumentDto target) {
	}

	public String toString(Map options) {
		return null;
	}

	public void setNewVersion(boolean newVersion) {
	}

	/**
	 * No setter matches this getter, so Jackson writes historyStream as a read-only property that
	 * it never fills when reading JSON.
	 */
	public Set getHistoryStream() {
		return null;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	/**
	 * Hidden from JSON; the source appears only as the nested source object from getSource.
	 */
	@JsonIgnore
	public String getSourceName() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	@JsonIgnore
	public String getVersionSignature() {
		return null;
	}

	public void setValue(String value) {
	}

	public void setName(String name) {
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	public String getVersion() {
		return null;
	}

}
