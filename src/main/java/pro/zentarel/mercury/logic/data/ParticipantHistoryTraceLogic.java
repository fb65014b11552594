/*
 * Spring service for ParticipantHistoryTrace entities with Long keys; ParticipantLogic writes
 * these snapshots, and every operation here is inherited from MBigDataLogicImpl.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IParticipantHistoryTraceLogic;

@Service
public class ParticipantHistoryTraceLogic extends MBigDataLogicImpl<ParticipantHistoryTrace, Long> implements IParticipantHistoryTraceLogic {

    public ParticipantHistoryTraceLogic() {
        super(ParticipantHistoryTrace.class, Long.class);
    }
}
