package pro.zentarel.mercury.entities.attr;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntity;

/**
 * Relation of case type to source of object
 */
public interface MTypeCase2SourceOfObject<T> extends MEntity, ICopyable<T> {
    
    /**
     * Physical table that links case types to their sources of object.
     */
    public static final String TABLE_NAME = "IGO_DA_TYPE2SOURCE";
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MTypeCase2SourceOfObject";
    
    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MTypeCase2SourceOfObject.NamedQueryCacheName";
    
    /**
     * The query id keeps the Q prefix inside the string, unlike other entities' ids, so it must be
     * registered under exactly this name.
     */
    public static final String QgetByTypeId = "MTypeCase2SourceOfObject.QgetByTypeId";
}
