/*
 * Keeps case counters per participant, case type code and group role, and can rebuild them from
 * the case tables. repairStats walks every participant, calls repairStatsByParticipantId for each
 * one, and then reads the saved rows back with findByParticipantId. A repair first tallies counts
 * in memory and then writes each row while holding the monitor that getLockStat returns for its
 * key; the locks map is state shared by every caller of this service.
 */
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
 * Participant statistics: the number of cases of the groups the participant belongs to,
 * by the type code of the case and the participant's role in the group, one counter per case
 * state ({@link Case.State#counterOf(String)}).
 */
@Service
public class Participant2TypeStatsLogic extends MDataLogicImpl<Participant2TypeStats, Participant2TypeStatsPK> implements IParticipant2TypeStatsLogic {

    /**
     * Only latest versions are counted: a case is skipped when another case names it as
     * previousVersionId, so each chain of versions counts once.
     */
    private static final String GROUP_CASES = "SELECT c FROM Case c WHERE c.group.id = :groupId"
            + " AND NOT EXISTS (SELECT n.id FROM Case n WHERE n.previousVersionId = c.id)";

    /**
     * One monitor per key; ConcurrentHashMap.computeIfAbsent gives concurrent callers with equal
     * keys the same object.
     */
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
        // Each participant is repaired and then re-read, so the result holds the rows as flushed,
        // grouped by participant.
        for (Participant participant : dao.findAll(Participant.class)) {
            repairStatsByParticipantId(context, participant.getId());
            result.addAll(findByParticipantId(context, participant.getId()));
        }
        return result;
    }

    /**
     * Recounts the participant's counters from the latest versions of the cases of their groups (cases
     * that no other case points to as its previous version). The participant's rows
     * without cases get zeros; each row is saved under the lock
     * {@link #getLockStat(Participant2TypeStatsPK)}.
     */
    @Override
    public void repairStatsByParticipantId(Context context, Long participantId) throws MercuryException {
        // Existing rows start at zero, so a row whose cases are gone is reset rather than left
        // stale; the LinkedHashMap puts them first in the save order.
        Map<Participant2TypeStatsPK, long[]> counted = new LinkedHashMap<>();
        for (Participant2TypeStats stats : findByParticipantId(context, participantId)) {
            counted.put(stats.getId(), new long[4]);
        }
        // Each group link of the participant brings in that group's latest cases; the role comes
        // from the link, so a participant with two roles gets separate rows.
        for (GroupCase2Participant link : dao.namedQuery(MGroupCase2Participant.QgetGroupCase2ParticipantByParticipantId,
                GroupCase2Participant.class, Map.of("participantId", participantId))) {
            List<Case> cases = dao.getEntityManager().createQuery(GROUP_CASES, Case.class)
                    .setParameter("groupId", link.getId().getGroupCaseId()).getResultList();
            for (Case matter : cases) {
                Participant2TypeStatsPK pk = new Participant2TypeStatsPK(link.getId().getParticipant(), matter.getType().getCode(),
                        link.getId().getRole());
                // The status picks the slot the setters below read: 0 active, 1 ended, 2
                // postponed, 3 terminated. Example: one active and two ended cases of code X give
                // {1, 2, 0, 0} for (participant, X, role).
                counted.computeIfAbsent(pk, k -> new long[4])[Case.State.counterOf(matter.getStatus())]++;
            }
        }
        for (Map.Entry<Participant2TypeStatsPK, long[]> entry : counted.entrySet()) {
            // Find, insert and counter writes for one key run under its monitor; the flush sends
            // the row to the database before the monitor is released.
            synchronized (getLockStat(entry.getKey())) {
                Participant2TypeStats stats = dao.find(entityClass, entry.getKey());
                if (stats == null) {
                    stats = new Participant2TypeStats();
                    stats.setId(entry.getKey());
                    dao.insert(stats);
                }
                stats.setActiveCaseCount(entry.getValue()[0]);
                stats.setEndedCaseCount(entry.getValue()[1]);
                stats.setPostponedCaseCount(entry.getValue()[2]);
                stats.setTerminatedCaseCount(entry.getValue()[3]);
                dao.getEntityManager().flush();
            }
        }
    }
}
