package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.entities.data.Case;

/**
 * Fixed header fields of a case. All values are boxed and dates are DateInString, so any field may
 * be null.
 */
public interface ICaseHeader {
    Long getCaseId();

    void setCaseId(Long p0);

    Long getBpmProcessId();

    void setBpmProcessId(Long p0);

    Long getSubCaseReferenceId();

    void setSubCaseReferenceId(Long p0);

    String getInventoryCode();

    void setInventoryCode(String p0);

    Long getGroupId();

    void setGroupId(Long p0);

    Long getTypeId();

    void setTypeId(Long p0);

    String getTypeCode();

    void setTypeCode(String p0);

    DateInString getEndDate();

    void setEndDate(DateInString p0);

    DateInString getDueDate();

    void setDueDate(DateInString p0);

    /**
     * Status is typed as the entity enum Case.State. CaseNarrative instead carries status as a
     * String.
     */
    Case.State getStatus();

    void setStatus(Case.State p0);

    /**
     * The previous and root version ids link the versions of a case into a chain.
     */
    Long getPreviousVersionId();

    void setPreviousVersionId(Long p0);

    Long getRootVersionId();

    void setRootVersionId(Long p0);

    Double getPriceValue();

    void setPriceValue(Double p0);

    Integer getStoreCount();

    void setStoreCount(Integer p0);

    Long getStoreId();

    void setStoreId(Long p0);

    DateInString getCreateDate();

    void setCreateDate(DateInString p0);

    String getCreatedBy();

    void setCreatedBy(String p0);

    DateInString getLastModifyDate();

    void setLastModifyDate(DateInString p0);

    String getLastModifiedBy();

    void setLastModifiedBy(String p0);

    String getModifyComment();

    void setModifyComment(String p0);

    String getCreatedByRoleName();

    void setCreatedByRoleName(String p0);

    String getLastModifiedByRoleName();

    void setLastModifiedByRoleName(String p0);

    String getClassName();

    void setClassName(String p0);

    String getVersion();

    void setVersion(String p0);

    Boolean getDirty();

    void setDirty(Boolean p0);

    String getPkPropertyName();

    void setPkPropertyName(String p0);

    String getPriceValueCode();

    void setPriceValueCode(String p0);

    DateInString getPriceExchangeDate();

    void setPriceExchangeDate(DateInString p0);

    /**
     * Metadata is attached to the header rather than held as a separate field set.
     */
    MrcObjectMetadata getHeaderMetadata();

    void setHeaderMetadata(MrcObjectMetadata p0);

    /** Legacy fields kept for old clients: the defaults hold no value and ignore input. */
    @Deprecated
    default String getObjectID() { return null; }

    @Deprecated
    default void setObjectID(String p0) { }

    @Deprecated
    default String getRootVersionContextID() { return null; }

    @Deprecated
    default void setRootVersionContextID(String p0) { }
}
