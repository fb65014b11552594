package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;
import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.IAttributeTypeParameter;
import pro.zentarel.mercury.attrs.IAttributeTypeParameterPK;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithVersionAsLong;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Represents additive (optional per document type) documents/cases params. All
 * type params values are stored in series in params table where value type
 * depends on related param paramType
 *
 */
public interface MParamDefinition<PD, KeyPK extends IAttributeTypeParameterPK> extends Serializable, ICopyable<PD>, 
        NameValuePair, MEntityWithVersionAsLong, MIdModifier<KeyPK>, MEntity, MEntityToString, MBpmObject, IAttributeTypeParameter {
    
    /**
     * Each FIELD_ constant is the simple class name plus a property name, e.g.
     * "MParamDefinition.description". Renaming the interface changes every key, so anything
     * looking them up by literal text must change with it.
     */
    public static final String FIELD_DESCRIPTION = MParamDefinition.class.getSimpleName() + ".description";
    public static final String FIELD_ALTERNATE_NAME = MParamDefinition.class.getSimpleName() + ".alternateName";
    public static final String FIELD_RECOMENDED_LABEL = MParamDefinition.class.getSimpleName() + ".recomendedLabel";
    public static final String FIELD_IS_LATEST_VERSION = MParamDefinition.class.getSimpleName() + ".isLatestVersion";
    public static final String FIELD_IS_INDEXABLE = MParamDefinition.class.getSimpleName() + ".isIndexable";
    public static final String FIELD_HTML_CONTROL_NAME = MParamDefinition.class.getSimpleName() + ".htmlControlName";
    public static final String FIELD_TYPE = MParamDefinition.class.getSimpleName() + ".paramType";
    public static final String FIELD_SUB_TYPE = MParamDefinition.class.getSimpleName() + ".subType";
    public static final String FIELD_TIME_TO_LIVE = MParamDefinition.class.getSimpleName() + ".timeToLiveSeconds";
    public static final String FIELD_VALUE_DEF = MParamDefinition.class.getSimpleName() + ".valueDefinition";
    public static final String FIELD_SOURCE_TYPE = MParamDefinition.class.getSimpleName() + ".sourceType";
    public static final String FIELD_SOURCE = MParamDefinition.class.getSimpleName() + ".source";
    public static final String FIELD_SOURCE_JNDI_NAME = MParamDefinition.class.getSimpleName() + ".sourceJndiName";
    public static final String FIELD_SOURCE_J2C_NAME = MParamDefinition.class.getSimpleName() + ".sourceJ2CName";
    public static final String FIELD_PRESENTATION_URL_PREFIX = MParamDefinition.class.getSimpleName() + ".presentationUrlPrefix";
    public static final String FIELD_COMPLEX_CLASS = MParamDefinition.class.getSimpleName() + ".complexClass";
    public static final String FIELD_DEFAULT_VALUE = MParamDefinition.class.getSimpleName() + ".defaultValue";
    public static final String FIELD_FROM_DATE = MParamDefinition.class.getSimpleName() + ".fromDate";
    public static final String FIELD_TO_DATE = MParamDefinition.class.getSimpleName() + ".toDate";
    public static final String FIELD_IS_EDITABLE = MParamDefinition.class.getSimpleName() + ".isEditable";
    public static final String FIELD_SOURCE_OF_OBJECT = MParamDefinition.class.getSimpleName() + ".sourceOfObject";
    public static final String FIELD_MIME_TYPE = MParamDefinition.class.getSimpleName() + ".mimeType";
    /**
     * The key suffix knownLobMetadata differs from the constant's name, so go by the string value
     * when matching.
     */
    public static final String FIELD_METADATA_INFO = MParamDefinition.class.getSimpleName() + ".knownLobMetadata";
    public static final String FIELD_IS_PROTECTED = MParamDefinition.class.getSimpleName() + ".isProtected";
    
    /**
     * Boxed Boolean defaults are applied when isEditable or isIndexable is not set on a new
     * definition.
     */
    public static final Boolean DEFAULT_IS_EDITABLE = true;
    public static final Boolean DEFAULT_IS_INDEXABLE = true;
    
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MParamDefinition";
    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MParamDefinition.NamedQueryCacheName";
    
    /**
     * Query getting All versions of params definitions with given name. Latest version 
     * at first position of results.
     */
    public static final String QgetByNameAllVersions = "MParamDefinition.getByNameAllVersions";
    
    /**
     * Query getting Last version of params definitions with given name. 
     */
    public static final String QgetByNameLastVersion = "MParamDefinition.getByNameLastVersion";
    
    /**
     * Query getting Last version of params definitions with given names passed as colection. Do not support preloading
     */
    public static final String QgetByNamesLastVersions = "MParamDefinition.getByNamesLastVersions";
        
    /**
     * Query getting Last version of params definitions for cases only
     */
    public static final String QgetForCasesOnlyLastVersions = "MParamDefinition.getForCasesOnlyLastVersions";
    
    /**
     * Query getting All version of params definitions for cases only
     */
    public static final String QgetForCasesOnlyAllVersions = "MParamDefinition.getForCasesOnlyAllVersions";
    
    /**
     * Query getting All version for cases only for given type code
     */
    public static final String QgetForCasesOnlyAllVersionsByTypeCode = "MParamDefinition.getForCasesOnlyAllVersionsByTypeCode";
    
    /**
     * Query getting All version for cases only for given type ID. Collection or array in parameter should be set correctly
     */
    public static final String QgetForCasesOnlyAllVersionsByTypeId = "MParamDefinition.getForCasesOnlyAllVersionsByTypeId";
    
    
    /**
     * Query getting Last version of params definitions for documents only
     */
    public static final String QgetForDocumentsOnlyLastVersions = "MParamDefinition.getForDocumentsOnlyLastVersions";
    
    /**
     * Query getting all versions of params definitions for documents only
     */
    public static final String QgetForDocumentsOnlyAllVersions = "MParamDefinition.getForDocumentsOnlyAllVersions";
    
    /**
     * Query getting All version for documents only for given type code
     */
    public static final String QgetForDocumentsOnlyAllVersionsByTypeCode = "MParamDefinition.getForDocumentsOnlyAllVersionsByTypeCode";
    
    /**
     * Pairs with QfindByNameAndType: the first returns only the latest version, the second all
     * versions of a name within a type.
     */
    public static final String QfindLatestByNameAndType = "MParamDefinition.findLatestByNameAndType";
    public static final String QfindByNameAndType = "MParamDefinition.findByNameAndType";
    
    /**
     * Property names without the class prefix; they match the suffixes of FIELD_IS_EDITABLE,
     * FIELD_IS_INDEXABLE, FIELD_ALTERNATE_NAME and FIELD_RECOMENDED_LABEL, so keep both spellings,
     * recomended included, in step.
     */
    public static final String[] CUSTOM_FIELDS = {"isEditable", "isIndexable", "alternateName", "recomendedLabel"};
    
    /**
     * The key type must implement IAttributeTypeParameterPK, as the class bound requires.
     */
    public KeyPK getId();

    public void setId(KeyPK id);

    public Calendar getFromDate();

    public void setFromDate(Calendar fromDate);

    public Calendar getToDate();

    public void setToDate(Calendar toDate);    
}
