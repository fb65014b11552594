package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Logika uczestników.
 */
public interface IParticipantLogic extends MBigDataLogic<Participant, Long> {


}
