/*
 * Holds one case header: about two dozen nullable attributes such as ids, codes, dates, price,
 * store and audit data, plus a metadata object that carries the class name and a case status,
 * bound to XML through JAXB and to JSON through Jackson. Callers can use the typed getters and
 * setters or a name-keyed property API. In that API, getPropertyValue wraps a field as an
 * IMrcProperty or MrcDateProperty with a text value and an updatability level, setPropertyValue
 * parses such a property back into the typed field, and removeProperty clears it. Property names
 * are the constants of MrcCaseHeaderField. The class name is read and written through the metadata
 * rather than a field of its own, and equals and hashCode treat null and blank strings alike.
 */
package org.melsaro.data.javax.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.attrs.json.DateInStringDeserializer;
import pro.zentarel.mercury.attrs.json.DateInStringSerializer;
import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcDate;
import pro.zentarel.mercury.business.data.api.IMrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseHeaderField;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcDateProperty;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.utils.MrcObjectUtils;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.Updatable;
import pro.zentarel.mercury.entities.data.Case;

/**
 * With XmlAccessType.NONE, JAXB binds only members that carry an XML annotation, so a new field
 * stays out of the XML form until it is annotated like the ones below.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public final class MercuryHeader implements Serializable, IMrcCaseHeader {

    /**
     * Fixed serialization id; changing it makes previously serialized headers fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -2192617537128809507L;

    /**
     * Final, so it is never replaced after construction: setHeaderMetadata and copy update this
     * object in place. It is left out of JSON but written to XML, and it is the only store of the
     * class name read by getClassName and the className property. The copying constructor takes
     * the source's object itself, so two headers can end up sharing one instance and seeing each
     * other's class-name and status changes.
     */
    @JsonIgnore
    @XmlElement(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
    final private MrcObjectMetadata metadata;

    /**
     * Set to "MrcCaseHeader" by every constructor, and setType discards its argument, so this
     * value never changes; it is written as an XML attribute and left out of JSON, and equals and
     * hashCode do not use it.
     */
    @JsonIgnore
    @XmlAttribute
    final private String type;

    /**
     * The only field getPropertyValue reports as ONCREATE; setPropertyValue and the setter still
     * overwrite it at any time.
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

    /**
     * Marked required in the XML schema, but nothing in this class rejects null or blank; equals
     * and hashCode count blank and null as the same value.
     */
    @XmlElement(required = true)
    private String typeCode;

    /**
     * Dates are kept as DateInString and pass through dedicated Jackson serializer and
     * deserializer classes; the property API converts them to and from MrcDateProperty through
     * MrcCaseHeader helpers.
     */
    @XmlElement
    @JsonSerialize(using = DateInStringSerializer.class)
    @JsonDeserialize(using = DateInStringDeserializer.class)
    private DateInString endDate;

    @XmlElement
    @JsonSerialize(using = DateInStringSerializer.class)
    @JsonDeserialize(using = DateInStringDeserializer.class)
    private DateInString dueDate;

    /**
     * The case state enum, separate from the MrcCaseStatus kept in the metadata; the property API
     * reads and writes it by constant name.
     */
    @XmlElement(required = true)
    private Case.State status;

    /**
     * Both version-chain ids are reported as READONLY by getPropertyValue, yet setPropertyValue
     * and the setters accept new values for them.
     */
    @XmlElement
    private Long previousVersionId;

    @XmlElement
    private Long rootVersionId;

    /**
     * Nullable; the property API carries it as text, written with Double.toString and read back
     * through MrcCaseHeader.parsePriceValue.
     */
    @XmlElement
    private Double priceValue;

    @XmlElement
    private String priceValueCode;

    @XmlElement
    @JsonSerialize(using = DateInStringSerializer.class)
    @JsonDeserialize(using = DateInStringDeserializer.class)
    private DateInString priceExchangeDate;

    /**
     * An Integer, unlike the Long ids, so setPropertyValue parses it with Integer.parseInt and its
     * range ends at Integer.MAX_VALUE.
     */
    @XmlElement
    private Integer storeCount;

    @XmlElement
    private Long storeId;

    @XmlElement
    @JsonSerialize(using = DateInStringSerializer.class)
    @JsonDeserialize(using = DateInStringDeserializer.class)
    private DateInString createDate;

    @XmlElement
    private String createdBy;

    @XmlElement
    @JsonSerialize(using = DateInStringSerializer.class)
    @JsonDeserialize(using = DateInStringDeserializer.class)
    private DateInString lastModifyDate;

    @XmlElement
    private String lastModifiedBy;

    /**
     * Reported READONLY by getPropertyValue like the other audit fields, but writable through
     * setPropertyValue and its setter.
     */
    @XmlElement
    private String modifyComment;

    @XmlElement
    private String createdByRoleName;

    @XmlElement
    private String lastModifiedByRoleName;

    /**
     * Reported READONLY by getPropertyValue; parsed as a Long when set by name.
     */
    @XmlElement
    private Long subCaseReferenceId;

    /**
     * Plain text rather than a number, so equality is string equality with blank counted as null.
     */
    @XmlElement
    private String version;

    /**
     * A nullable Boolean, so it has three states; null produces a null property value, not
     * "false".
     */
    @XmlElement
    private Boolean dirty;

    /**
     * Holds a property name as text; equals and hashCode treat a blank one like null.
     */
    @XmlElement(type = String.class)
    private String pkPropertyName;

    /**
     * Starts with fresh metadata holding class name "MrcCaseHeader" and status ALL; every other
     * field stays null until set.
     */
    public MercuryHeader() {
        super();
        this.metadata = new MrcObjectMetadata();
        this.metadata.setClassName("MrcCaseHeader");
        this.metadata.setStatus(MrcCaseStatus.ALL);
        this.type = "MrcCaseHeader";
    }

    /**
     * Calls the no-argument constructor first so the metadata exists, then replaces its ALL status
     * with the given one; a null status is passed straight to the metadata.
     */
    public MercuryHeader(final MrcCaseStatus status) {
        this();
        this.metadata.setStatus(status);
    }

    /**
     * Copies all header fields from the given source, sharing its metadata.
     *
     * @param source
     */
    public MercuryHeader(final IMrcCaseHeader source) {
        super();
        this.type = "MrcCaseHeader";
        // Keeps the reference the source returns instead of building new metadata, so with another
        // MercuryHeader as source both headers share one metadata object. A null source fails here
        // with a NullPointerException before any field is assigned.
        this.metadata = source.getHeaderMetadata();

        // Each field takes whatever the matching getter returns; the class name needs no step of
        // its own because it travels with the metadata taken above.
        this.caseId = source.getCaseId();
        this.bpmProcessId = source.getBpmProcessId();
        this.inventoryCode = source.getInventoryCode();
        this.groupId = source.getGroupId();
        this.typeId = source.getTypeId();
        this.typeCode = source.getTypeCode();
        this.endDate = source.getEndDate();
        this.dueDate = source.getDueDate();
        this.status = source.getStatus();
        this.previousVersionId = source.getPreviousVersionId();
        this.rootVersionId = source.getRootVersionId();
        this.priceValue = source.getPriceValue();
        this.priceValueCode = source.getPriceValueCode();
        this.priceExchangeDate = source.getPriceExchangeDate();
        this.storeCount = source.getStoreCount();
        this.storeId = source.getStoreId();
        this.createDate = source.getCreateDate();
        this.createdBy = source.getCreatedBy();
        this.lastModifyDate = source.getLastModifyDate();
        this.lastModifiedBy = source.getLastModifiedBy();
        this.modifyComment = source.getModifyComment();
        this.createdByRoleName = source.getCreatedByRoleName();
        this.lastModifiedByRoleName = source.getLastModifiedByRoleName();
        this.subCaseReferenceId = source.getSubCaseReferenceId();
        this.version = source.getVersion();
        this.dirty = source.getDirty();
        this.pkPropertyName = source.getPkPropertyName();
    }

    @Override
    public Long getCaseId() {
        return this.caseId;
    }

    @Override
    public void setCaseId(final Long caseId) {
        this.caseId = caseId;
    }

    @Override
    public Long getBpmProcessId() {
        return this.bpmProcessId;
    }

    @Override
    public void setBpmProcessId(final Long bpmProcessId) {
        this.bpmProcessId = bpmProcessId;
    }

    @Override
    public String getInventoryCode() {
        return this.inventoryCode;
    }

    @Override
    public void setInventoryCode(final String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    @Override
    public Long getGroupId() {
        return this.groupId;
    }

    @Override
    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    @Override
    public Long getTypeId() {
        return this.typeId;
    }

    @Override
    public void setTypeId(final Long typeId) {
        this.typeId = typeId;
    }

    @Override
    public DateInString getEndDate() {
        return this.endDate;
    }

    @Override
    public void setEndDate(final DateInString endDate) {
        this.endDate = endDate;
    }

    @Override
    public DateInString getDueDate() {
        return this.dueDate;
    }

    @Override
    public void setDueDate(final DateInString dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public Case.State getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(final Case.State status) {
        this.status = status;
    }

    @Override
    public Long getPreviousVersionId() {
        return this.previousVersionId;
    }

    @Override
    public void setPreviousVersionId(final Long previousVersionId) {
        this.previousVersionId = previousVersionId;
    }

    @Override
    public Double getPriceValue() {
        return this.priceValue;
    }

    @Override
    public void setPriceValue(final Double priceValue) {
        this.priceValue = priceValue;
    }

    @Override
    public Integer getStoreCount() {
        return this.storeCount;
    }

    @Override
    public void setStoreCount(final Integer storeCount) {
        this.storeCount = storeCount;
    }

    @Override
    public Long getStoreId() {
        return this.storeId;
    }

    @Override
    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    @Override
    public DateInString getCreateDate() {
        return this.createDate;
    }

    @Override
    public void setCreateDate(final DateInString createDate) {
        this.createDate = createDate;
    }

    @Override
    public String getCreatedBy() {
        return this.createdBy;
    }

    @Override
    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public DateInString getLastModifyDate() {
        return this.lastModifyDate;
    }

    @Override
    public void setLastModifyDate(final DateInString lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(final String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public String getModifyComment() {
        return this.modifyComment;
    }

    @Override
    public void setModifyComment(final String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public String getCreatedByRoleName() {
        return this.createdByRoleName;
    }

    @Override
    public void setCreatedByRoleName(final String createdByRoleName) {
        this.createdByRoleName = createdByRoleName;
    }

    @Override
    public String getLastModifiedByRoleName() {
        return this.lastModifiedByRoleName;
    }

    @Override
    public void setLastModifiedByRoleName(final String lastModifiedByRoleName) {
        this.lastModifiedByRoleName = lastModifiedByRoleName;
    }

    /**
     * Builds a new property object for the named field on each call. Simple fields give an
     * MrcSimpleProperty with a text value: numbers through toString, status through its constant
     * name, dirty through Boolean.toString, and a null field as a null value. Date fields return
     * an MrcDateProperty. The level is ONCREATE for caseId; READONLY for the version-chain ids,
     * subCaseReferenceId, the price exchange date and the create and modify audit fields; and
     * READWRITE for the rest.
     */
    @Override
    @JsonIgnore
    public Object getPropertyValue(final String propertyName) {
        // Enum.valueOf matches the exact constant name, so an unknown or differently cased name
        // throws IllegalArgumentException and a null name throws NullPointerException before any
        // property is built.
        final MrcCaseHeaderField prop = MrcCaseHeaderField.valueOf(propertyName);
        IMrcProperty result = null;
        IMrcDate resultDate = null;
        switch (prop) {
            case caseId:
                result = new MrcSimpleProperty();
                // Defaults are applied first and the updatability level afterwards, so the level
                // set on the next line is the one that ends up on the property.
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.ONCREATE.name());
                // Example: caseId 42 gives value "42" with updateable "ONCREATE"; a null caseId
                // gives a null value, which setPropertyValue turns back into null.
                result.setValue(this.caseId != null ? this.caseId.toString() : null);
                break;
            case bpmProcessId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.bpmProcessId != null ? this.bpmProcessId.toString() : null);
                break;
            case inventoryCode:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.inventoryCode);
                break;
            case groupId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.groupId != null ? this.groupId.toString() : null);
                break;
            case typeId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.typeId != null ? this.typeId.toString() : null);
                break;
            case typeCode:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.typeCode);
                break;
            case endDate:
                resultDate = new MrcDateProperty();
                MrcDataUtils.setDefaultAttrs(prop, resultDate);
                resultDate.setUpdateable(Updatable.READWRITE.name());
                // The date property is returned even when the field is null, only without a value,
                // so a caller cannot detect an unset date by a null result.
                if (this.endDate != null) {
                    MrcCaseHeader.setMrcDateValue(this.endDate, (MrcDateProperty) resultDate);
                }
                // Date cases return at once instead of breaking, because the result variable
                // returned after the switch holds only simple properties.
                return resultDate;
            case dueDate:
                resultDate = new MrcDateProperty();
                MrcDataUtils.setDefaultAttrs(prop, resultDate);
                resultDate.setUpdateable(Updatable.READWRITE.name());
                if (this.dueDate != null) {
                    MrcCaseHeader.setMrcDateValue(this.dueDate, (MrcDateProperty) resultDate);
                }
                return resultDate;
            case status:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                // The constant name is used so that setPropertyValue can rebuild the state with
                // Case.State.valueOf.
                result.setValue(this.status != null ? this.status.name() : null);
                break;
            case previousVersionId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.previousVersionId != null ? this.previousVersionId.toString() : null);
                break;
            case rootVersionId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.rootVersionId != null ? this.rootVersionId.toString() : null);
                break;
            case priceValue:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                // Double.toString yields "1.5" regardless of locale; setPropertyValue reads that
                // form first, so a value read here parses back the same under any locale.
                result.setValue(this.priceValue != null ? Double.toString(this.priceValue.doubleValue()) : null);
                break;
            case priceValueCode:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.priceValueCode);
                break;
            case priceExchangeDate:
                resultDate = new MrcDateProperty();
                MrcDataUtils.setDefaultAttrs(prop, resultDate);
                resultDate.setUpdateable(Updatable.READONLY.name());
                if (this.priceExchangeDate != null) {
                    MrcCaseHeader.setMrcDateValue(this.priceExchangeDate, (MrcDateProperty) resultDate);
                }
                return resultDate;
            case storeCount:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.storeCount != null ? this.storeCount.toString() : null);
                break;
            case storeId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.storeId != null ? this.storeId.toString() : null);
                break;
            case createDate:
                resultDate = new MrcDateProperty();
                MrcDataUtils.setDefaultAttrs(prop, resultDate);
                resultDate.setUpdateable(Updatable.READONLY.name());
                if (this.createDate != null) {
                    MrcCaseHeader.setMrcDateValue(this.createDate, (MrcDateProperty) resultDate);
                }
                return resultDate;
            case createdBy:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.createdBy);
                break;
            case lastModifyDate:
                resultDate = new MrcDateProperty();
                MrcDataUtils.setDefaultAttrs(prop, resultDate);
                resultDate.setUpdateable(Updatable.READONLY.name());
                if (this.lastModifyDate != null) {
                    MrcCaseHeader.setMrcDateValue(this.lastModifyDate, (MrcDateProperty) resultDate);
                }
                return resultDate;
            case lastModifiedBy:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.lastModifiedBy);
                break;
            case modifyComment:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.modifyComment);
                break;
            case createdByRoleName:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.createdByRoleName);
                break;
            case lastModifiedByRoleName:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.lastModifiedByRoleName);
                break;
            case subCaseReferenceId:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READONLY.name());
                result.setValue(this.subCaseReferenceId != null ? this.subCaseReferenceId.toString() : null);
                break;
            // className has no field of its own; it is read from the metadata, which a header made
            // by the copying constructor may share with its source.
            case className:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.getMetadata().getClassName());
                break;
            case version:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.version);
                break;
            case dirty:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                // Example: Boolean.TRUE becomes "true", which setPropertyValue parses back to
                // TRUE.
                result.setValue(this.dirty != null ? Boolean.toString(this.dirty.booleanValue()) : null);
                break;
            case pkPropertyName:
                result = new MrcSimpleProperty();
                MrcDataUtils.setDefaultAttrs(prop, result);
                result.setUpdateable(Updatable.READWRITE.name());
                result.setValue(this.pkPropertyName);
                break;
            // A constant with no case here leaves result null, so the method returns null for it;
            // getBasePropertyValues maps that to an empty list.
            default:
                break;
        }
        return result;
    }

    /**
     * Sets the named field to null regardless of the updatability level getPropertyValue reports,
     * so READONLY fields such as createDate are cleared too. The name is resolved with valueOf as
     * in getPropertyValue, so an unknown name throws before anything changes.
     */
    @Override
    public void removeProperty(final String propertyName) {
        final MrcCaseHeaderField prop = MrcCaseHeaderField.valueOf(propertyName);
        switch (prop) {
            case caseId:
                this.caseId = null;
                break;
            case bpmProcessId:
                this.bpmProcessId = null;
                break;
            case inventoryCode:
                this.inventoryCode = null;
                break;
            case groupId:
                this.groupId = null;
                break;
            case typeId:
                this.typeId = null;
                break;
            case typeCode:
                this.typeCode = null;
                break;
            case endDate:
                this.endDate = null;
                break;
            case dueDate:
                this.dueDate = null;
                break;
            case status:
                this.status = null;
                break;
            case previousVersionId:
                this.previousVersionId = null;
                break;
            case rootVersionId:
                this.rootVersionId = null;
                break;
            case priceValue:
                this.priceValue = null;
                break;
            case priceValueCode:
                this.priceValueCode = null;
                break;
            case priceExchangeDate:
                this.priceExchangeDate = null;
                break;
            case storeCount:
                this.storeCount = null;
                break;
            case storeId:
                this.storeId = null;
                break;
            case createDate:
                this.createDate = null;
                break;
            case createdBy:
                this.createdBy = null;
                break;
            case lastModifyDate:
                this.lastModifyDate = null;
                break;
            case lastModifiedBy:
                this.lastModifiedBy = null;
                break;
            case modifyComment:
                this.modifyComment = null;
                break;
            case createdByRoleName:
                this.createdByRoleName = null;
                break;
            case lastModifiedByRoleName:
                this.lastModifiedByRoleName = null;
                break;
            case subCaseReferenceId:
                this.subCaseReferenceId = null;
                break;
            case className:
                // Clears the class name inside the metadata, so any header sharing that metadata
                // loses its class name as well.
                this.getMetadata().setClassName(null);
                break;
            case version:
                this.version = null;
                break;
            case dirty:
                this.dirty = null;
                break;
            case pkPropertyName:
                this.pkPropertyName = null;
                break;
            // A constant with no case leaves the header unchanged.
            default:
                break;
        }
    }

    /**
     * A null map is ignored. Entries are applied one at a time, in the map's iteration order,
     * through the single-property form. If one entry throws, the entries already applied stay
     * applied and the rest are skipped, so the header can be left partly updated.
     */
    @Override
    public void setPropertyValue(final Context context, final Map<String, Object> values) {
        if (values == null) {
            return;
        }
        final Set<Map.Entry<String, Object>> entrySet = values.entrySet();
        for (final Map.Entry<String, Object> entry : entrySet) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            this.setPropertyValue(context, key, value);
        }
    }

    /**
     * Converts one incoming property into its typed field without checking the updatability level
     * that getPropertyValue reports, so READONLY fields can be set here. Simple fields cast the
     * value to IMrcProperty, so a null value throws NullPointerException and a wrong type throws
     * ClassCastException. Date fields instead skip a null value and keep the old date. Blank text
     * becomes null for numeric, status and dirty fields, while string fields store the text as
     * given, blank included.
     */
    @Override
    public void setPropertyValue(final Context context, final String propertyName, final Object propertyValue) {
        // Unknown or null names fail here in the same way as in getPropertyValue.
        final MrcCaseHeaderField prop = MrcCaseHeaderField.valueOf(propertyName);
        switch (prop) {
            case caseId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // Long.parseLong accepts only an optional sign and digits: "007" gives 7, while "
                // 7" passes the blank check but throws NumberFormatException because of the space,
                // as does a value outside the long range.
                this.caseId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case bpmProcessId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.bpmProcessId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case inventoryCode: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // No trimming or blank check: a blank code is stored as it is, though equals
                // treats it like null.
                this.inventoryCode = value;
                break;
            }
            case groupId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.groupId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case typeId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.typeId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case typeCode: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.typeCode = value;
                break;
            }
            case endDate:
                // A null property leaves the current date in place, unlike removeProperty; the
                // conversion from the date property uses the given context.
                if (propertyValue != null) {
                    this.endDate = MrcCaseHeader.readMrcDateValue(context, (MrcDateProperty) propertyValue);
                }
                break;
            case dueDate:
                if (propertyValue != null) {
                    this.dueDate = MrcCaseHeader.readMrcDateValue(context, (MrcDateProperty) propertyValue);
                }
                break;
            case status: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // valueOf needs the exact constant name, so any other non-blank text throws
                // IllegalArgumentException.
                this.status = StringUtils.isNotBlank(value) ? Case.State.valueOf(value) : null;
                break;
            }
            case previousVersionId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.previousVersionId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case rootVersionId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.rootVersionId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case priceValue: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                try {
                    // Text in the Double.toString form is read as is. Other text falls back to
                    // NumberFormat.getInstance(), which uses the default locale, so the decimal and
                    // grouping separators depend on the JVM. For example, "1,5" parses as 1.5
                    // under a comma-decimal locale but as 15 under an English one. Parsing stops
                    // at the first character it cannot use instead of failing.
                    this.priceValue = StringUtils.isNotBlank(value) ? MrcCaseHeader.parsePriceValue(value) : null;
                } catch (final ParseException e) {
                    // The checked ParseException is rethrown unchecked with the offending text as
                    // its message, since this method declares no checked exceptions.
                    throw new IllegalArgumentException(value);
                }
                break;
            }
            case priceValueCode: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.priceValueCode = value;
                break;
            }
            case priceExchangeDate:
                if (propertyValue != null) {
                    this.priceExchangeDate = MrcCaseHeader.readMrcDateValue(context, (MrcDateProperty) propertyValue);
                }
                break;
            case storeCount: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // Integer.parseInt limits this field to the int range; "3000000000" throws
                // NumberFormatException.
                this.storeCount = StringUtils.isNotBlank(value) ? Integer.valueOf(Integer.parseInt(value)) : null;
                break;
            }
            case storeId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.storeId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case createDate:
                if (propertyValue != null) {
                    this.createDate = MrcCaseHeader.readMrcDateValue(context, (MrcDateProperty) propertyValue);
                }
                break;
            case createdBy: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.createdBy = value;
                break;
            }
            case lastModifyDate:
                if (propertyValue != null) {
                    this.lastModifyDate = MrcCaseHeader.readMrcDateValue(context, (MrcDateProperty) propertyValue);
                }
                break;
            case lastModifiedBy: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.lastModifiedBy = value;
                break;
            }
            case modifyComment: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.modifyComment = value;
                break;
            }
            case createdByRoleName: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.createdByRoleName = value;
                break;
            }
            case lastModifiedByRoleName: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.lastModifiedByRoleName = value;
                break;
            }
            case subCaseReferenceId: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.subCaseReferenceId = StringUtils.isNotBlank(value) ? Long.valueOf(Long.parseLong(value)) : null;
                break;
            }
            case className: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // Writes into the metadata, so headers sharing that metadata see the new class
                // name.
                this.getMetadata().setClassName(value);
                break;
            }
            case version: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.version = value;
                break;
            }
            case dirty: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                // Boolean.parseBoolean returns true only for "true" in any letter case, so "yes"
                // or "1" is stored as FALSE rather than rejected.
                this.dirty = StringUtils.isNotBlank(value) ? Boolean.valueOf(Boolean.parseBoolean(value)) : null;
                break;
            }
            case pkPropertyName: {
                final String value = ((IMrcProperty) propertyValue).getValue();
                this.pkPropertyName = value;
                break;
            }
            // A constant with no case is ignored and the header is left unchanged.
            default:
                break;
        }
    }

    /**
     * A fixed name, independent of the metadata's class name, which setClassName or the className
     * property can change.
     */
    @JsonIgnore
    public String getMrcClassName() {
        return "MrcCaseHeader";
    }

    /**
     * The same object as getHeaderMetadata, typed as the interface; every class-name read and
     * write in this class goes through it.
     */
    @JsonIgnore
    public IMrcObjectMetadata getMetadata() {
        return this.getHeaderMetadata();
    }

    /**
     * Lists every MrcCaseHeaderField constant in declaration order, including className, which has
     * no field of its own. A new array is built on each call, so callers may change it freely.
     */
    @Override
    @JsonIgnore
    public String[] getPropertyNames() {
        final MrcCaseHeaderField[] props = MrcCaseHeaderField.values();
        final String result[] = new String[props.length];
        for (int i = 0; i < props.length; i++) {
            result[i] = props[i].name();
        }
        return result;
    }

    @Override
    public Long getSubCaseReferenceId() {
        return this.subCaseReferenceId;
    }

    @Override
    public void setSubCaseReferenceId(final Long subCaseReferenceId) {
        this.subCaseReferenceId = subCaseReferenceId;
    }

    /**
     * Delegates to the metadata, so the value changes whenever a header sharing that metadata
     * changes it.
     */
    @Override
    public String getClassName() {
        return this.getMetadata().getClassName();
    }

    @Override
    public void setClassName(final String className) {
        this.getMetadata().setClassName(className);
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(final String version) {
        this.version = version;
    }

    @Override
    public Boolean getDirty() {
        return this.dirty;
    }

    @Override
    public void setDirty(final Boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public String getTypeCode() {
        return this.typeCode;
    }

    @Override
    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * The same list as getPropertyNames, built fresh on each call.
     */
    @Override
    @JsonIgnore
    public String[] getBasePropertyNames() {
        return this.getPropertyNames();
    }

    /**
     * Wraps the property from getPropertyValue in a new one-element ArrayList, or returns the
     * immutable Collections.emptyList when it is null, so adding to an empty result throws
     * UnsupportedOperationException. Date fields always give one element, even when unset, because
     * their property object is never null. An unknown name throws as it does in getPropertyValue.
     */
    @Override
    @JsonIgnore
    public Collection<Object> getBasePropertyValues(final String basePropertyName) {
        final Object value = this.getPropertyValue(basePropertyName);
        if (value != null) {
            final Collection<Object> collection = new ArrayList<Object>();
            collection.add(value);
            return collection;
        }
        return Collections.emptyList();
    }

    @Override
    public String getPkPropertyName() {
        return this.pkPropertyName;
    }

    @Override
    public void setPkPropertyName(final String pkPropertyName) {
        this.pkPropertyName = pkPropertyName;
    }

    /**
     * Mixes each field in with the usual multiply-by-31 scheme. Strings go through isBlank, so
     * null and blank both add 0, matching equals. The class name is read through getMetadata, and
     * the metadata object is also hashed as a whole. The status enum's hashCode is identity-based,
     * so hash values can differ between JVM runs. Every field is mutable, so changing one while
     * the header is a key in a hash-based set or map leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeded with a constant, so two headers with equal fields hash alike, matching equals.
        int result = 1;
        result = prime * result + (this.bpmProcessId == null ? 0 : this.bpmProcessId.hashCode());
        result = prime * result + (this.caseId == null ? 0 : this.caseId.hashCode());
        result = prime * result + (StringUtils.isBlank(this.getMetadata().getClassName()) ? 0 : this.getMetadata()
                .getClassName().hashCode());
        result = prime * result + (this.createDate == null ? 0 : this.createDate.hashCode());
        result = prime * result + (StringUtils.isBlank(this.createdBy) ? 0 : this.createdBy.hashCode());
        result = prime * result + (StringUtils.isBlank(this.createdByRoleName) ? 0 : this.createdByRoleName.hashCode());
        result = prime * result + (this.dirty == null ? 0 : this.dirty.hashCode());
        result = prime * result + (this.dueDate == null ? 0 : this.dueDate.hashCode());
        result = prime * result + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = prime * result + (this.groupId == null ? 0 : this.groupId.hashCode());
        result = prime * result + (StringUtils.isBlank(this.inventoryCode) ? 0 : this.inventoryCode.hashCode());
        result = prime * result + (StringUtils.isBlank(this.lastModifiedBy) ? 0 : this.lastModifiedBy.hashCode());
        result = prime * result + (StringUtils.isBlank(this.lastModifiedByRoleName) ? 0 : this.lastModifiedByRoleName.hashCode());
        result = prime * result + (this.lastModifyDate == null ? 0 : this.lastModifyDate.hashCode());
        result = prime * result + (this.metadata == null ? 0 : this.metadata.hashCode());
        result = prime * result + (StringUtils.isBlank(this.modifyComment) ? 0 : this.modifyComment.hashCode());
        result = prime * result + (this.previousVersionId == null ? 0 : this.previousVersionId.hashCode());
        result = prime * result + (this.rootVersionId == null ? 0 : this.rootVersionId.hashCode());
        result = prime * result + (StringUtils.isBlank(this.pkPropertyName) ? 0 : this.pkPropertyName.hashCode());
        result = prime * result + (this.priceValue == null ? 0 : this.priceValue.hashCode());
        result = prime * result + (StringUtils.isBlank(this.priceValueCode) ? 0 : this.priceValueCode.hashCode());
        result = prime * result + (this.priceExchangeDate == null ? 0 : this.priceExchangeDate.hashCode());
        result = prime * result + (this.status == null ? 0 : this.status.hashCode());
        result = prime * result + (this.storeCount == null ? 0 : this.storeCount.hashCode());
        result = prime * result + (this.storeId == null ? 0 : this.storeId.hashCode());
        result = prime * result + (this.subCaseReferenceId == null ? 0 : this.subCaseReferenceId.hashCode());
        result = prime * result + (StringUtils.isBlank(this.typeCode) ? 0 : this.typeCode.hashCode());
        result = prime * result + (this.typeId == null ? 0 : this.typeId.hashCode());
        result = prime * result + (StringUtils.isBlank(this.version) ? 0 : this.version.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares each field that hashCode uses and returns false at the first difference.
        if (this == obj) {
            return true;
        }
        // A null argument is never equal.
        if (obj == null) {
            return false;
        }
        // Comparing getClass means only another MercuryHeader can be equal; any other
        // IMrcCaseHeader with identical values is not, and since the class is final no subclass
        // can appear either.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final MercuryHeader other = (MercuryHeader) obj;
        if (this.bpmProcessId == null) {
            if (other.bpmProcessId != null) {
                return false;
            }
        } else if (!this.bpmProcessId.equals(other.bpmProcessId)) {
            return false;
        }
        if (this.caseId == null) {
            if (other.caseId != null) {
                return false;
            }
        } else if (!this.caseId.equals(other.caseId)) {
            return false;
        }
        // Class name, createdBy, createdByRoleName, inventoryCode, lastModifiedBy,
        // lastModifiedByRoleName, modifyComment, pkPropertyName, priceValueCode, typeCode and
        // version compare null and blank as equal, so null and "  " match here. hashCode hashes
        // such blank strings as 0, so these equal headers hash alike; keep both methods in step
        // when changing this.
        if (StringUtils.isBlank(this.getMetadata().getClassName())) {
            if (StringUtils.isNotBlank(other.getMetadata().getClassName())) {
                return false;
            }
        } else if (!this.getMetadata().getClassName().equals(other.getMetadata().getClassName())) {
            return false;
        }
        if (this.createDate == null) {
            if (other.createDate != null) {
                return false;
            }
        } else if (!this.createDate.equals(other.createDate)) {
            return false;
        }
        if (StringUtils.isBlank(this.createdBy)) {
            if (StringUtils.isNotBlank(other.createdBy)) {
                return false;
            }
        } else if (!this.createdBy.equals(other.createdBy)) {
            return false;
        }
        if (StringUtils.isBlank(this.createdByRoleName)) {
            if (StringUtils.isNotBlank(other.createdByRoleName)) {
                return false;
            }
        } else if (!this.createdByRoleName.equals(other.createdByRoleName)) {
            return false;
        }
        if (this.dirty == null) {
            if (other.dirty != null) {
                return false;
            }
        } else if (!this.dirty.equals(other.dirty)) {
            return false;
        }
        if (this.dueDate == null) {
            if (other.dueDate != null) {
                return false;
            }
        } else if (!this.dueDate.equals(other.dueDate)) {
            return false;
        }
        if (this.endDate == null) {
            if (other.endDate != null) {
                return false;
            }
        } else if (!this.endDate.equals(other.endDate)) {
            return false;
        }
        if (this.groupId == null) {
            if (other.groupId != null) {
                return false;
            }
        } else if (!this.groupId.equals(other.groupId)) {
            return false;
        }
        if (StringUtils.isBlank(this.inventoryCode)) {
            if (StringUtils.isNotBlank(other.inventoryCode)) {
                return false;
            }
        } else if (!this.inventoryCode.equals(other.inventoryCode)) {
            return false;
        }
        if (StringUtils.isBlank(this.lastModifiedBy)) {
            if (StringUtils.isNotBlank(other.lastModifiedBy)) {
                return false;
            }
        } else if (!this.lastModifiedBy.equals(other.lastModifiedBy)) {
            return false;
        }
        if (StringUtils.isBlank(this.lastModifiedByRoleName)) {
            if (StringUtils.isNotBlank(other.lastModifiedByRoleName)) {
                return false;
            }
        } else if (!this.lastModifiedByRoleName.equals(other.lastModifiedByRoleName)) {
            return false;
        }
        if (this.lastModifyDate == null) {
            if (other.lastModifyDate != null) {
                return false;
            }
        } else if (!this.lastModifyDate.equals(other.lastModifyDate)) {
            return false;
        }
        // Compared through MrcObjectMetadata.equals, so whatever that method compares also decides
        // equality here, on top of the class-name check above.
        if (this.metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else if (!this.metadata.equals(other.metadata)) {
            return false;
        }
        if (StringUtils.isBlank(this.modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment)) {
                return false;
            }
        } else if (!this.modifyComment.equals(other.modifyComment)) {
            return false;
        }
        if (this.previousVersionId == null) {
            if (other.previousVersionId != null) {
                return false;
            }
        } else if (!this.previousVersionId.equals(other.previousVersionId)) {
            return false;
        }
        if (this.rootVersionId == null) {
            if (other.rootVersionId != null) {
                return false;
            }
        } else if (!this.rootVersionId.equals(other.rootVersionId)) {
            return false;
        }
        if (StringUtils.isBlank(this.pkPropertyName)) {
            if (StringUtils.isNotBlank(other.pkPropertyName)) {
                return false;
            }
        } else if (!this.pkPropertyName.equals(other.pkPropertyName)) {
            return false;
        }
        // Double.equals compares bit patterns, so prices of 0.0 and -0.0 differ while two NaN
        // prices are equal.
        if (this.priceValue == null) {
            if (other.priceValue != null) {
                return false;
            }
        } else if (!this.priceValue.equals(other.priceValue)) {
            return false;
        }
        if (StringUtils.isBlank(this.priceValueCode)) {
            if (StringUtils.isNotBlank(other.priceValueCode)) {
                return false;
            }
        } else if (!this.priceValueCode.equals(other.priceValueCode)) {
            return false;
        }
        if (this.priceExchangeDate == null) {
            if (other.priceExchangeDate != null) {
                return false;
            }
        } else if (!this.priceExchangeDate.equals(other.priceExchangeDate)) {
            return false;
        }
        if (this.status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (this.status != other.status) {
            return false;
        }
        if (this.storeCount == null) {
            if (other.storeCount != null) {
                return false;
            }
        } else if (!this.storeCount.equals(other.storeCount)) {
            return false;
        }
        if (this.storeId == null) {
            if (other.storeId != null) {
                return false;
            }
        } else if (!this.storeId.equals(other.storeId)) {
            return false;
        }
        if (this.subCaseReferenceId == null) {
            if (other.subCaseReferenceId != null) {
                return false;
            }
        } else if (!this.subCaseReferenceId.equals(other.subCaseReferenceId)) {
            return false;
        }
        if (StringUtils.isBlank(this.typeCode)) {
            if (StringUtils.isNotBlank(other.typeCode)) {
                return false;
            }
        } else if (!this.typeCode.equals(other.typeCode)) {
            return false;
        }
        if (this.typeId == null) {
            if (other.typeId != null) {
                return false;
            }
        } else if (!this.typeId.equals(other.typeId)) {
            return false;
        }
        if (StringUtils.isBlank(this.version)) {
            if (StringUtils.isNotBlank(other.version)) {
                return false;
            }
        } else if (!this.version.equals(other.version)) {
            return false;
        }
        // Every compared field matched; the type attribute is not compared because it never
        // changes.
        return true;
    }

    @Override
    public String getPriceValueCode() {
        return this.priceValueCode;
    }

    @Override
    public void setPriceValueCode(final String priceValueCode) {
        this.priceValueCode = priceValueCode;
    }

    @Override
    public DateInString getPriceExchangeDate() {
        return this.priceExchangeDate;
    }

    @Override
    public void setPriceExchangeDate(final DateInString priceExchangeDate) {
        this.priceExchangeDate = priceExchangeDate;
    }

    /**
     * Returns the live metadata object, so changes made through it show up in this header's class
     * name and status.
     */
    @Override
    @JsonIgnore
    public MrcObjectMetadata getHeaderMetadata() {
        return this.metadata;
    }

    /**
     * Copies only the class name and status into the existing metadata instead of replacing it,
     * because the field is final. Any other metadata attributes stay as they were, every header
     * sharing the object sees the change, and a null argument throws NullPointerException.
     */
    @Override
    public void setHeaderMetadata(final MrcObjectMetadata metadata) {
        this.metadata.setClassName(metadata.getClassName());
        this.metadata.setStatus(metadata.getStatus());
    }

    /**
     * A constant name with a lowercase first letter, unrelated to the class name held in the
     * metadata.
     */
    @Override
    public String getName() {
        return "mrcCaseHeader";
    }

    /**
     * Ignores its argument, so the name above stays fixed.
     */
    @Override
    public void setName(final String name) {
    }

    /**
     * Always "MrcCaseHeader", as set by each constructor.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Ignores its argument, so a deserializer that calls it leaves the type unchanged.
     */
    public void setType(final String type) {
    }

    @Override
    public Long getRootVersionId() {
        return this.rootVersionId;
    }

    @Override
    public void setRootVersionId(final Long rootVersionId) {
        this.rootVersionId = rootVersionId;
    }

    /**
     * Copies the source into this header and returns this same header so calls can be chained. The
     * metadata object is kept, since the field is final, and is handed the source's metadata
     * through its own copy method. The copying constructor differs here: it adopts the source's
     * metadata instance.
     */
    @Override
    public IMrcCaseHeader copy(final Context context, final IMrcCaseHeader source) {
        // The metadata is copied before the other fields; a null source throws
        // NullPointerException at this step, before anything is changed.
        this.metadata.copy(context, source.getHeaderMetadata());
        // The remaining fields are copied by MrcObjectUtils using the same context.
        MrcObjectUtils.copy(context, this, source);
        return this;
    }
}
