/*
 * Reads and writes the fields of a case header through getter and setter pairs. These cover
 * identifiers for the case, BPM process, sub-case reference, group, type, store and previous and
 * root versions, plus status, dates and audit fields with role names. They also include price
 * fields, class name, version, a dirty flag and metadata. Every accessor uses a reference type, so
 * any field can hold null.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.entities.data.Case;

public interface ICaseHeader {
    Long getCaseId();

    void setCaseId(Long caseId);

    Long getBpmProcessId();

    void setBpmProcessId(Long bpmProcessId);

    Long getSubCaseReferenceId();

    void setSubCaseReferenceId(Long subCaseReferenceId);

    String getInventoryCode();

    void setInventoryCode(String inventoryCode);

    Long getGroupId();

    void setGroupId(Long groupId);

    Long getTypeId();

    void setTypeId(Long typeId);

    String getTypeCode();

    void setTypeCode(String typeCode);

    /**
     * Dates such as endDate, dueDate, createDate and lastModifyDate use DateInString rather than
     * Calendar or Date.
     */
    DateInString getEndDate();

    void setEndDate(DateInString endDate);

    DateInString getDueDate();

    void setDueDate(DateInString dueDate);

    /**
     * Status uses the entity enum Case.State, while IMrcObjectMetadata carries a separate
     * MrcCaseStatus type.
     */
    Case.State getStatus();

    void setStatus(Case.State status);

    Long getPreviousVersionId();

    void setPreviousVersionId(Long previousVersionId);

    Long getRootVersionId();

    void setRootVersionId(Long rootVersionId);

    /**
     * priceValue is a boxed Double, so arithmetic on it needs a null check first.
     */
    Double getPriceValue();

    void setPriceValue(Double priceValue);

    Integer getStoreCount();

    void setStoreCount(Integer storeCount);

    Long getStoreId();

    void setStoreId(Long storeId);

    DateInString getCreateDate();

    void setCreateDate(DateInString createDate);

    String getCreatedBy();

    void setCreatedBy(String createdBy);

    DateInString getLastModifyDate();

    void setLastModifyDate(DateInString lastModifyDate);

    String getLastModifiedBy();

    void setLastModifiedBy(String lastModifiedBy);

    String getModifyComment();

    void setModifyComment(String modifyComment);

    String getCreatedByRoleName();

    void setCreatedByRoleName(String createdByRoleName);

    String getLastModifiedByRoleName();

    void setLastModifiedByRoleName(String lastModifiedByRoleName);

    String getClassName();

    void setClassName(String className);

    String getVersion();

    void setVersion(String version);

    /**
     * dirty is a boxed Boolean, so unboxing it without a null check can throw
     * NullPointerException.
     */
    Boolean getDirty();

    void setDirty(Boolean dirty);

    String getPkPropertyName();

    void setPkPropertyName(String pkPropertyName);

    String getPriceValueCode();

    void setPriceValueCode(String priceValueCode);

    DateInString getPriceExchangeDate();

    void setPriceExchangeDate(DateInString priceExchangeDate);

    /**
     * The header holds its own MrcObjectMetadata apart from its plain fields.
     */
    MrcObjectMetadata getHeaderMetadata();

    void setHeaderMetadata(MrcObjectMetadata metadata);

    /** Legacy fields kept for old clients: the defaults hold no value and ignore input. */
    @Deprecated
    default String getObjectID() { return null; }

    @Deprecated
    default void setObjectID(String objectID) { }

    @Deprecated
    default String getRootVersionContextID() { return null; }

    @Deprecated
    default void setRootVersionContextID(String rootVersionContextID) { }
}
