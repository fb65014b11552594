/*
 * Describes a participant history record that extends the same base participant contract as the
 * participant itself. It adds the history trace contract, copy support and a Long identifier.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryTrace;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * Unlike in MParticipant, the P parameter here has no bound.
 */
public interface MParticipantHistoryTrace<PH, P, PD extends MParamDefinition, U, PKind>
        extends BParticipant<PKind>, ICopyable<PH>, MHistoryTrace<P,U>,
                MEntity, MIdModifier<Long>, MEntityToString, MBpmObject, MBigData {
    String interfaceName = "MParticipantHistoryTrace";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
