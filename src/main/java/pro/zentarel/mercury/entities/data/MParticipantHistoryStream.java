/*
 * Reuses the generic history stream contract with its subject bounded to participants, and adds a
 * Long identifier, string rendering and the query cache key.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MParticipantHistoryStream<HC, C extends MParticipant, PD extends MParamDefinition,U>
        extends MHistoryStream<HC, C, PD,U>, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {


    String interfaceName = "MParticipantHistoryStream";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
