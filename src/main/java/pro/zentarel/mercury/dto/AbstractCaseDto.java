/*
 * Holds the case fields shared by the case transfer copies as plain mutable bean properties. JAXB
 * binds the fields directly, and the class itself is left out of the XML type mapping, so its
 * fields appear only inside concrete subclasses. The methods of the name-value contract return
 * null or do nothing, and three of its getters are hidden from JSON.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.BCase;
import pro.zentarel.mercury.entities.data.BCase2SubCase;
import pro.zentarel.mercury.entities.data.ObjectWithParams;

/**
 * Common part of the case transfer copies ({@link BCase}): id, type, dates, status, store, price,
 * inventory code, previous version, author roles and, from {@link ObjectWithParams}, the
 * parameters. As in the other DTOs the name-value methods return null.
 *
 * @param <C>
 *            class of the case copy
 * @param <C2S>
 *            class of the case to sub-case link copy
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractCaseDto<C, C2S extends BCase2SubCase<C2S>> extends ObjectWithParams
        implements BCase<C, TypeParamDto, TypeKindDto, TypeCaseDto, StoreDto, C2S>, DtoObject {

    /**
     * Fixed so serialized copies stay compatible as long as the fields don't change.
     */
    private static final long serialVersionUID = 1183465206L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @MappedProperty
    @MappedPropertyEager
    private Long bpmProcessId;

    /**
     * The type is carried as its own copy, not as an id.
     */
    @MappedProperty
    @MappedPropertyEager
    private TypeCaseDto type;

    @MappedProperty
    @MappedPropertyEager
    private Calendar endDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    @MappedProperty
    @MappedPropertyEager
    private String status;

    /**
     * The store is also a copy; storeCount is a separate number and is not derived from it.
     */
    @MappedProperty
    @MappedPropertyEager
    private StoreDto store;

    @MappedProperty
    @MappedPropertyEager
    private Integer storeCount;

    /**
     * The price value, its code and the exchange date are three separate fields; nothing here
     * keeps them consistent or converts between them.
     */
    @MappedProperty
    @MappedPropertyEager
    private Double priceValue;

    @MappedProperty
    @MappedPropertyEager
    private String priceValueCode;

    @MappedProperty
    @MappedPropertyEager
    private Calendar priceExchangeDate;

    @MappedProperty
    @MappedPropertyEager
    private String inventoryCode;

    /**
     * The previous version is held only as an id, not as a copy of that case.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long previousVersionId;

    /**
     * Only the role names live here; the audited subclass adds the author copies themselves.
     */
    @MappedProperty
    @MappedPropertyEager
    private String createdByRoleName;

    @MappedProperty
    @MappedPropertyEager
    private String lastModifiedByRoleName;

    /**
     * The setters and getters just store and return the field without copying, so a caller that
     * later changes a passed Calendar also changes this copy.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBpmProcessId(Long bpmProcessId) {
        this.bpmProcessId = bpmProcessId;
    }

    public Long getBpmProcessId() {
        return bpmProcessId;
    }

    public void setType(TypeCaseDto type) {
        this.type = type;
    }

    public TypeCaseDto getType() {
        return type;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public Calendar getDueDate() {
        return dueDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStore(StoreDto store) {
        this.store = store;
    }

    public StoreDto getStore() {
        return store;
    }

    public void setStoreCount(Integer storeCount) {
        this.storeCount = storeCount;
    }

    public Integer getStoreCount() {
        return storeCount;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public void setPriceValueCode(String priceValueCode) {
        this.priceValueCode = priceValueCode;
    }

    public String getPriceValueCode() {
        return priceValueCode;
    }

    public void setPriceExchangeDate(Calendar priceExchangeDate) {
        this.priceExchangeDate = priceExchangeDate;
    }

    public Calendar getPriceExchangeDate() {
        return priceExchangeDate;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setPreviousVersionId(Long previousVersionId) {
        this.previousVersionId = previousVersionId;
    }

    public Long getPreviousVersionId() {
        return previousVersionId;
    }

    public void setCreatedByRoleName(String createdByRoleName) {
        this.createdByRoleName = createdByRoleName;
    }

    public String getCreatedByRoleName() {
        return createdByRoleName;
    }

    public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
        this.lastModifiedByRoleName = lastModifiedByRoleName;
    }

    public String getLastModifiedByRoleName() {
        return lastModifiedByRoleName;
    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    @JsonIgnore
    public String getValue() {
        return null;
    }

    /**
     * Ignores its argument, so a name cannot be set on a case copy.
     */
    public void setName(String name) {
    }

    public void setValue(String value) {
    }

    /**
     * Always null; no XML item form is produced for a case copy.
     */
    public String toXMLItem() {
        return null;
    }

    /**
     * Ignores params and returns null; Object.toString itself is not overridden.
     */
    public String toString(@SuppressWarnings("rawtypes") Map params) {
        return null;
    }

    /**
     * Always null, and excluded from JSON.
     */
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }
}
