/*
 * Describes the relationship between a producer and a type code with statistics, keyed by a
 * composite of both, adding only query cache names.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MRelationShipWithTypeAndStats;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MProducer2Type<P2T, Prod extends MProducer, T extends MTypeCode, KeyPK extends MProducer2TypePK<KeyPK, Prod, T>>
        extends MRelationShipWithTypeAndStats<P2T, KeyPK> {

    String interfaceName = "MProducer2Type";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
