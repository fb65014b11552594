/*
 * Describes the relationship between a room and a type code with statistics, identified by a
 * composite key over both.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MRelationShipWithTypeAndStats;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MRoom2TypeStats<R2S, R extends MRoom, T extends MTypeCode, KeyPK extends MRoom2TypeStatsPK<KeyPK, R, T>>
        extends MRelationShipWithTypeAndStats<R2S, KeyPK> {


    String interfaceName = "MRoom2TypeStats";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
