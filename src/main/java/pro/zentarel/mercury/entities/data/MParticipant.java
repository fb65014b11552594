/*
 * Describes a participant entity keyed by a Long that builds on the base participant contract,
 * typed by a kind parameter. Its history is tracked through a participant history stream.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * The history stream bound ties participants to MParticipantHistoryStream, which in turn bounds
 * its subject type to MParticipant.
 */
public interface MParticipant<P, PD extends MParamDefinition, U, HistStream extends MParticipantHistoryStream, PKind>
        extends BParticipant<PKind>, ICopyable<P>, MEntityWithHistory<P, PD, U, HistStream>,
                        MEntity, MIdModifier<Long>, MEntityToString, MBpmObject, MBigData {
    String interfaceName = "MParticipant";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
