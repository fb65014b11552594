package pro.zentarel.mercury.logic.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;
import pro.zentarel.mercury.entities.data.MParticipant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IParticipant2TypeStatsLogic;

/**
 * Statystyki uczestników: liczba spraw aktywnych ({@link Case.State#A}) i
 * pozostałych (zakończonych) grup, do których uczestnik należy, według typu
 * sprawy i roli uczestnika w grupie.
 */
@Service
public class Participant2TypeStatsLogic extends MDataLogicImpl<Participant2TypeStats, Participant2TypeStatsPK> implements IParticipant2TypeStatsLogic {

    private final Map<Participant2TypeStatsPK, Object> locks = new ConcurrentHashMap<>();

    public Participant2TypeStatsLogic() {
        super(Participant2TypeStats.class, Participant2TypeStatsPK.class);
    }

    @Override
    public Object getLockStat(Participant2TypeStatsPK pk) {
        return locks.computeIfAbsent(pk, k -> new Object());
    }

    @Override
    public List<Participant2TypeStats> findByParticipantId(Context context, Long participantId) throws MercuryException {
        return dao.namedQuery(MParticipant2TypeStats.QgetStatsByParticipantId, entityClass, Map.of("participantId", participantId));
    }

    @Override
    public EntityList<Participant2TypeStats, Participant2TypeStatsPK> repairStats(Context context) throws MercuryException {
        EntityList<Participant2TypeStats, Participant2TypeStatsPK> result = new EntityList<>();
        for (Participant participant : dao.findAll(Participant.class)) {
            repairStatsByParticipantId(context, participant.getId());
            result.addAll(findByParticipantId(context, participant.getId()));
        }
        return result;
    }

    @Override
    public void repairStatsByParticipantId(Context context, Long participantId) throws MercuryException {
        for (Participant2TypeStats stats : findByParticipantId(context, participantId)) {
            dao.remove(stats);
        }
        dao.getEntityManager().flush();
        Map<Participant2TypeStatsPK, Participant2TypeStats> counted = new LinkedHashMap<>();
        for (GroupCase2Participant link : dao.namedQuery(MGroupCase2Participant.QgetGroupCase2ParticipantByParticipantId,
                GroupCase2Participant.class, Map.of("participantId", participantId))) {
            List<Case> cases = dao.getEntityManager().createQuery("SELECT c FROM Case c WHERE c.group.id = :groupId", Case.class)
                    .setParameter("groupId", link.getId().getGroupCaseId()).getResultList();
            for (Case matter : cases) {
                Participant2TypeStatsPK pk = new Participant2TypeStatsPK(link.getId().getParticipant(), matter.getType().getCode(),
                        link.getId().getRole());
                Participant2TypeStats stats = counted.computeIfAbsent(pk, k -> {
                    Participant2TypeStats s = new Participant2TypeStats();
                    s.setId(k);
                    s.setActiveCaseCount(0L);
                    s.setEndedCaseCount(0L);
                    s.setPostponedCaseCount(0L);
                    s.setTerminatedCaseCount(0L);
                    return s;
                });
                if (Case.State.A.name().equals(matter.getStatus())) {
                    stats.setActiveCaseCount(stats.getActiveCaseCount() + 1);
                } else {
                    stats.setEndedCaseCount(stats.getEndedCaseCount() + 1);
                }
            }
        }
        for (Participant2TypeStats stats : counted.values()) {
            dao.insert(stats);
        }
    }
}
