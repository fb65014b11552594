/*
 * Serializable header for a business case that carries identity, type, status, versioning,
 * pricing, storage and audit data. It is bound to XML as the mrcCaseHeader root element and also
 * to JSON. Because the access type is NONE, only the annotated fields and the two annotated legacy
 * getters are written. Apart from getHeaderMetadata, which builds default metadata on first read,
 * and the legacy objectID and rootVersionContextID members, which always return null and ignore
 * writes, every accessor just reads or stores its field.
 */
package pro.zentarel.mercury.business.data.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.attrs.json.DateInStringDeserializer;
import pro.zentarel.mercury.attrs.json.DateInStringSerializer;
import pro.zentarel.mercury.entities.data.Case;

@XmlRootElement(name = "mrcCaseHeader")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class CaseHeader implements ICaseHeader, Serializable {

	private static final long serialVersionUID = -2585734520521924111L;

	/**
	 * Stays null until the first read; getHeaderMetadata then fills it in.
	 */
	@XmlElement(required = false)
	private MrcObjectMetadata headerMetadata;

	/**
	 * pk-property
	 */
	@XmlElement(required = false)
	private Long caseId;

	@XmlElement(required = false)
	private Long bpmProcessId;

	@XmlElement(required = false)
	private String inventoryCode;

	@XmlElement(required = false)
	private Long groupId;

	@XmlElement(required = false)
	private Long typeId;

	/**
	 * typeCode, status and dirty are the only elements marked required in the XML mapping; the
	 * setters do not check this, so the values can still be null.
	 */
	@XmlElement(required = true)
	private String typeCode;

	/**
	 * Each DateInString field names both a Jackson serializer and a deserializer, so JSON goes
	 * through DateInStringSerializer and DateInStringDeserializer instead of the default bean
	 * handling.
	 */
	@XmlElement(required = false)
	@JsonSerialize(using = DateInStringSerializer.class)
	@JsonDeserialize(using = DateInStringDeserializer.class)
	private DateInString endDate;

	@XmlElement(required = false)
	@JsonSerialize(using = DateInStringSerializer.class)
	@JsonDeserialize(using = DateInStringDeserializer.class)
	private DateInString dueDate;

	/**
	 * Case.State from the entity layer is used directly as the header's status type.
	 */
	@XmlElement(required = true)
	private Case.State status;

	/**
	 * previousVersionId and rootVersionId are plain ids; nothing in this class links or checks
	 * them.
	 */
	@XmlElement(required = false)
	private Long previousVersionId;

	@XmlElement(required = false)
	private Long rootVersionId;

	/**
	 * Reference to monetary value (cost|budget)
	 */
	@XmlElement(required = false)
	private Double priceValue;

	@XmlElement(required = false)
	private String priceValueCode;

	@XmlElement(required = false)
	@JsonSerialize(using = DateInStringSerializer.class)
	@JsonDeserialize(using = DateInStringDeserializer.class)
	private DateInString priceExchangeDate;

	/**
	 * The XML defaultValue does not set the field: a header built with new starts with storeCount
	 * null.
	 */
	@XmlElement(required = false, defaultValue = "1")
	private Integer storeCount;

	@XmlElement(required = false)
	private Long storeId;

	@XmlElement(required = false)
	@JsonSerialize(using = DateInStringSerializer.class)
	@JsonDeserialize(using = DateInStringDeserializer.class)
	private DateInString createDate;

	/**
	 * The audit fields (creator, last modifier, their role names, the comment) are only stored
	 * here; nothing in this class fills them in.
	 */
	@XmlElement(required = false)
	private String createdBy;

	@XmlElement(required = false)
	@JsonSerialize(using = DateInStringSerializer.class)
	@JsonDeserialize(using = DateInStringDeserializer.class)
	private DateInString lastModifyDate;

	@XmlElement(required = false)
	private String lastModifiedBy;

	@XmlElement(required = false)
	private String modifyComment;

	@XmlElement(required = false)
	private String createdByRoleName;

	@XmlElement(required = false)
	private String lastModifiedByRoleName;

	@XmlElement(required = false)
	private Long subCaseReferenceId;

	/**
	 * className is a separate free string, distinct from the class name that getHeaderMetadata
	 * sets on its default metadata.
	 */
	@XmlElement(required = false)
	private String className;

	/** attr.version. */
	@XmlElement(required = false)
	private String version;

	/**
	 * dirty is also null after construction despite the false default in the XML mapping, so
	 * unboxing getDirty() without a null check can throw.
	 */
	@XmlElement(required = true, defaultValue = "false")
	private Boolean dirty;

	@XmlElement(required = false)
	private String pkPropertyName;

	/**
	 * All fields start null; only getHeaderMetadata supplies a value, and only when it is read.
	 */
	public CaseHeader() {
		super();
	}

	@Override
	public Long getCaseId() {
		return caseId;
	}

	@Override
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	@Override
	public Long getBpmProcessId() {
		return bpmProcessId;
	}

	@Override
	public void setBpmProcessId(Long bpmProcessId) {
		this.bpmProcessId = bpmProcessId;
	}

	@Override
	public String getInventoryCode() {
		return inventoryCode;
	}

	@Override
	public void setInventoryCode(String inventoryCode) {
		this.inventoryCode = inventoryCode;
	}

	@Override
	public Long getGroupId() {
		return groupId;
	}

	@Override
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	@Override
	public Long getTypeId() {
		return typeId;
	}

	@Override
	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	@Override
	public String getTypeCode() {
		return typeCode;
	}

	@Override
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	@Override
	public DateInString getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(DateInString endDate) {
		this.endDate = endDate;
	}

	@Override
	public DateInString getDueDate() {
		return dueDate;
	}

	@Override
	public void setDueDate(DateInString dueDate) {
		this.dueDate = dueDate;
	}

	@Override
	public Case.State getStatus() {
		return status;
	}

	@Override
	public void setStatus(Case.State status) {
		this.status = status;
	}

	@Override
	public Long getPreviousVersionId() {
		return previousVersionId;
	}

	@Override
	public void setPreviousVersionId(Long previousVersionId) {
		this.previousVersionId = previousVersionId;
	}

	@Override
	public Double getPriceValue() {
		return priceValue;
	}

	@Override
	public void setPriceValue(Double priceValue) {
		this.priceValue = priceValue;
	}

	@Override
	public String getPriceValueCode() {
		return priceValueCode;
	}

	@Override
	public void setPriceValueCode(String priceValueCode) {
		this.priceValueCode = priceValueCode;
	}

	@Override
	public DateInString getPriceExchangeDate() {
		return priceExchangeDate;
	}

	@Override
	public void setPriceExchangeDate(DateInString priceExchangeDate) {
		this.priceExchangeDate = priceExchangeDate;
	}

	@Override
	public Integer getStoreCount() {
		return storeCount;
	}

	@Override
	public void setStoreCount(Integer storeCount) {
		this.storeCount = storeCount;
	}

	@Override
	public Long getStoreId() {
		return storeId;
	}

	@Override
	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	@Override
	public DateInString getCreateDate() {
		return createDate;
	}

	@Override
	public void setCreateDate(DateInString createDate) {
		this.createDate = createDate;
	}

	@Override
	public String getCreatedBy() {
		return createdBy;
	}

	@Override
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	@Override
	public DateInString getLastModifyDate() {
		return lastModifyDate;
	}

	@Override
	public void setLastModifyDate(DateInString lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	@Override
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	@Override
	public String getModifyComment() {
		return modifyComment;
	}

	@Override
	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	@Override
	public String getCreatedByRoleName() {
		return createdByRoleName;
	}

	@Override
	public void setCreatedByRoleName(String createdByRoleName) {
		this.createdByRoleName = createdByRoleName;
	}

	@Override
	public String getLastModifiedByRoleName() {
		return lastModifiedByRoleName;
	}

	@Override
	public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
		this.lastModifiedByRoleName = lastModifiedByRoleName;
	}

	@Override
	public Long getSubCaseReferenceId() {
		return subCaseReferenceId;
	}

	@Override
	public void setSubCaseReferenceId(Long subCaseReferenceId) {
		this.subCaseReferenceId = subCaseReferenceId;
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public void setClassName(String className) {
		this.className = className;
	}

	/** Safe wrt legacy w.s. */
	@Deprecated
	@XmlElement(name = "objectID", required = false)
	public String getObjectID() {
		// Always returns null, so JAXB emits no objectID element on marshal, since null elements
		// are skipped; setObjectID discards whatever it is given.
		return null;
	}

	@Deprecated
	public void setObjectID(String objectID) {
		// Do nothing
	}

	/** Safe wrt legacy w.s. */
	@Deprecated
	@XmlElement(name = "rootVersionContextID", required = false)
	public String getRootVersionContextID() {
		// Same pattern as objectID: always null on output and ignored on input.
		return null;
	}

	@Deprecated
	public void setRootVersionContextID(String rootVersionContextID) {
		// Do nothing
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public Boolean getDirty() {
		return dirty;
	}

	@Override
	public void setDirty(Boolean dirty) {
		this.dirty = dirty;
	}

	@Override
	public String getPkPropertyName() {
		return pkPropertyName;
	}

	@Override
	public void setPkPropertyName(String pkPropertyName) {
		this.pkPropertyName = pkPropertyName;
	}

	@Override
	public MrcObjectMetadata getHeaderMetadata() {
		// On first read this creates metadata with class name MrcCaseHeader and stores it, so
		// later reads and marshalling return that same instance.
		if (headerMetadata == null) {
			headerMetadata = new MrcObjectMetadata();
			headerMetadata.setClassName("MrcCaseHeader");
		}
		return headerMetadata;
	}

	/**
	 * Replaces any metadata already built; passing null means the next getHeaderMetadata call
	 * builds a fresh default.
	 */
	@Override
	public void setHeaderMetadata(MrcObjectMetadata headerMetadata) {
		this.headerMetadata = headerMetadata;
	}

	@Override
	public Long getRootVersionId() {
		return rootVersionId;
	}

	@Override
	public void setRootVersionId(Long rootVersionId) {
		this.rootVersionId = rootVersionId;
	}
}
