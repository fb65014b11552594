package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithVersionAsLong;
import pro.zentarel.mercury.entities.MFullCopyable;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.dict.MTypeKind;

/**
 * Represents document or case type. Defines which params can be involved under
 * objects of this type.
 *
 */
public interface MType<T, TP, KindT extends MTypeKind<KindT>, Code extends MTypeCode, ST extends MSubType, T2S extends MTypeCase2SourceOfObject> extends Serializable, MFullCopyable<T>,
        NameValuePair, MEntityWithVersionAsLong, MIdModifier<Long>, MEntity, MEntityToString, MBpmObject {

    /**
     * Physical table name, used where SQL is written outside the named queries.
     */
    public static final String TABLE_NAME = "IGO_DA_TYPES";
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MType";
    
    /**
     * Each FIELD_ constant is "MType." plus a property, e.g. "MType.typeName"; FIELD_NAME points
     * at typeName, not at a property called name.
     */
    public static final String FIELD_NAME = MType.class.getSimpleName() + ".typeName";
    public static final String FIELD_DESCRIPTION = MType.class.getSimpleName() + ".description";    
    public static final String FIELD_IS_EDITABLE = MType.class.getSimpleName() + ".isEditable";    
    public static final String FIELD_SOURCE_OF_OBJECT = MType.class.getSimpleName() + ".sourceOfObject";    
    public static final String FIELD_CODE = MType.class.getSimpleName() + ".code";    
    public static final String FIELD_IS_ACTIVE = MType.class.getSimpleName() + ".isActive";    
    public static final String FIELD_KIND = MType.class.getSimpleName() + ".kind";    
    public static final String FIELD_FROM_DATE = MType.class.getSimpleName() + ".fromDate";    
    public static final String FIELD_TO_DATE = MType.class.getSimpleName() + ".toDate";    
    public static final String FIELD_IS_DOCUMENT_TYPE = MType.class.getSimpleName() + ".isDocumentType";    
    public static final String FIELD_CHECK_STORE_COUNTER = MType.class.getSimpleName() + ".checkStoreCounter";    
    public static final String FIELD_ACCOUNT_NUMBER = MType.class.getSimpleName() + ".accountNumber";    
    public static final String FIELD_CMIS_TYPE_NAME = MType.class.getSimpleName() + ".cmisTypeName";    
    
    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MType.NamedQueryCacheName";
    /**
     * Query getting just latest version of all document types
     */
    public static final String QgetDocumentTypesOnly = "MType.getDocumentTypesOnly";

    public static final String QgetCaseTypesOnly = "MType.getCaseTypesOnly";
    /**
     * Query trying to find latest version of sum type for given id. Id given as
     * string like for NamedQueries.
     */
    public static final String QfindLatestVersionBySumControl = "MType.findLatestVersionBySumControl";
    /**
     * Query trying to find sum type for given id. Id given as string like for
     * NamedQueries.
     */
    public static final String QfindAllBySumControl = "MType.findAllBySumControl";

    public static final String QgetByNameLastVersion = "MType.getByNameLastVersion";

    public static final String QgetByNameAndVersion = "MType.getByNameAndVersion";

    public static final String QgetByNameAllVersion = "MType.getByNameAllVersion";
    
    public static final String QgetByNameAndSumControl = "MType.getByNameAndSumControl";
        
    public static final String QgetByCodeAndSumControl = "MType.getByCodeAndSumControl";
    
    public static final String QgetByCode = "MType.getByCode";
    
    public static final String QgetByCodeLastVersion = "MType.getByCodeLastVersion";
    
    public static final String QgetByCodeAllVersions = "MType.getByCodeAllVersions";
    
    /**
     * The constant's name and its query id differ (getByCodeLastButOne); the string is what must
     * match the registered query.
     */
    public static final String QgetByCodeNotLastVersionButOne = "MType.getByCodeLastButOne";
    
    /**
     * Account number used when none is given for a type.
     */
    public static final String DEFAULT_ACCOUNT_NUMBER = "99";
    
    public Long getId();

    public void setId(Long id);

    public String getTypeName();

    public void setTypeName(String typeName);

    public String getDescription();

    public void setDescription(String description);

    public Boolean getIsEditable();

    public void setIsEditable(Boolean isEditable);

    public Code getCode();

    public void setCode(Code code);

    public Boolean getIsActive();

    public void setIsActive(Boolean isActive);

    public Boolean getIsDocumentType();

    public void setIsDocumentType(Boolean isDocumentType);

    public KindT getKind();

    public void setKind(KindT kind);

    /**
     * Kept as a List because params are reached by position through getTypeParam(Integer).
     */
    public List<TP> getTypeParams();

    public void setTypeParams(List<TP> typeParams);

    /**
     * A Set, so one type cannot hold the same sub type twice.
     */
    public Set<ST> getSubTypes();

    public void setSubTypes(Set<ST> subTypes);

    public Calendar getFromDate();

    public void setFromDate(Calendar fromDate);

    public Calendar getToDate();

    public void setToDate(Calendar toDate);

    /**
     * Field used during dynamic generation of fields. If true so machine name
     * is suffixed with number shifted in relation to version.
     *
     * @return
     */
    public Boolean getCheckStoreCounter();

    public void setCheckStoreCounter(Boolean checkStoreCounter);

    /**
     * Index into getTypeParams(); an out-of-range index follows the implementation's list
     * behaviour.
     */
    public TP getTypeParam(Integer index);

    /**
     * Id of latest types created during export of types to BPM Server.
     *
     * @return
     */
    public String getSumControl();

    public void setSumControl(String sumControl);
    
    /**
     * Additional version parameter persisted as double
     * @return 
     */
    public Double getVersionMinor();
    
    /**
     * Minor version is stored apart from the Long version of MEntityWithVersionAsLong.
     */
    public void setVersionMinor(Double versionMinor);
    
    /**
     * Links a type to the sources it may be loaded from through MTypeCase2SourceOfObject entries.
     */
    public Set<T2S> getSourceOfObjects();
    
    public void setSourceOfObjects(Set<T2S> sourceOfObjects);
    
    public String getCmisTypeName();
    
    public void setCmisTypeName(String cmisTypeName);
}
