package pro.zentarel.mercury.entities.attr;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntity;

/**
 * Relation of case type to root version context identifier
 */
public interface MTypeCase2RootVersionContextID<T> extends MEntity, ICopyable<T> {

    /**
     * Physical table that links case types to root version context identifiers.
     */
    public static final String TABLE_NAME = "IGO_DA_TYPE2ROOT_VER_CTX";
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MTypeCase2RootVersionContextID";

    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MTypeCase2RootVersionContextID.NamedQueryCacheName";

    /**
     * Query name string for the lookup by type id. Its prefix repeats interfaceName, so renaming
     * the interface means changing this value and namedQueryCacheName together.
     */
    public static final String QgetByTypeId = "MTypeCase2RootVersionContextID.QgetByTypeId";
}
