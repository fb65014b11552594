/*
 * Declares the business operations over participant-to-type statistics: a repair of all data and a
 * repair narrowed to one participant id, plus lookups that return one record by composite key, the
 * first record, records for a collection of keys, records matching a sample entity, or records for
 * a participant. Every call takes a Context and reports failures as MercuryException.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.Collection;
import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IParticipant2TypeStatsBusiness {
    public void repairStats(Context context)throws MercuryException ;
    public void repairStatsByParticipantId(Context context,Long participantId) throws MercuryException ;
    public Participant2TypeStats findFirst(Context context)throws MercuryException;
    public Participant2TypeStats find(Context context, Participant2TypeStatsPK id)throws MercuryException;
    public List<Participant2TypeStats> findByIdList(Context context, Collection<Participant2TypeStatsPK> idList)throws MercuryException;
    public List<Participant2TypeStats> filter(Context context, Participant2TypeStats entity)throws MercuryException;
    public List<Participant2TypeStats> findByParticipantId(Context context,Long participantId)throws MercuryException;
}
