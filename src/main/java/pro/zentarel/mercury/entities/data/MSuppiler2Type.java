/*
 * Links an MSuppiler to a type code with statistics through MRelationShipWithTypeAndStats; the key
 * type is bounded so it must be an MSuppiler2TypePK over the same MSuppiler and code types.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MRelationShipWithTypeAndStats;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MSuppiler2Type<S2T,
                                Supp extends MSuppiler,
                                T extends MTypeCode,
                                KeyPK extends MSuppiler2TypePK<KeyPK, Supp, T>
> extends MRelationShipWithTypeAndStats<S2T, KeyPK> {
    
    public static final String interfaceName = "MSuppiler2Type";
    
    
    public static final String namedQueryCacheName = "MSuppiler2Type" + "."+"NamedQueryCacheName";
    
}
