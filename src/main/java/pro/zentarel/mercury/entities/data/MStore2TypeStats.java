/*
 * Defines the statistics view of a store-to-type-code link, sharing the MStore2TypePK key type,
 * and adds two Long counters for cases on store and archived cases. Its query names reuse the
 * suffixes of MStore2Type.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.MRelationShipWithTypeAndStats;

public interface MStore2TypeStats<S2T,
                                  S extends MStore,
                                  KeyPK extends MStore2TypePK
> extends MRelationShipWithTypeAndStats<S2T, KeyPK>, MEntity, MIdModifier<KeyPK>, MEntityToString, MBpmObject {
    
    public static final String interfaceName = "MStore2TypeStats";
    
    
    public static final String namedQueryCacheName = "MStore2TypeStats" + "."+"NamedQueryCacheName";

    /**
     * Same suffix as in MStore2Type but a different prefix, so
     * "MStore2TypeStats.getStore2TypeByTypeName" never collides with
     * "MStore2Type.getStore2TypeByTypeName".
     */
    public static final String QgetStore2TypeByTypeName = "MStore2TypeStats"+"."+"getStore2TypeByTypeName";
    public static final String QgetStore2TypeByTypeCode = "MStore2TypeStats"+"."+"getStore2TypeByTypeCode";
    public static final String QgetStore2TypeByTypeCaseId = "MStore2TypeStats"+"."+"getStore2TypeByTypeCaseId";

    public static final String QgetStore2TypeByStoreId = "MStore2TypeStats"+"."+"getStore2TypeByStoreId";

    public static final String QgetStore2TypeByTypeCaseIdAndStoreId = "MStore2TypeStats"+"."+"getStore2TypeByTypeCaseIdAndStoreId";

    /**
     * Counters are Long objects and may be null, so callers must check before unboxing.
     */
    public Long getOnStoreCaseCount();

    public void setOnStoreCaseCount(Long onStoreCaseCount);

    public Long getOnArchivedCaseCount();

    public void setOnArchivedCaseCount(Long onArchivedCaseCount);

    
}
