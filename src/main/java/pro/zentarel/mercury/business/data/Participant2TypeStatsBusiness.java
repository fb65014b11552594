/*
 * Transactional facade over IParticipant2TypeStatsLogic: each method passes its arguments to the
 * logic method of the same name and returns its result.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pro.zentarel.mercury.business.data.api.IParticipant2TypeStatsBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.IParticipant2TypeStatsLogic;

/**
 * rollbackFor Exception makes checked exceptions such as MercuryException roll back too, where
 * Spring by default rolls back only on unchecked ones.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class Participant2TypeStatsBusiness implements IParticipant2TypeStatsBusiness {

    /**
     * Injected through the constructor; it is the only collaborator.
     */
    private final IParticipant2TypeStatsLogic logic;

    public Participant2TypeStatsBusiness(IParticipant2TypeStatsLogic logic) {
        this.logic = logic;
    }

    @Override
    public void repairStats(Context context) throws MercuryException {
        logic.repairStats(context);
    }

    @Override
    public void repairStatsByParticipantId(Context context, Long participantId) throws MercuryException {
        logic.repairStatsByParticipantId(context, participantId);
    }

    @Override
    public Participant2TypeStats findFirst(Context context) throws MercuryException {
        return logic.findFirst(context);
    }

    @Override
    public Participant2TypeStats find(Context context, Participant2TypeStatsPK id) throws MercuryException {
        return logic.find(context, id);
    }

    @Override
    public List<Participant2TypeStats> findByIdList(Context context, Collection<Participant2TypeStatsPK> idList)
            throws MercuryException {
        // The logic takes a List while this method accepts any Collection, so the ids are copied
        // into a new ArrayList; a null idList throws NullPointerException here.
        return logic.findByIdList(context, new ArrayList<>(idList));
    }

    @Override
    public List<Participant2TypeStats> filter(Context context, Participant2TypeStats entity) throws MercuryException {
        return logic.filter(context, entity);
    }

    @Override
    public List<Participant2TypeStats> findByParticipantId(Context context, Long participantId)
            throws MercuryException {
        return logic.findByParticipantId(context, participantId);
    }
}
