/*
 * Describes a relationship between a participant and a type code that carries statistics. It is
 * identified by a composite key built from both sides and adds name-value pair access and a query
 * key.
 */
package pro.zentarel.mercury.entities.data;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.MRelationShipWithTypeAndStats;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MParticipant2TypeStats<P2T, P extends MParticipant, T extends MTypeCode, KeyPK extends MParticipant2TypeStatsPK<KeyPK, P, T>>
        extends MRelationShipWithTypeAndStats<P2T, KeyPK>, NameValuePair, MEntity, MIdModifier<KeyPK>, MEntityToString, MBpmObject {


    String interfaceName = "MParticipant2TypeStats";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    /**
     * Key for the query that loads the statistics rows of one participant id.
     */
    String QgetStatsByParticipantId = interfaceName + ".getStatsByParticipantId";
}
