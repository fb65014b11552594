/*
 * Extends the data logic for Participant2TypeStats rows keyed by Participant2TypeStatsPK with
 * stats repair, either for all rows or for one participant. It also adds a lookup of a
 * participant's rows and a per-key object accessor.
 */
package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika statystyk uczestników względem typów spraw.
 */
public interface IParticipant2TypeStatsLogic extends MDataLogic<Participant2TypeStats, Participant2TypeStatsPK> {

    /**
     * Works across all rows and returns the result as an EntityList typed by the same entity and
     * key.
     */
    EntityList<Participant2TypeStats, Participant2TypeStatsPK> repairStats(Context context) throws MercuryException;
    Object getLockStat(Participant2TypeStatsPK pk);
    /**
     * Narrows results to one participant id. The list holds that participant's rows across case
     * types.
     */
    List<Participant2TypeStats> findByParticipantId(Context context, Long participantId) throws MercuryException;
    /**
     * Same repair as repairStats, limited to one participant and returning nothing.
     */
    void repairStatsByParticipantId(Context context, Long participantId) throws MercuryException;
}
