/*
 * Declares a sub-type entry attached to a parent MType and keyed by a Long id. It carries a type
 * code, a field name, a label, a tooltip and flags for search data and list values. The Q-prefixed
 * constants name queries that load sub-types or type-code/field-name pairs by type, type code,
 * type id, field name or child type code.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityWithVersionComparation;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Values for types fields which are saved in root name field.
 *
 */
public interface MSubType<ST, TP extends MType, Code extends MTypeCode> extends ICopyable<ST>, Serializable, NameValuePair, MEntity, 
        MIdModifier<Long>, MBpmObject, MEntityWithVersionComparation{

        /**
         * These follow the pattern of the other entity interfaces: the simple interface name, and
         * that name suffixed with ".NamedQueryCacheName".
         */
        public static final String interfaceName = "MSubType";
    public static final String namedQueryCacheName = "MSubType.NamedQueryCacheName";

    public static final String QfindByTypeAndFieldName = "MSubType.findByTypeAndFieldName";                                                                                                                  
    public static final String QLoadAllSubParams = "MSubType.loadAllSubParams";
    public static final String QLoadAllSubParamsByTypeCode = "MSubType.loadAllSubParamsByTypeCode";
    public static final String QLoadAllSubParamsByTypeId = "MSubType.loadAllSubParamsByTypeId";
    /**
     * These queries are named for type-code and field-name pairs rather than whole entities; they
     * are selected by field name, by type code, or by child type code with or without a field
     * name.
     */
    public static final String QLoadTypeCodeFieldNamePairsByFieldName = "MSubType.loadTypeCodeFieldNamePairsByFieldName";
    public static final String QLoadTypeCodeFieldNamePairsByTypeCode = "MSubType.loadTypeCodeFieldNamePairsByTypeCode";
    public static final String QLoadTypeCodeFieldNamePairsByChildTypeCodeAndFieldName = "MSubType.loadTypeCodeFieldNamePairsByChildTypeCodeAndFieldName";
    public static final String QLoadTypeCodeFieldNamePairsByChildTypeCode = "MSubType.loadTypeCodeFieldNamePairsByChildTypeCode";

    public TP getParentType();

    public void setParentType(TP parentType);

    public Code getCode();

    public void setCode(Code code);

    /**
     * The flags are Boolean objects, so null is a possible third state beside true and false.
     */
    public Boolean getIsSearchData();

    public void setIsSearchData(Boolean isSearchData);

    public String getLabel();

    public void setLabel(String label);

    public String getTooltip();

    public void setTooltip(String tooltip);

    /**
     * Updateable is a String, not a Boolean like the other flags here, so its values are not
     * limited to true and false.
     */
    public String getUpdateable();

    public void setUpdateable(String updateable);

    public String getFieldName();

    public void setFieldName(String fieldName);

    public Boolean getIsList();

    public void setIsList(Boolean isList);         
}
