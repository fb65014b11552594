/*
 * Holds the columns shared by the case entities and maps them for persistence, XML and the search
 * index; the class-level XmlTransient folds these fields into each subclass's XML. It also acts as
 * a name-value pair whose name and value are both the id as text. Subclasses build their own copy,
 * equals and hashCode on copyCaseTo, equalsCase and hashCodeCase. These helpers treat type and
 * store by id only, treat blank strings as null, and leave parameters to CaseParametersUtils. The
 * equality and hash helpers must stay in step, so that equal cases keep equal hashes.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.CaseParametersUtils;
import pro.zentarel.mercury.entities.DbSchemaConstants;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Common part of the case entities ({@link BCase}): id, type, dates, status,
 * store, price, inventory code, previous version, author roles and
 * parameters. The case and its counterparts (archive, history
 * trace) inherit from it.
 *
 * @param <C>
 *            argument C of the BCase interface: case class (Case, ArchCase; for the case history
 *            trace also Case)
 * @param <C2S>
 *            class of the link of a case with a subcase
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractCase<C, C2S extends BCase2SubCase<C2S>> extends ObjectWithParams
        implements BCase<C, TypeParam, TypeKind, TypeCase, Store, C2S> {

    private static final long serialVersionUID = -5216602993530513307L;

    /**
     * Primary key, and also the source of the pair's name and value (see getValue); it is indexed
     * for search as a stored, sortable long.
     */
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES, sort = true)
    private Long id;

    @Column(name = "BPM_PROCESS_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long bpmProcessId;

    /**
     * The join column is not nullable, so a case cannot be stored without a type; the REFRESH
     * cascade only passes a refresh from the case on to its type.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CASE_TYPE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase type;

    @Column(name = "END_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar endDate;

    @Column(name = "DUE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    // Name of a Case.State constant.
    @Column(name = "STATUS", length = 20)
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.YES)
    private String status;

    /**
     * Optional link, unlike the type; a refresh of the case is likewise cascaded to the store.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "STORE_ID", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Store store;

    @Column(name = "STORE_COUNT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer storeCount;

    @Column(name = "PRICE_VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Double priceValue;

    /**
     * The column length limits this code to three characters.
     */
    @Column(name = "PRICE_VALUE_CODE", length = 3)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String priceValueCode;

    @Column(name = "PRICE_EXCHANGE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar priceExchangeDate;

    /**
     * Indexed for search as a stored, sortable string field.
     */
    @Column(name = "INVENTORY_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.YES, sort = true)
    private String inventoryCode;

    // One version can be the predecessor of at most one newer version.
    @Column(name = "PREVIOUS_VERSION_ID", unique = DbSchemaConstants.IGO_DA_CASES_PIERVOUS_VERSION_ID_UNIQUE)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long previousVersionId;

    /**
     * Role names are kept as plain text, not as links to other entities.
     */
    @Column(name = "CREATED_BY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String createdByRoleName;

    @Column(name = "MODIFIED_BY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String lastModifiedByRoleName;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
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
    public TypeCase getType() {
        return type;
    }

    @Override
    public void setType(TypeCase type) {
        this.type = type;
    }

    @Override
    public Calendar getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    @Override
    public Calendar getDueDate() {
        return dueDate;
    }

    @Override
    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public Store getStore() {
        return store;
    }

    @Override
    public void setStore(Store store) {
        this.store = store;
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
    public Calendar getPriceExchangeDate() {
        return priceExchangeDate;
    }

    @Override
    public void setPriceExchangeDate(Calendar priceExchangeDate) {
        this.priceExchangeDate = priceExchangeDate;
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
    public Long getPreviousVersionId() {
        return previousVersionId;
    }

    @Override
    public void setPreviousVersionId(Long previousVersionId) {
        this.previousVersionId = previousVersionId;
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

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    /**
     * The name is the id, as in the name representation of the cases table
     * ({@link DbSchemaConstants#IGO_DA_CASES_ID_STR}).
     */
    @JsonIgnore
    public String getName() {
        // Name and value are the same text, so this simply returns getValue().
        return getValue();
    }

    @JsonIgnore
    public String getValue() {
        // The id as text, e.g. id 42 gives "42"; it is null while the id is unset.
        return id != null ? id.toString() : null;
    }

    /**
     * Calls have no effect, so the name cannot drift away from the id.
     */
    public void setName(String name) {
        // the name is derived from the id
    }

    public void setValue(String value) {
        // Rejects null, empty and whitespace-only text with IllegalArgumentException before any
        // parsing.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        // Long.parseLong does not trim, so " 42" or "4x" throws NumberFormatException. "42" sets
        // id 42, and getValue then returns "42".
        setId(Long.parseLong(value));
    }

    /**
     * Builds the XML item through NameValuePair2XMLUtils from the id-based name and value.
     */
    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy, equals, hashCode of the common part">
    /**
     * Copies the common fields and all parameters into target. The type and the store are copied
     * into the target's own instances when it has them, otherwise replaced by copies.
     */
    protected void copyCaseTo(AbstractCase<?, ?> target) {
        // The target takes the same id, so it now stands for the same case. The Calendar fields
        // below are shared by reference, so changing a date object on one side changes it on the
        // other.
        target.id = this.id;
        target.bpmProcessId = this.bpmProcessId;
        // When both sides have a type, the target keeps its own TypeCase object and only its state
        // is overwritten; a null source type leaves the target with null.
        if (target.type != null && this.type != null) {
            this.type.copyTo(target.type);
        } else {
            target.type = this.type != null ? this.type.copy() : null;
        }
        target.endDate = this.endDate;
        target.dueDate = this.dueDate;
        target.status = this.status;
        if (target.store != null && this.store != null) {
            this.store.copyTo(target.store);
        } else {
            target.store = this.store != null ? this.store.copy() : null;
        }
        target.storeCount = this.storeCount;
        target.priceValue = this.priceValue;
        target.priceValueCode = this.priceValueCode;
        target.priceExchangeDate = this.priceExchangeDate;
        target.inventoryCode = this.inventoryCode;
        target.previousVersionId = this.previousVersionId;
        target.createdByRoleName = this.createdByRoleName;
        target.lastModifiedByRoleName = this.lastModifiedByRoleName;
        // Parameters are copied last, after all plain fields and links are in place.
        CaseParametersUtils.copyParameters(this, target, null);
    }

    /**
     * Hash of the common part: related entities by id, blank strings as null, parameters of the
     * case type (all of them when there is no type).
     */
    protected int hashCodeCase(final int prime, final int resultIn) {
        // With prime 31 and resultIn 1, an id of 5 gives 31*1+5=36, and a null bpmProcessId then
        // gives 36*31+0=1116; int overflow simply wraps.
        int result = resultIn;
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (bpmProcessId == null ? 0 : bpmProcessId.hashCode());
        // Type and store count only by id. Two different objects with the same id hash alike, and
        // a type with a null id counts the same as no type.
        result = prime * result + (type == null || type.getId() == null ? 0 : type.getId().hashCode());
        result = prime * result + (endDate == null ? 0 : endDate.hashCode());
        result = prime * result + (dueDate == null ? 0 : dueDate.hashCode());
        // Blank strings add 0 just like null, which matches equalText in equalsCase.
        result = prime * result + (StringUtils.isBlank(status) ? 0 : status.hashCode());
        result = prime * result + (store == null || store.getId() == null ? 0 : store.getId().hashCode());
        result = prime * result + (storeCount == null ? 0 : storeCount.hashCode());
        result = prime * result + (priceValue == null ? 0 : priceValue.hashCode());
        result = prime * result + (StringUtils.isBlank(priceValueCode) ? 0 : priceValueCode.hashCode());
        result = prime * result + (priceExchangeDate == null ? 0 : priceExchangeDate.hashCode());
        result = prime * result + (StringUtils.isBlank(inventoryCode) ? 0 : inventoryCode.hashCode());
        result = prime * result + (previousVersionId == null ? 0 : previousVersionId.hashCode());
        result = prime * result + (StringUtils.isBlank(createdByRoleName) ? 0 : createdByRoleName.hashCode());
        result = prime * result + (StringUtils.isBlank(lastModifiedByRoleName) ? 0 : lastModifiedByRoleName.hashCode());
        // The running value is passed on, so the parameter hash extends this one; the case type
        // goes along with it.
        return CaseParametersUtils.hashCodeParameters(prime, result, this, type);
    }

    /**
     * Equality of the common part, by the same rules as {@link #hashCodeCase(int, int)}.
     */
    protected boolean equalsCase(final AbstractCase<?, ?> other) {
        // Compares the same fields by the same rules as hashCodeCase. Adding a field to one method
        // but not the other would let equal cases have different hashes.
        return equal(id, other.id)
                && equal(bpmProcessId, other.bpmProcessId)
                && equal(type != null ? type.getId() : null, other.type != null ? other.type.getId() : null)
                && equal(endDate, other.endDate)
                && equal(dueDate, other.dueDate)
                && equalText(status, other.status)
                && equal(store != null ? store.getId() : null, other.store != null ? other.store.getId() : null)
                && equal(storeCount, other.storeCount)
                && equal(priceValue, other.priceValue)
                && equalText(priceValueCode, other.priceValueCode)
                && equal(priceExchangeDate, other.priceExchangeDate)
                && equalText(inventoryCode, other.inventoryCode)
                && equal(previousVersionId, other.previousVersionId)
                && equalText(createdByRoleName, other.createdByRoleName)
                && equalText(lastModifiedByRoleName, other.lastModifiedByRoleName)
                && CaseParametersUtils.equalsParameters(this, other, type);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a value.
     */
    protected static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Blank and null count as equal. */
    protected static boolean equalText(String a, String b) {
        // Non-blank text must match exactly, so "a" and "a " differ, while "", "  " and null all
        // match one another.
        return StringUtils.isBlank(a) ? StringUtils.isBlank(b) : a.equals(b);
    }

    // </editor-fold>
}
