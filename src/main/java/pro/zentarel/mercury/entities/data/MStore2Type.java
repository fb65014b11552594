/*
 * Defines the store-to-type-code link entity, keyed by an MStore2TypePK rather than a plain Long,
 * and publishes its table name, interface name, cache name and five query names.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MStore2Type<S2T, KeyPK extends MStore2TypePK
> extends MEntity, MIdModifier<KeyPK>, MEntityToString, MBpmObject, MEntityWithPublishVersion, NameValuePair, ICopyable<S2T> {
    
    /**
     * The only constant here written as a single literal rather than an interface-prefixed
     * concatenation.
     */
    public static final String TABLE_NAME = "IGO_DA_STORE2TYPE";
    
    public static final String interfaceName = "MStore2Type";
    
    
    public static final String namedQueryCacheName = "MStore2Type" + "."+"NamedQueryCacheName";

    public static final String QgetStore2TypeByTypeName = "MStore2Type"+"."+"getStore2TypeByTypeName";
    public static final String QgetStore2TypeByTypeCode = "MStore2Type"+"."+"getStore2TypeByTypeCode";
    public static final String QgetStore2TypeByTypeCaseId = "MStore2Type"+"."+"getStore2TypeByTypeCaseId";

    public static final String QgetStore2TypeByStoreId = "MStore2Type"+"."+"getStore2TypeByStoreId";

    /**
     * Resolves to "MStore2Type.getStore2TypeByTypeCaseIdAndStoreId", combining the filters of the
     * by-case-id and by-store-id queries above.
     */
    public static final String QgetStore2TypeByTypeCaseIdAndStoreId = "MStore2Type"+"."+"getStore2TypeByTypeCaseIdAndStoreId";
    
}
