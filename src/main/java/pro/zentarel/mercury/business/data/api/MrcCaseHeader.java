/*
 * Holds the header fields of a case as a JAXB-mapped bean and offers them two ways: typed getters
 * and setters, and name-driven access keyed by the MrcCaseHeaderField constants. getPropertyValue
 * wraps a field in a fresh MrcSimpleProperty or MrcDateProperty with default attributes and an
 * updatable mode. setPropertyValue reads such wrappers back and parses their text into the field
 * type, and removeProperty nulls the field, so a header can round-trip through the generic
 * property form. Dates pass through setMrcDateValue and readMrcDateValue, which switch between an
 * encoded millisecond string and text with a format and locale. Metadata is created on first read
 * by getHeaderMetadata, and copy merges another header into this one.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.business.data.utils.MrcObjectUtils;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.Updatable;
import pro.zentarel.mercury.entities.data.Case;

@XmlRootElement(name = "mrcCaseHeader")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCaseHeader extends MrcSimpleProperty implements IMrcCaseHeader, Serializable, IMrcObject, ICaseHeader {
	
	/**
	 * Keep this value while previously serialized headers must still deserialize; changing it
	 * makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2585734520521924111L;

	/**
	 * No MrcCaseHeaderField case reads or writes this field, so the name-driven methods never
	 * touch it. It may be null until getHeaderMetadata fills it on first use.
	 */
	@XmlElement
	private MrcObjectMetadata metadata;
	
	/**
	 * The only field that getPropertyValue marks ONCREATE, and it is part of equals and hashCode.
	 */
	@XmlElement
	private Long caseId;
	
	@XmlElement
	private Long bpmProcessId;
	
	@XmlElement
	private String inventoryCode;
	
	@XmlElement
	private Long groupId;
	
	@XmlElement
	private Long typeId;

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.ICaseHeader#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		return typeCode;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.ICaseHeader#setTypeCode(java.lang.String)
	 */
	@Override
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * JAXB marks this element required in a generated schema, but the bean still allows null: the
	 * no-arg constructor leaves it null and removeProperty can clear it.
	 */
	@XmlElement(required = true)
	private String typeCode;
	
	@XmlElement
	private DateInString endDate;
	
	@XmlElement
	private DateInString dueDate;
	
	/**
	 * Crosses the property form as the constant's name() text and is read back with
	 * Case.State.valueOf, so the text must match a constant exactly, including case.
	 */
	@XmlElement
	private Case.State status;
	
	@XmlElement
	private Long previousVersionId;

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getRootVersionId()
	 */
	@Override
	public Long getRootVersionId() {
		return rootVersionId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setRootVersionId(java.lang.Long)
	 */
	@Override
	public void setRootVersionId(Long rootVersionId) {
		this.rootVersionId = rootVersionId;
	}

	/**
	 * Exposed through the property methods as READONLY. It is the one stored field that equals and
	 * hashCode leave out.
	 */
	@XmlElement
	private Long rootVersionId;
	
	/**
	 * Written to the property form with Double.toString and read back through parsePriceValue, so
	 * values survive the round trip unchanged.
	 */
	@XmlElement
	private Double priceValue;
	
	@XmlElement
	private String priceValueCode;
	@XmlElement
	private DateInString priceExchangeDate;
	
	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getPriceValueCode()
	 */
	@Override
	public String getPriceValueCode() {
		return priceValueCode;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setPriceValueCode(java.lang.String)
	 */
	@Override
	public void setPriceValueCode(String priceValueCode) {
		this.priceValueCode = priceValueCode;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getPriceExchangeDate()
	 */
	@Override
	public DateInString getPriceExchangeDate() {
		return priceExchangeDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setPriceExchangeDate(pro.zentarel.mercury.attrs.javax.DateInString)
	 */
	@Override
	public void setPriceExchangeDate(DateInString priceExchangeDate) {
		this.priceExchangeDate = priceExchangeDate;
	}

	/**
	 * Parsed with Integer.parseInt, so text above 2147483647 fails with NumberFormatException
	 * rather than wrapping.
	 */
	@XmlElement
	private Integer storeCount;
	
	@XmlElement
	private Long storeId;
	
	@XmlElement
	private DateInString createDate;
	
	@XmlElement
	private String createdBy;
	
	@XmlElement
	private DateInString lastModifyDate;
	
	@XmlElement
	private String lastModifiedBy;
	
	@XmlElement
	private String modifyComment;
	
	@XmlElement
	private String createdByRoleName;
	
	@XmlElement
	private String lastModifiedByRoleName;
	
	@XmlElement
	private Long subCaseReferenceId;

	/**
	 * JAXB needs this no-arg constructor; every field, metadata included, starts as null.
	 */
	public MrcCaseHeader() {	
	}

	/**
	 * The metadata object is stored as given and not copied, so later changes made through either
	 * reference are seen by both.
	 */
	public MrcCaseHeader(MrcObjectMetadata metadata) {
		this();
		this.metadata = metadata;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getCaseId()
	 */
	@Override
	public Long getCaseId() {
		return caseId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setCaseId(java.lang.Long)
	 */
	@Override
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getBpmProcessId()
	 */
	@Override
	public Long getBpmProcessId() {
		return bpmProcessId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setBpmProcessId(java.lang.Long)
	 */
	@Override
	public void setBpmProcessId(Long bpmProcessId) {
		this.bpmProcessId = bpmProcessId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getInventoryCode()
	 */
	@Override
	public String getInventoryCode() {
		return inventoryCode;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setInventoryCode(java.lang.String)
	 */
	@Override
	public void setInventoryCode(String inventoryCode) {
		this.inventoryCode = inventoryCode;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getGroupId()
	 */
	@Override
	public Long getGroupId() {
		return groupId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setGroupId(java.lang.Long)
	 */
	@Override
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getTypeId()
	 */
	@Override
	public Long getTypeId() {
		return typeId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setTypeId(java.lang.Long)
	 */
	@Override
	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getEndDate()
	 */
	@Override
	public DateInString getEndDate() {
		return endDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setEndDate(pro.zentarel.mercury.attrs.javax.DateInString)
	 */
	@Override
	public void setEndDate(DateInString endDate) {
		this.endDate = endDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getDueDate()
	 */
	@Override
	public DateInString getDueDate() {
		return dueDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setDueDate(pro.zentarel.mercury.attrs.javax.DateInString)
	 */
	@Override
	public void setDueDate(DateInString dueDate) {
		this.dueDate = dueDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getStatus()
	 */
	@Override
	public Case.State getStatus() {
		return status;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setStatus(pro.zentarel.mercury.entities.data.Case.State)
	 */
	@Override
	public void setStatus(Case.State status) {
		this.status = status;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getPreviousVersionId()
	 */
	@Override
	public Long getPreviousVersionId() {
		return previousVersionId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setPreviousVersionId(java.lang.Long)
	 */
	@Override
	public void setPreviousVersionId(Long previousVersionId) {
		this.previousVersionId = previousVersionId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getPriceValue()
	 */
	@Override
	public Double getPriceValue() {
		return priceValue;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setPriceValue(java.lang.Double)
	 */
	@Override
	public void setPriceValue(Double priceValue) {
		this.priceValue = priceValue;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getStoreCount()
	 */
	@Override
	public Integer getStoreCount() {
		return storeCount;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setStoreCount(java.lang.Integer)
	 */
	@Override
	public void setStoreCount(Integer storeCount) {
		this.storeCount = storeCount;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getStoreId()
	 */
	@Override
	public Long getStoreId() {
		return storeId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setStoreId(java.lang.Long)
	 */
	@Override
	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getCreateDate()
	 */
	@Override
	public DateInString getCreateDate() {
		return createDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setCreateDate(pro.zentarel.mercury.attrs.javax.DateInString)
	 */
	@Override
	public void setCreateDate(DateInString createDate) {
		this.createDate = createDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getCreatedBy()
	 */
	@Override
	public String getCreatedBy() {
		return createdBy;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setCreatedBy(java.lang.String)
	 */
	@Override
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getLastModifyDate()
	 */
	@Override
	public DateInString getLastModifyDate() {
		return lastModifyDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setLastModifyDate(pro.zentarel.mercury.attrs.javax.DateInString)
	 */
	@Override
	public void setLastModifyDate(DateInString lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getLastModifiedBy()
	 */
	@Override
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setLastModifiedBy(java.lang.String)
	 */
	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getModifyComment()
	 */
	@Override
	public String getModifyComment() {
		return modifyComment;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setModifyComment(java.lang.String)
	 */
	@Override
	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getCreatedByRoleName()
	 */
	@Override
	public String getCreatedByRoleName() {
		return createdByRoleName;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setCreatedByRoleName(java.lang.String)
	 */
	@Override
	public void setCreatedByRoleName(String createdByRoleName) {
		this.createdByRoleName = createdByRoleName;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getLastModifiedByRoleName()
	 */
	@Override
	public String getLastModifiedByRoleName() {
		return lastModifiedByRoleName;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setLastModifiedByRoleName(java.lang.String)
	 */
	@Override
	public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
		this.lastModifiedByRoleName = lastModifiedByRoleName;
	}

	/**
	 * Builds a new wrapper on every call, so a caller that edits the result does not change this
	 * header; use setPropertyValue to write back. A null field still gives a wrapper whose value
	 * is null. The result is null only when a constant has no case below. For caseId 42, for
	 * example, the wrapper holds value "42" and updateable "ONCREATE".
	 */
	@Override
	public Object getPropertyValue(String propertyName) {
		// valueOf throws IllegalArgumentException for a name that is not a constant and
		// NullPointerException for null. This differs from setPropertyValue, which ignores unknown
		// names.
		MrcCaseHeaderField prop = MrcCaseHeaderField.valueOf(propertyName);
		IMrcProperty result = null;
		IMrcDate resultDate = null;
		switch (prop) {
		case caseId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			// The updatable mode is only a label on the returned wrapper; setPropertyValue below
			// writes every field whatever its label says.
			result.setUpdateable(Updatable.ONCREATE.name());
			result.setValue(caseId != null ? caseId.toString() : null);
			break;
		case bpmProcessId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(bpmProcessId != null ? bpmProcessId.toString() : null);
			break;
		case inventoryCode:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(inventoryCode);
			break;
		case groupId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(groupId != null ? groupId.toString() : null);
			break;
		case typeId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(typeId != null ? typeId.toString() : null);
			break;
		case typeCode:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(typeCode);
			break;
		// Date cases return straight away because the value is held in resultDate, not result. A
		// null or blank date gives a wrapper with attributes but no value, never null.
		case endDate:
			resultDate = new MrcDateProperty();
			MrcDataUtils.setDefaultAttrs(prop, resultDate);
			resultDate.setUpdateable(Updatable.READWRITE.name());
			// The blank check keeps setMrcDateValue from calling Long.parseLong on empty text when
			// the date is flagged as encoded.
			if (endDate != null && StringUtils.isNotBlank(endDate.getString())) {
				setMrcDateValue(endDate, (MrcDateProperty)resultDate);
			}
			return resultDate;
		case dueDate:
			resultDate = new MrcDateProperty();
			MrcDataUtils.setDefaultAttrs(prop, resultDate);
			resultDate.setUpdateable(Updatable.READWRITE.name());
			if (dueDate != null && StringUtils.isNotBlank(dueDate.getString())) {
				setMrcDateValue(dueDate, (MrcDateProperty)resultDate);
			}
			return resultDate;
		case status:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			// Uses name(), which matches what Case.State.valueOf in setPropertyValue expects;
			// toString could differ if the enum overrides it.
			result.setValue(status != null ? status.name() : null);
			break;
		case previousVersionId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			// previousVersionId, rootVersionId, the creation and last-modification fields,
			// modifyComment, the two role names and subCaseReferenceId are labelled READONLY in
			// this method; the rest are READWRITE, apart from caseId.
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(previousVersionId != null ? previousVersionId.toString() : null);
			break;
		case rootVersionId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(rootVersionId != null ? rootVersionId.toString() : null);
			break;
		case priceValue:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			// Double.toString gives "1500.0" for 1500 and "1.0E7" for ten million. Double.valueOf
			// in parsePriceValue reads both forms back exactly, so the locale fallback never runs
			// for text made here.
			result.setValue(priceValue != null ? Double.toString(priceValue) : null);
			break;
		case priceValueCode:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(priceValueCode);
			break;
		case priceExchangeDate:
			resultDate = new MrcDateProperty();
			MrcDataUtils.setDefaultAttrs(prop, resultDate);
			resultDate.setUpdateable(Updatable.READWRITE.name());
			if (priceExchangeDate != null && StringUtils.isNotBlank(priceExchangeDate.getString())) {
				setMrcDateValue(priceExchangeDate, (MrcDateProperty)resultDate);
			}
			return resultDate;
		case storeCount:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(storeCount != null ? storeCount.toString() : null);
			break;
		case storeId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(storeId != null ? storeId.toString() : null);
			break;
		case createDate:
			resultDate = new MrcDateProperty();
			MrcDataUtils.setDefaultAttrs(prop, resultDate);
			resultDate.setUpdateable(Updatable.READONLY.name());
			if (createDate != null && StringUtils.isNotBlank(createDate.getString())) {
				setMrcDateValue(createDate, (MrcDateProperty)resultDate);
			}
			return resultDate;
		case createdBy:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(createdBy);
			break;
		case lastModifyDate:
			resultDate = new MrcDateProperty();
			MrcDataUtils.setDefaultAttrs(prop, resultDate);
			resultDate.setUpdateable(Updatable.READONLY.name());
			if (lastModifyDate != null && StringUtils.isNotBlank(lastModifyDate.getString())) {
				setMrcDateValue(lastModifyDate, (MrcDateProperty)resultDate);
			}
			return resultDate;
		case lastModifiedBy:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(lastModifiedBy);
			break;
		case modifyComment:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(modifyComment);
			break;
		case createdByRoleName:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(createdByRoleName);
			break;
		case lastModifiedByRoleName:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(lastModifiedByRoleName);
			break;
		case subCaseReferenceId:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READONLY.name());
			result.setValue(subCaseReferenceId != null ? subCaseReferenceId.toString() : null);
			break;
		// These four properties use fields declared in this class, near the end of the file, but
		// they are handled like any header field.
		case className:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(className);
			break;
		case version:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(version);
			break;
		case dirty:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			// Gives "true" or "false"; setPropertyValue reads these back with
			// Boolean.parseBoolean.
			result.setValue(dirty != null ?  Boolean.toString(dirty) : null);
			break;
		case pkPropertyName:
			result = new MrcSimpleProperty();
			MrcDataUtils.setDefaultAttrs(prop, result);
			result.setUpdateable(Updatable.READWRITE.name());
			result.setValue(pkPropertyName);
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Clears one field to null, so a following getPropertyValue returns a wrapper with a null
	 * value. Unknown names throw IllegalArgumentException from valueOf, as in getPropertyValue.
	 */
	@Override
	public void removeProperty(String propertyName) {
		MrcCaseHeaderField prop = MrcCaseHeaderField.valueOf(propertyName);
		switch (prop) {
		case caseId:
			caseId = null;
			break;
		case bpmProcessId:
			bpmProcessId = null;
			break;
		case inventoryCode:
			inventoryCode = null;
			break;
		case groupId:
			groupId = null;
			break;
		case typeId:
			typeId = null;
			break;
		case typeCode:
			typeCode = null;
			break;
		case endDate:
			endDate = null;
			break;
		case dueDate:
			dueDate = null;
			break;
		case status:
			status = null;
			break;
		case previousVersionId:
			previousVersionId = null;
			break;
		case rootVersionId:
			rootVersionId = null;
			break;
		case priceValue:
			priceValue = null;
			break;
		case priceValueCode:
			priceValueCode = null;
			break;
		case priceExchangeDate:
			priceExchangeDate = null;
			break;
		case storeCount:
			storeCount = null;
			break;
		case storeId:
			storeId = null;
			break;
		case createDate:
			createDate = null;
			break;
		case createdBy:
			createdBy = null;
			break;
		case lastModifyDate:
			lastModifyDate = null;
			break;
		case lastModifiedBy:
			lastModifiedBy = null;
			break;
		case modifyComment:
			modifyComment = null;
			break;
		case createdByRoleName:
			createdByRoleName = null;
			break;
		case lastModifiedByRoleName:
			lastModifiedByRoleName = null;
			break;
		case subCaseReferenceId:
			subCaseReferenceId = null;
			break;
		case className:
			className = null;
			break;
		case version:
			version = null;
			break;
		case dirty:
			dirty = null;
			break;
		case pkPropertyName:
			pkPropertyName = null;
			break;
		default:
			break;
		}
	}

	/**
	 * Applies entries in the map's own iteration order, one at a time through the single-property
	 * method. If one entry throws, the loop stops and entries already applied stay applied. A null
	 * map does nothing, and unknown keys are skipped by the callee.
	 */
	@Override
	public void setPropertyValue(Context context, Map<String, Object> values) {
		if (values == null) {
			return;
		}
		Set<Map.Entry<String, Object>> entrySet = values.entrySet();
		for (Map.Entry<String, Object> entry : entrySet) {
			String key = entry.getKey();
			Object value = entry.getValue();
			setPropertyValue(context, key, value);
		}
	}

	/**
	 * Unknown names return silently, leaving the header unchanged. Every non-date case casts
	 * propertyValue to IMrcProperty, so another type throws ClassCastException and null throws
	 * NullPointerException. Numeric and enum fields become null for blank text, while string
	 * fields keep the text as given, blank included. Date cases ignore anything that is not an
	 * MrcDateProperty, null included, and leave the field as it was.
	 */
	@Override
	public void setPropertyValue(Context context, String propertyName,
			Object propertyValue) {
		MrcCaseHeaderField prop = null;
		try {
			// Catching the exception here is what lets bulk updates carry keys this header does
			// not know about.
			prop = MrcCaseHeaderField.valueOf(propertyName);
		} catch (IllegalArgumentException e) {
			return;
		}
		switch (prop) {
		case caseId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			// Blank text clears the id, but other text goes to Long.parseLong unchanged. " 42" or
			// "42.0" therefore throw NumberFormatException, and so does anything past the long
			// range.
			caseId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case bpmProcessId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			bpmProcessId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case inventoryCode: {
			String value = ((IMrcProperty)propertyValue).getValue();
			inventoryCode = value;
			break;
		}
		case groupId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			groupId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case typeId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			typeId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case typeCode: {
			String value = ((IMrcProperty)propertyValue).getValue();
			typeCode = value;
			break;
		}
		case endDate:
			// readMrcDateValue never returns null, so a date wrapper with no value and no time
			// still stores a DateInString with a null string, not a null field.
			if (propertyValue instanceof MrcDateProperty) {
				endDate = readMrcDateValue(context, (MrcDateProperty)propertyValue);
			}
			break;
		case dueDate:
			if (propertyValue instanceof MrcDateProperty) {
				dueDate = readMrcDateValue(context, (MrcDateProperty)propertyValue);
			}
			break;
		case status: {
			String value = ((IMrcProperty)propertyValue).getValue();
			// valueOf is case-sensitive; text that names no Case.State constant throws
			// IllegalArgumentException.
			status = StringUtils.isNotBlank(value) ? Case.State.valueOf(value) : null;
			break;
		}
		case previousVersionId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			previousVersionId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case rootVersionId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			rootVersionId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case priceValue: {
			String value = ((IMrcProperty)propertyValue).getValue();
			try {
				// Text in the Double.toString form that the getter writes is read as is. Other text
				// falls back to NumberFormat.getInstance, which uses the default locale, so the
				// decimal and grouping separators depend on the JVM; "1,5" reads as 1.5 under a
				// comma-decimal locale but as 15 under one that uses the comma for grouping. Parsing
				// stops at the first character it cannot use, so "12abc" gives 12.0.
				priceValue = StringUtils.isNotBlank(value) ? parsePriceValue(value) : null;
			} catch (ParseException e) {
				// A ParseException only occurs when no leading part of the text is a number, for
				// example "abc". It is rethrown unchecked with the raw text as the message.
				throw new IllegalArgumentException(value);
			}
			break;
		}
		case priceValueCode: {
			String value = ((IMrcProperty)propertyValue).getValue();
			priceValueCode = value;
			break;
		}
		case priceExchangeDate:
			if (propertyValue instanceof MrcDateProperty) {
				priceExchangeDate = readMrcDateValue(context, (MrcDateProperty)propertyValue);
			}
			break;
		case storeCount: {
			String value = ((IMrcProperty)propertyValue).getValue();
			// Parsed the same way as the Long fields, but with int range, so "3000000000" throws
			// NumberFormatException.
			storeCount = StringUtils.isNotBlank(value) ? Integer.parseInt(value) : null;
			break;
		}
		case storeId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			storeId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case createDate:
			if (propertyValue instanceof MrcDateProperty) {
				createDate = readMrcDateValue(context, (MrcDateProperty)propertyValue);
			}
			break;
		case createdBy: {
			String value = ((IMrcProperty)propertyValue).getValue();
			createdBy = value;
			break;
		}
		case lastModifyDate:
			if (propertyValue instanceof MrcDateProperty) {
				lastModifyDate = readMrcDateValue(context, (MrcDateProperty)propertyValue);
			}
			break;
		case lastModifiedBy: {
			String value = ((IMrcProperty)propertyValue).getValue();
			lastModifiedBy = value;
			break;
		}
		case modifyComment: {
			String value = ((IMrcProperty)propertyValue).getValue();
			modifyComment = value;
			break;
		}
		case createdByRoleName: {
			String value = ((IMrcProperty)propertyValue).getValue();
			createdByRoleName = value;
			break;
		}
		case lastModifiedByRoleName: {
			String value = ((IMrcProperty)propertyValue).getValue();
			lastModifiedByRoleName = value;
			break;
		}
		case subCaseReferenceId: {
			String value = ((IMrcProperty)propertyValue).getValue();
			subCaseReferenceId = StringUtils.isNotBlank(value) ? Long.parseLong(value) : null;
			break;
		}
		case className: {
			String value = ((IMrcProperty)propertyValue).getValue();
			className = value;
			break;
		}
		case version: {
			String value = ((IMrcProperty)propertyValue).getValue();
			version = value;
			break;
		}
		case dirty: {
			String value = ((IMrcProperty)propertyValue).getValue();
			// parseBoolean returns true only for "true" in any letter case; any other non-blank
			// text, such as "yes" or "1", stores false, and blank text stores null.
			dirty = StringUtils.isNotBlank(value) ? Boolean.parseBoolean(value) : null;
			break;
		}
		case pkPropertyName: {
			String value = ((IMrcProperty)propertyValue).getValue();
			pkPropertyName = value;
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Reads a price in the Double.toString form that the getters write; other text falls back to
	 * the default locale's NumberFormat.
	 */
	public static Double parsePriceValue(String value) throws ParseException {
		// Double.valueOf trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
		// "Infinity", so these never reach the locale fallback.
		try {
			return Double.valueOf(value);
		} catch (NumberFormatException e) {
			// A new NumberFormat is fetched on each call, so no formatter state is shared between
			// threads. parse reads from the start of the text, and the ParseException it throws
			// when the first character is not numeric is passed on to the caller.
			return NumberFormat.getInstance().parse(value).doubleValue();
		}
	}
	
	/**
	 * Requires a non-null date; getPropertyValue checks for that and for blank text before
	 * calling. An encoded date must hold a decimal long, which is stored as a number, for example
	 * "86400000" becomes 86400000L, and format and locale are not copied. Other text is copied
	 * together with its format and locale, so the reader can parse it later.
	 */
	public static void setMrcDateValue(DateInString date, MrcDateProperty mrcDateProperty) {
		if (date.isEncoded()) {
			mrcDateProperty.setValue(Long.parseLong(date.getString()));
		} else {
			mrcDateProperty.setValue(date.getString());
			mrcDateProperty.setFormat(date.getFormat());
			mrcDateProperty.setLocale(date.getLocale());
		}
	}
	
	/**
	 * Never returns null. Only the exact string "true" counts as encoded, so "TRUE" or null read
	 * as not encoded.
	 */
	public static DateInString readMrcDateValue(Context context, MrcDateProperty mrcDateProperty) {
		DateInString result;
		boolean isEncoded = "true".equals(mrcDateProperty.getIsEncoded());
		// A millisecond time wins over any text in the wrapper. It is placed in a Calendar from
		// Calendar.getInstance, which uses the JVM default time zone and locale, and then handed
		// to DateInString.getInstance together with the context and the encoded flag.
		if (mrcDateProperty.getTimeInMillis() != null) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(mrcDateProperty.getTimeInMillis());
			result = DateInString.getInstance(context, c, isEncoded);
		} else {
			// Without a time, the text, format and locale are copied as they are; nothing here
			// parses or checks them.
			result = new DateInString();
			result.setString(mrcDateProperty.getValue());
			result.setFormat(mrcDateProperty.getFormat());
			result.setLocale(mrcDateProperty.getLocale());
			result.setEncoded(isEncoded);
		}
		return result;
	}

	@Override
	public String getMrcClassName() {
		// getHeaderMetadata uses this fixed name to label metadata it creates.
		return "MrcCaseHeader";
	}

	@Override
	public IMrcObjectMetadata getMetadata() {
		// Reading metadata this way can create and store a new metadata object as a side effect.
		return getHeaderMetadata();
	}

	/**
	 * Lists every MrcCaseHeaderField constant in declaration order, including any that
	 * getPropertyValue has no case for.
	 */
	@Override
	public String[] getPropertyNames() {
		MrcCaseHeaderField[] props = MrcCaseHeaderField.values();
		String[] result = new String[props.length];
		for (int i = 0; i < props.length; i++) {
			result[i] = props[i].name();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getSubCaseReferenceId()
	 */
	@Override
	public Long getSubCaseReferenceId() {
		return subCaseReferenceId;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setSubCaseReferenceId(java.lang.Long)
	 */
	@Override
	public void setSubCaseReferenceId(Long subCaseReferenceId) {
		this.subCaseReferenceId = subCaseReferenceId;
	}
	
	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#getClassName()
	 */
	@Override
	public String getClassName() {
		return className;
	}

	/* (non-Javadoc)
	 * @see pro.zentarel.mercury.business.data.api.IMrcCaseHeader#setClassName(java.lang.String)
	 */
	@Override
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @deprecated
	 * @return
	 */
	@Deprecated
	@XmlElement(name="objectID", required=false)
	public String getObjectID() {
		// Always null, so JAXB writes no objectID element. The matching setter below discards its
		// argument, so the value never survives unmarshalling.
		return null;
	}

	/**
	 * @deprecated
	 * @param objectID
	 */
	@Deprecated
	public void setObjectID(String objectID) {
	}

	/**
	 * @deprecated
	 * @return
	 */
	@Deprecated
	@XmlElement(name="rootVersionContextID", required=false)
	public String getRootVersionContextID() {
		return null;
	}

	/**
	 * @deprecated
	 * @param rootVersionContextID
	 */
	@Deprecated
	public void setRootVersionContextID(String rootVersionContextID) {
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		super.setVersion(null); //to prevent having version attr twice in output XML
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

	/**
	 * className, version, dirty and pkPropertyName are stored in this class and take part in the
	 * name-driven methods, equals and hashCode like the other header fields.
	 */
	@XmlElement
	private String className;
	
	@XmlElement
	private String version;
	
	@XmlElement
	private Boolean dirty;
	
	/**
	 * type=String.class makes JAXB bind the element as a plain string.
	 */
	@XmlElement(type=String.class)
	private String pkPropertyName;

	@Override
	public String[] getBasePropertyNames() {
		// The base names are the full property list, so every name given here can be passed to
		// getBasePropertyValues.
		return getPropertyNames();
	}

	@Override
	public Collection<Object> getBasePropertyValues(String basePropertyName) {
		// Unknown names throw IllegalArgumentException from getPropertyValue instead of producing
		// an empty collection.
		Object value = getPropertyValue(basePropertyName);
		if (value != null) {
			// A non-empty result is a new mutable list with one wrapper. The empty result is the
			// shared immutable Collections.emptyList, so callers must not add to it.
			Collection<Object> collection = new ArrayList<Object>();
			collection.add(value);
			return collection;
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public String getPkPropertyName() {
		return pkPropertyName;
	}

	@Override
	public void setPkPropertyName(String pkPropertyName) {
		this.pkPropertyName = pkPropertyName;
	}

	/**
	 * This hash treats blank string fields like null ones, matching equals, which counts null, ""
	 * and whitespace-only strings as equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash, so inherited state also separates headers.
		// rootVersionId is left out just as it is in equals, which keeps the two methods in step.
		int result = super.hashCode();
		result = prime * result
				+ ((bpmProcessId == null) ? 0 : bpmProcessId.hashCode());
		result = prime * result + ((caseId == null) ? 0 : caseId.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(className) ? 0 : className.hashCode());
		result = prime * result
				+ ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(createdBy) ? 0 : createdBy.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(createdByRoleName) ? 0 : createdByRoleName.hashCode());
		result = prime * result + ((dirty == null) ? 0 : dirty.hashCode());
		result = prime * result + ((dueDate == null) ? 0 : dueDate.hashCode());
		result = prime * result + ((endDate == null) ? 0 : endDate.hashCode());
		result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(inventoryCode) ? 0 : inventoryCode.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(lastModifiedBy) ? 0 : lastModifiedBy.hashCode());
		result = prime
				* result
				+ (StringUtils.isBlank(lastModifiedByRoleName) ? 0 : lastModifiedByRoleName.hashCode());
		result = prime
				* result
				+ ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
		result = prime * result
				+ ((metadata == null) ? 0 : metadata.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
		result = prime
				* result
				+ ((previousVersionId == null) ? 0 : previousVersionId.hashCode());
		result = prime
				* result
				+ (StringUtils.isBlank(pkPropertyName) ? 0 : pkPropertyName.hashCode());
		result = prime * result
				+ ((priceValue == null) ? 0 : priceValue.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(priceValueCode) ? 0 : priceValueCode.hashCode());
		result = prime
				* result
				+ ((priceExchangeDate == null) ? 0 : priceExchangeDate.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result
				+ ((storeCount == null) ? 0 : storeCount.hashCode());
		result = prime * result + ((storeId == null) ? 0 : storeId.hashCode());
		result = prime
				* result
				+ ((subCaseReferenceId == null) ? 0 : subCaseReferenceId.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(typeCode) ? 0 : typeCode.hashCode());
		result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
		result = prime * result + (StringUtils.isBlank(version) ? 0 : version.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass check runs before the cast, so inherited state must match too.
		if (!super.equals(obj))
			return false;
		// Comparing exact classes means an instance of a subclass is never equal to a plain
		// MrcCaseHeader, even with the same fields.
		if (getClass() != obj.getClass())
			return false;
		MrcCaseHeader other = (MrcCaseHeader) obj;
		if (bpmProcessId == null) {
			if (other.bpmProcessId != null)
				return false;
		} else if (!bpmProcessId.equals(other.bpmProcessId))
			return false;
		if (caseId == null) {
			if (other.caseId != null)
				return false;
		} else if (!caseId.equals(other.caseId))
			return false;
		if (StringUtils.isBlank(className)) { 
			if (StringUtils.isNotBlank(other.className))
				return false;
		} else if (!className.equals(other.className))
			return false;
		if (createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!createDate.equals(other.createDate))
			return false;
		if (StringUtils.isBlank(createdBy)) { 
			if (StringUtils.isNotBlank(other.createdBy))
				return false;
		} else if (!createdBy.equals(other.createdBy))
			return false;
		if (StringUtils.isBlank(createdByRoleName)) {
			if (StringUtils.isNotBlank(other.createdByRoleName))
				return false;
		} else if (!createdByRoleName.equals(other.createdByRoleName))
			return false;
		if (dirty == null) {
			if (other.dirty != null)
				return false;
		} else if (!dirty.equals(other.dirty))
			return false;
		if (dueDate == null) {
			if (other.dueDate != null)
				return false;
		} else if (!dueDate.equals(other.dueDate))
			return false;
		if (endDate == null) {
			if (other.endDate != null)
				return false;
		} else if (!endDate.equals(other.endDate))
			return false;
		if (groupId == null) {
			if (other.groupId != null)
				return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		if (StringUtils.isBlank(inventoryCode)) {
			if (StringUtils.isNotBlank(other.inventoryCode))
				return false;
		} else if (!inventoryCode.equals(other.inventoryCode))
			return false;
		if (StringUtils.isBlank(lastModifiedBy)) {
			if (StringUtils.isNotBlank(other.lastModifiedBy))
				return false;
		} else if (!lastModifiedBy.equals(other.lastModifiedBy))
			return false;
		if (StringUtils.isBlank(lastModifiedByRoleName)) {
			if (StringUtils.isNotBlank(other.lastModifiedByRoleName))
				return false;
		} else if (!lastModifiedByRoleName.equals(other.lastModifiedByRoleName))
			return false;
		if (lastModifyDate == null) {
			if (other.lastModifyDate != null)
				return false;
		} else if (!lastModifyDate.equals(other.lastModifyDate))
			return false;
		if (metadata == null) {
			if (other.metadata != null)
				return false;
		} else if (!metadata.equals(other.metadata))
			return false;
		if (StringUtils.isBlank(modifyComment)) {
			if (StringUtils.isNotBlank(other.modifyComment))
				return false;
		} else if (!modifyComment.equals(other.modifyComment))
			return false;
		if (previousVersionId == null) {
			if (other.previousVersionId != null)
				return false;
		} else if (!previousVersionId.equals(other.previousVersionId))
			return false;
		if (StringUtils.isBlank(pkPropertyName)) {
			if (StringUtils.isNotBlank(other.pkPropertyName))
				return false;
		} else if (!pkPropertyName.equals(other.pkPropertyName))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN,
		// unlike the == operator.
		if (priceValue == null) {
			if (other.priceValue != null)
				return false;
		} else if (!priceValue.equals(other.priceValue))
			return false;
		if (StringUtils.isBlank(priceValueCode)) {
			if (StringUtils.isNotBlank(other.priceValueCode))
				return false;
		} else if (!priceValueCode.equals(other.priceValueCode))
			return false;
		if (priceExchangeDate == null) {
			if (other.priceExchangeDate != null)
				return false;
		} else if (!priceExchangeDate.equals(other.priceExchangeDate))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (status != other.status)
			return false;
		if (storeCount == null) {
			if (other.storeCount != null)
				return false;
		} else if (!storeCount.equals(other.storeCount))
			return false;
		if (storeId == null) {
			if (other.storeId != null)
				return false;
		} else if (!storeId.equals(other.storeId))
			return false;
		if (subCaseReferenceId == null) {
			if (other.subCaseReferenceId != null)
				return false;
		} else if (!subCaseReferenceId.equals(other.subCaseReferenceId))
			return false;
		if (StringUtils.isBlank(typeCode)) {
			if (StringUtils.isNotBlank(other.typeCode))
				return false;
		} else if (!typeCode.equals(other.typeCode))
			return false;
		if (typeId == null) {
			if (other.typeId != null)
				return false;
		} else if (!typeId.equals(other.typeId))
			return false;
		if (StringUtils.isBlank(version)) {
			if (StringUtils.isNotBlank(other.version))
				return false;
		} else if (!version.equals(other.version))
			return false;
		return true;
	}

	@Override
	public MrcObjectMetadata getHeaderMetadata() {
		// Creates metadata on first read and stores it, so later reads return the same object. Its
		// className is set from getMrcClassName, giving "MrcCaseHeader".
		if (metadata == null) {
			metadata = new MrcObjectMetadata();
			metadata.setClassName(getMrcClassName());
		}
		return metadata;
	}

	@Override
	public void setHeaderMetadata(MrcObjectMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		// Case-header sources go to the typed overload, which also copies metadata and fields. Any
		// other source copies only the base property attributes. Either way this object is
		// returned.
		if (source instanceof IMrcCaseHeader) {
			copy(context, (IMrcCaseHeader) source);
		} else {
			super.copy(context, source);
		}
		return this;
	}

	@Override
	public IMrcCaseHeader copy(Context context, IMrcCaseHeader source) {
		// Base attributes are copied only when the source also carries them; an IMrcCaseHeader
		// that is not IMrcPropertyAttrs skips this step.
		if (source instanceof IMrcPropertyAttrs) {
			super.copy(context, (IMrcPropertyAttrs) source);
		}
		// If metadata already exists, the source's metadata is copied into it in place, so other
		// holders of this object see the change. Otherwise the object that
		// source.getHeaderMetadata returns is adopted as it is. If the source is an MrcCaseHeader,
		// that call may also create metadata on the source.
		if (metadata != null) {
			metadata.copy(context, source.getHeaderMetadata());
		} else {
			metadata = source.getHeaderMetadata();
		}
		// Runs after base attributes and metadata are settled, so it works on a header whose
		// metadata is already in place.
		MrcObjectUtils.copy(context, this, source);
		return this;
	}
	
}
