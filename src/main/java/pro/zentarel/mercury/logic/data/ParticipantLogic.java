/*
 * Participant service whose insert and update first delegate to MBigDataLogicImpl and then pass
 * the saved participant to trace, which stores a ParticipantHistoryTrace copy and flushes it.
 * Update reloads the stored participant first, so its existing snapshot collection carries over to
 * the merged entity.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IParticipantLogic;

/**
 * Participants; every insert and update writes a snapshot of the participant
 * ({@link ParticipantHistoryTrace}).
 */
@Service
public class ParticipantLogic extends MBigDataLogicImpl<Participant, Long> implements IParticipantLogic {

    /**
     * Supplies the identifiers of the snapshot rows, one ids.next call per trace.
     */
    @Autowired
    private SequenceDAO ids;

    public ParticipantLogic() {
        super(Participant.class, Long.class);
    }

    @Override
    public Participant insert(Context context, Participant entity) throws MercuryException {
        return trace(context, super.insert(context, entity));
    }

    /**
     * The stored snapshots stay with the participant: merging the empty
     * collection sent by the caller would detach them from it.
     */
    @Override
    public Participant update(Context context, Participant entity) throws MercuryException {
        entity.setHistoryTrace(load(context, entity.getId()).getHistoryTrace());
        return trace(context, super.update(context, entity));
    }

    /**
     * Copies the saved participant's properties into a new snapshot. The snapshot is dated with
     * the last modification, credited to the last modifier, and gets the context comment as its
     * change subject. The flush writes it within this call, and the participant is returned as it
     * came in.
     */
    private Participant trace(Context context, Participant saved) {
        ParticipantHistoryTrace trace = new ParticipantHistoryTrace();
        trace.fillProperties(saved);
        trace.setId(ids.next(ParticipantHistoryTrace.class));
        trace.setTraceDate(saved.getLastModifyDate());
        trace.setCreatedBy(saved.getLastModifiedBy());
        trace.setChangeSubject(context.getComment());
        dao.insert(trace);
        dao.getEntityManager().flush();
        return saved;
    }
}
