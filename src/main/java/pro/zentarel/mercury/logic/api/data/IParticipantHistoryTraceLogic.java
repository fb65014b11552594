package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Logika indeksu pełnotekstowego dla historii uczestnka.
 */
public interface IParticipantHistoryTraceLogic extends MBigDataLogic<ParticipantHistoryTrace, Long> {
}
