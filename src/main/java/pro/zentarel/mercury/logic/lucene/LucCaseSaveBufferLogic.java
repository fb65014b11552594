package pro.zentarel.mercury.logic.lucene;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.MLucCaseSaveBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.lucene.ILucCaseSaveBufferLogic;
import pro.zentarel.mercury.logic.api.lucene.beans.NextPackageForIndexer;

/**
 * Queue of case saves for the index. Saving a case adds an entry without an SCN; the index
 * secretary takes a batch, marking it with a new SCN number (greater than
 * all those used in the buffer and in the archive), indexes it and moves it to the
 * archive ({@link ArchCaseSaveBuffer}) with the archiving time.
 */
@Service
public class LucCaseSaveBufferLogic extends MDataLogicImpl<CaseSaveBuffer, Long> implements ILucCaseSaveBufferLogic {

    /**
     * Supplies the ids of the archive rows created in archivePackage.
     */
    @Autowired
    private SequenceDAO ids;

    public LucCaseSaveBufferLogic() {
        super(CaseSaveBuffer.class, Long.class);
    }

    /**
     * A batch taken earlier (SCN greater than {@code lastScn}) and not yet
     * archived, e.g. after a failed cycle, comes back first; when there is none,
     * takes up to {@code max} unprocessed entries under a new SCN.
     */
    @Override
    public NextPackageForIndexer getNextPackageForIndexer(Integer max, Long lastScn) throws MercuryException {
        EntityManager em = dao.getEntityManager();
        // A null lastScn counts as 0, so every marked batch still in the buffer qualifies.
        long from = lastScn != null ? lastScn : 0L;
        // Rows leave the buffer only when archived. Any SCN above lastScn found here therefore
        // belongs to a batch that was taken but not archived.
        Long scn = em.createQuery("SELECT MIN(b.scnNumber) FROM CaseSaveBuffer b WHERE b.scnNumber > :lastScn", Long.class)
                .setParameter("lastScn", from).getSingleResult();
        if (scn == null) {
            // A null, zero or negative max falls back to the default batch size.
            int limit = max != null && max > 0 ? max : MercuryConfigConst.DEFAULT_BATCH_SIZE;
            List<Long> ids = new ArrayList<>();
            for (CaseSaveBuffer entry : em.createNamedQuery(MLucCaseSaveBuffer.QgetFirstPKBag, CaseSaveBuffer.class)
                    .setMaxResults(limit).getResultList()) {
                ids.add(entry.getId());
            }
            if (ids.isEmpty()) {
                // When nothing is pending, lastScn comes back unchanged (possibly null), so the
                // caller's position stays put.
                return new NextPackageForIndexer(new ArrayList<>(), lastScn);
            }
            Long maxBuffer = em.createQuery("SELECT MAX(b.scnNumber) FROM CaseSaveBuffer b", Long.class).getSingleResult();
            // Archive rows keep the SCN they were given here. Going above both maxima means a
            // number is never reused. For example, an empty buffer and archive max 12 give 13.
            scn = Math.max(maxBuffer != null ? maxBuffer : 0L, getMaxArchSCNumber()) + 1;
            // Pending changes are written before the bulk update, which bypasses the persistence
            // context.
            em.flush();
            em.createNamedQuery(MLucCaseSaveBuffer.QbatchUpdateSCNumber).setParameter(MLucCaseSaveBuffer.QPscnNumber, scn)
                    .setParameter(MLucCaseSaveBuffer.QPPKBag, ids).executeUpdate();
            // Managed entities would keep their old SCN after the bulk update. Clearing them lets
            // the read below see the new value.
            em.clear();
        }
        // Both a resumed batch and a fresh one are read back by SCN.
        return new NextPackageForIndexer(
                dao.namedQuery(MLucCaseSaveBuffer.QgetByScnNumber, entityClass, Map.of(MLucCaseSaveBuffer.QPscnNumber, scn)),
                scn);
    }

    /**
     * Moves the entries to the archive (with the same SCN and the archiving time) and removes
     * them from the buffer.
     */
    @Override
    public void archivePackage(List<CaseSaveBuffer> lstBuffer) throws MercuryException {
        EntityManager em = dao.getEntityManager();
        // One archiving time is used for the whole batch.
        Calendar now = Calendar.getInstance();
        for (CaseSaveBuffer entry : lstBuffer) {
            ArchCaseSaveBuffer arch = new ArchCaseSaveBuffer();
            // Archive rows get their own ids from the archive sequence. The buffer id is not
            // carried over.
            arch.setId(ids.next(ArchCaseSaveBuffer.class));
            arch.setCaseId(entry.getCaseId());
            arch.setOperation(entry.getOperation());
            // Keeping the SCN lets getMaxArchSCNumber see it, so later batches are numbered above
            // it.
            arch.setScnNumber(entry.getScnNumber());
            arch.setSource(entry.getSource());
            arch.setTypeCode(entry.getTypeCode());
            arch.setTimeStamp(now);
            em.persist(arch);
            // The buffer row is looked up again by id before removal. An entry already gone from
            // the buffer is skipped here, but its archive row is still written.
            CaseSaveBuffer stored = em.find(CaseSaveBuffer.class, entry.getId());
            if (stored != null) {
                em.remove(stored);
            }
        }
    }

    /**
     * @return the highest SCN in the archive, 0 for an empty archive
     */
    @Override
    public Long getMaxArchSCNumber() throws MercuryException {
        Long scn = dao.getEntityManager().createNamedQuery(MLucArchCaseSaveBuffer.QgetMaxScnNumber, Long.class)
                .getSingleResult();
        // MAX over no rows yields null, which is mapped to 0.
        return scn != null ? scn : 0L;
    }
}
