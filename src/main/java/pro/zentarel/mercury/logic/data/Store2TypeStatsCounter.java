package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.MStore2Type;
import pro.zentarel.mercury.entities.data.MStore2TypeStats;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.logic.api.data.IStore2TypeStatsLogic;

/**
 * Recounting of the {@link Store2TypeStats} counters of one type code from the case
 * tables, in the caller's transaction. Only the latest versions of cases are counted
 * (cases that no other case points to as its previous version):
 * <ul>
 * <li>onStoreCaseCount: live cases on the store; activeCaseCount,
 * endedCaseCount, postponedCaseCount, terminatedCaseCount: those of them in
 * the state counted there ({@link Case.State#counterOf(String)});</li>
 * <li>onArchivedCaseCount: archived cases on the store;</li>
 * <li>allCaseCount: the sum of live and archived ones.</li>
 * </ul>
 * Every store with cases of this code and every store linked to the
 * code ({@link Store2Type}) gets a row; existing rows without cases get zeros.
 */
@Component
public class Store2TypeStatsCounter {

    /**
     * One row per store and status, holding store id, status and count. Cases with no store are
     * left out.
     */
    private static final String LIVE = "SELECT c.store.id, c.status, COUNT(c) FROM Case c"
            + " WHERE c.type.code.name = :typeCode AND c.store IS NOT NULL"
            + " AND NOT EXISTS (SELECT n.id FROM Case n WHERE n.previousVersionId = c.id)"
            + " GROUP BY c.store.id, c.status";

    /**
     * Archived cases are counted per store only, without splitting them by status.
     */
    private static final String ARCHIVED = "SELECT a.store.id, COUNT(a) FROM ArchCase a"
            + " WHERE a.type.code.name = :typeCode AND a.store IS NOT NULL"
            + " AND NOT EXISTS (SELECT n.id FROM ArchCase n WHERE n.previousVersionId = a.id)"
            + " GROUP BY a.store.id";

    /**
     * Codes are taken from all case versions, not only the latest, so a code whose cases are all
     * old versions still gets its rows recounted.
     */
    private static final String TYPE_CODES = "SELECT DISTINCT c.type.code.name FROM Case c";

    private static final String ARCHIVED_TYPE_CODES = "SELECT DISTINCT a.type.code.name FROM ArchCase a";

    @Autowired
    private GenericDAO dao;

    /**
     * @return the type codes of live and archived cases, of store links and
     *         of existing counters
     */
    public Set<String> allTypeCodes() {
        EntityManager em = dao.getEntityManager();
        Set<String> codes = new LinkedHashSet<>();
        codes.addAll(em.createQuery(TYPE_CODES, String.class).getResultList());
        codes.addAll(em.createQuery(ARCHIVED_TYPE_CODES, String.class).getResultList());
        for (Store2Type link : dao.findAll(Store2Type.class)) {
            codes.add(link.getId().getTypeCodeName());
        }
        for (Store2TypeStats stats : dao.findAll(Store2TypeStats.class)) {
            codes.add(stats.getId().getTypeCodeName());
        }
        // A null code from any source is dropped, so recount never receives null.
        codes.remove(null);
        return codes;
    }

    /**
     * Recounts the counters of the type code; each row is saved under the lock
     * {@link IStore2TypeStatsLogic#getLockStat(Store2TypePK)}.
     *
     * @return the counters of the code after the recount
     */
    public List<Store2TypeStats> recount(String typeCode, IStore2TypeStatsLogic locks) {
        EntityManager em = dao.getEntityManager();
        // Sorting by store id makes rows lock and save in ascending store order. Slots 0 to 3 are
        // the state counters and slot 4 counts archived cases.
        Map<Long, long[]> counts = new TreeMap<>();
        for (Store2TypeStats stats : dao.namedQuery(MStore2TypeStats.QgetStore2TypeByTypeCode, Store2TypeStats.class,
                Map.of("typeCode", typeCode))) {
            counts.put(stats.getId().getStoreId(), new long[5]);
        }
        for (Store2Type link : dao.namedQuery(MStore2Type.QgetStore2TypeByTypeCode, Store2Type.class,
                Map.of("typeCode", typeCode))) {
            // putIfAbsent keeps a store that already has a row from being added twice.
            counts.putIfAbsent(link.getId().getStoreId(), new long[5]);
        }
        for (Object[] row : em.createQuery(LIVE, Object[].class).setParameter("typeCode", typeCode).getResultList()) {
            long[] c = counts.computeIfAbsent((Long) row[0], k -> new long[5]);
            // Counts are added rather than set, because several statuses can map to one counter.
            // Example: two statuses mapped to counter 0 with 2 and 3 cases give 5.
            c[Case.State.counterOf((String) row[1])] += (Long) row[2];
        }
        for (Object[] row : em.createQuery(ARCHIVED, Object[].class).setParameter("typeCode", typeCode)
                .getResultList()) {
            counts.computeIfAbsent((Long) row[0], k -> new long[5])[4] += (Long) row[1];
        }
        List<Store2TypeStats> result = new ArrayList<>();
        for (Map.Entry<Long, long[]> entry : counts.entrySet()) {
            long[] c = entry.getValue();
            Store2TypePK pk = new Store2TypePK(em.getReference(Store.class, entry.getKey()),
                    em.getReference(TypeCode.class, typeCode));
            // The lock key is built from new Store and TypeCode objects rather than the
            // references. Anyone locking the same row must build an equal key to get the same
            // monitor.
            synchronized (locks.getLockStat(new Store2TypePK(new Store(entry.getKey()), new TypeCode(typeCode)))) {
                Store2TypeStats stats = em.find(Store2TypeStats.class, pk);
                if (stats == null) {
                    stats = new Store2TypeStats();
                    stats.setId(pk);
                    em.persist(stats);
                }
                stats.setActiveCaseCount(c[0]);
                stats.setEndedCaseCount(c[1]);
                stats.setPostponedCaseCount(c[2]);
                stats.setTerminatedCaseCount(c[3]);
                // Example: 3 active, 1 ended, 0 postponed, 0 terminated and 2 archived give
                // onStore 4 and all 6.
                stats.setOnStoreCaseCount(c[0] + c[1] + c[2] + c[3]);
                stats.setOnArchivedCaseCount(c[4]);
                stats.setAllCaseCount(c[0] + c[1] + c[2] + c[3] + c[4]);
                // Flushing inside the lock writes the row before another writer of the same key
                // proceeds.
                em.flush();
                result.add(stats);
            }
        }
        return result;
    }
}
