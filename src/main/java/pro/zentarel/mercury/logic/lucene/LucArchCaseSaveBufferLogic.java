/*
 * addToBuffer inserts an insert-operation entry with a sequence id, and getNextPackageForIndexer
 * stamps the oldest unmarked entries with one shared new SCN and reloads them. archivePackage then
 * records a processing time on the stored rows. The new SCN is drawn above the highest number in
 * both the case save buffer and this table, so at the time of reading it exceeds every number used
 * in either.
 */
package pro.zentarel.mercury.logic.lucene;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.lucene.ILucArchCaseSaveBufferLogic;

/**
 * Queue of cases moved to the archive, for the archive index. An entry lies in
 * {@link ArchCaseSaveBuffer} without an SCN and processing time (the case index
 * skips such entries); the archive index secretary takes a batch under a new
 * SCN (from the SCN sequence of the case save buffer), indexes it and records the
 * processing time.
 */
@Service
public class LucArchCaseSaveBufferLogic extends MDataLogicImpl<ArchCaseSaveBuffer, Long>
        implements ILucArchCaseSaveBufferLogic {

    @Autowired
    private SequenceDAO ids;

    public LucArchCaseSaveBufferLogic() {
        super(ArchCaseSaveBuffer.class, Long.class);
    }

    @Override
    public ArchCaseSaveBuffer addToBuffer(Context context, Long caseId, String typeCode) throws MercuryException {
        ArchCaseSaveBuffer entry = new ArchCaseSaveBuffer();
        // The id comes from the shared SequenceDAO for this entity, and the SCN is left unset, so
        // the indexer query below picks the entry up.
        entry.setId(ids.next(ArchCaseSaveBuffer.class));
        entry.setCaseId(caseId);
        entry.setTypeCode(typeCode);
        entry.setDbOperation(DbOperation.I);
        entry.setSource(context.getSourceOfRequest());
        dao.insert(entry);
        return entry;
    }

    @Override
    public List<ArchCaseSaveBuffer> getNextPackageForIndexer(Integer max) throws MercuryException {
        EntityManager em = dao.getEntityManager();
        // A null, zero or negative max falls back to the default batch size, e.g. max 0 gives
        // DEFAULT_BATCH_SIZE.
        int limit = max != null && max > 0 ? max : MercuryConfigConst.DEFAULT_BATCH_SIZE;
        // Only ids are read first, in id order, so the batch is fixed before any row is changed.
        List<Long> pks = em.createQuery("SELECT b.id FROM ArchCaseSaveBuffer b WHERE b.scnNumber IS NULL ORDER BY b.id",
                Long.class).setMaxResults(limit).getResultList();
        // An empty queue returns at once without using up an SCN.
        if (pks.isEmpty()) {
            return new ArrayList<>();
        }
        Long maxBuffer = em.createQuery("SELECT MAX(b.scnNumber) FROM CaseSaveBuffer b", Long.class).getSingleResult();
        Long maxArch = em.createNamedQuery(MLucArchCaseSaveBuffer.QgetMaxScnNumber, Long.class).getSingleResult();
        // Example: a buffer maximum of 7 and an archive maximum of 12 give SCN 13; with both
        // tables empty the MAX queries return null, read as 0, so the first SCN is 1.
        long scn = Math.max(maxBuffer != null ? maxBuffer : 0L, maxArch != null ? maxArch : 0L) + 1;
        // Pending changes are written before the bulk update, which works on the database directly
        // and skips the persistence context.
        em.flush();
        em.createQuery("UPDATE ArchCaseSaveBuffer b SET b.scnNumber = :scn WHERE b.id IN (:ids)").setParameter("scn", scn)
                .setParameter("ids", pks).executeUpdate();
        // The bulk update does not refresh managed entities, so clearing the context makes the
        // reload below read the new SCN from the database; entities loaded earlier become
        // detached.
        em.clear();
        return dao.namedQuery(MLucArchCaseSaveBuffer.QgetElementsWithScnEq, entityClass,
                Map.of(MLucArchCaseSaveBuffer.QP_scNumber, scn));
    }

    @Override
    public void archivePackage(List<ArchCaseSaveBuffer> entries) throws MercuryException {
        Calendar now = Calendar.getInstance();
        for (ArchCaseSaveBuffer entry : entries) {
            // Each entry is re-read by id so the time is set on a managed instance, which JPA
            // writes at flush or commit; ids no longer stored are skipped. All entries get the
            // single time taken before the loop.
            ArchCaseSaveBuffer stored = dao.find(ArchCaseSaveBuffer.class, entry.getId());
            if (stored != null) {
                stored.setTimeStamp(now);
            }
        }
    }
}
