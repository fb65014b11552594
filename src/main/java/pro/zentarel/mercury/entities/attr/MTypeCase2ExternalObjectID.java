package pro.zentarel.mercury.entities.attr;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntity;

/**
 * Relation of case type to external object identifier
 */
public interface MTypeCase2ExternalObjectID<T> extends MEntity, ICopyable<T> {

    /**
     * Physical table that links case types to external object identifiers.
     */
    public static final String TABLE_NAME = "IGO_DA_TYPE2EXT_OBJECT";
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MTypeCase2ExternalObjectID";

    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MTypeCase2ExternalObjectID.NamedQueryCacheName";

    /**
     * Named query key. Lookups go by this exact text, so it must match the name the query is
     * declared under.
     */
    public static final String QgetByTypeId = "MTypeCase2ExternalObjectID.QgetByTypeId";
}
