package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika zdarzeń uczestnika.
 */
public interface IParticipantHistoryStreamLogic extends MDataLogic<ParticipantHistoryStream, Long> {

}
