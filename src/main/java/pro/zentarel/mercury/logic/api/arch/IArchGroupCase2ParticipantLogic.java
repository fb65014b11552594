/*
 * Binds MBigDataLogic to ArchGroupCase2Participant, keyed by the composite
 * ArchGroupCase2ParticipantPK rather than a Long. It adds no methods.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchGroupCase2ParticipantLogic extends MBigDataLogic<ArchGroupCase2Participant, ArchGroupCase2ParticipantPK> {
}
