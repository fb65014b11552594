package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.MStatsBuffer;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IStatsBufferLogic;

/**
 * Statistics queue. An entry points to an object whose saving changes the counters:
 * {@code matterClass} is the case class ({@link Case} or {@link ArchCase},
 * full or simple name), {@code matterId} its identifier, {@code action} a
 * description of the change (e.g. save, move, archiving).
 */
@Service
public class StatsBufferLogic extends MDataLogicImpl<StatsBuffer, Long> implements IStatsBufferLogic {

    public StatsBufferLogic() {
        super(StatsBuffer.class, Long.class);
    }

    /**
     * Takes up to {@code max} unprocessed entries (for a given type only the
     * entries of cases of that type version), marking them with a new SCN number.
     *
     * @param typeCaseId
     *            the type version identifier, or {@code null}: all entries
     * @return the entries taken, in identifier order
     */
    @Override
    public synchronized List<StatsBuffer> getNextPackageForStats(Integer typeCaseId, Long max) throws MercuryException {
        EntityManager em = dao.getEntityManager();
        // A null, zero or negative max falls back to the default batch size.
        int limit = max != null && max > 0 ? max.intValue() : MercuryConfigConst.DEFAULT_BATCH_SIZE;
        List<StatsBuffer> candidates = em.createNamedQuery(MStatsBuffer.QgetFirstPKBag, StatsBuffer.class)
                .setMaxResults(typeCaseId == null ? limit : Integer.MAX_VALUE).getResultList();
        List<Long> ids = new ArrayList<>();
        for (StatsBuffer entry : candidates) {
            // Every candidate is checked by loading its case. An entry without a case gives -1 and
            // is taken only when there is no filter.
            if (ids.size() < limit && (typeCaseId == null || typeCaseId.longValue() == typeCaseIdOf(entry))) {
                ids.add(entry.getId());
            }
        }
        if (ids.isEmpty()) {
            // Nothing taken means no SCN number is used up.
            return new ArrayList<>();
        }
        // Next SCN is the highest so far plus one, or 1 on an empty table. Example: highest 41
        // gives 42.
        Long scn = em.createQuery("SELECT MAX(sb.scnNumber) FROM StatsBuffer sb", Long.class).getSingleResult();
        scn = scn == null ? 1L : scn + 1;
        // Pending changes are flushed first, because the bulk update bypasses the persistence
        // context.
        em.flush();
        em.createNamedQuery(MStatsBuffer.QbatchUpdateSCNumber).setParameter(MStatsBuffer.QPscnNumber, scn)
                .setParameter(MStatsBuffer.QPPKBag, ids).executeUpdate();
        // After the bulk update, managed entities still hold old SCN values. Clearing makes the
        // read below load the new ones, and it detaches everything this EntityManager held.
        em.clear();
        return dao.namedQuery(MStatsBuffer.QgetByScnNumber, entityClass, Map.of(MStatsBuffer.QPscnNumber, scn));
    }

    /**
     * @return the identifier of the type version of the entry's case, or -1 when there is no case
     */
    private long typeCaseIdOf(StatsBuffer entry) {
        Object matter = findMatter(dao, entry);
        if (matter instanceof Case) {
            return ((Case) matter).getType().getId();
        }
        return matter instanceof ArchCase ? ((ArchCase) matter).getType().getId() : -1;
    }

    /**
     * @return the case ({@link Case}) or archived case ({@link ArchCase}) of the
     *         entry, {@code null} when the entry does not point to an existing case
     */
    public static Object findMatter(GenericDAO dao, StatsBuffer entry) {
        if (entry.getMatterClass() == null || entry.getMatterId() == null) {
            return null;
        }
        // lastIndexOf gives -1 for a simple name, so substring keeps it whole. Example: a full
        // class name ending in ".Case" gives "Case".
        String simpleName = entry.getMatterClass().substring(entry.getMatterClass().lastIndexOf('.') + 1);
        Long id;
        try {
            // Surrounding spaces are allowed; a non-numeric id means no case.
            id = Long.valueOf(entry.getMatterId().trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (simpleName.equals(Case.class.getSimpleName())) {
            Case matter = dao.find(Case.class, id);
            // An entry naming Case also finds an ArchCase with the same id when no Case has it.
            return matter != null ? matter : dao.find(ArchCase.class, id);
        }
        // Any other class name points to no case.
        return simpleName.equals(ArchCase.class.getSimpleName()) ? dao.find(ArchCase.class, id) : null;
    }
}
