package pro.zentarel.mercury.business.lucene;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.business.AbstractSecretaryManager;
import pro.zentarel.mercury.business.lucene.api.ILucCaseSaveBufferBusiness;
import pro.zentarel.mercury.business.lucene.indexers.CaseIndexerBase;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.CaseSaveBufferBase;
import pro.zentarel.mercury.entities.lucene.LucBufferLock;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;
import pro.zentarel.mercury.logic.lucene.LucLockLogic;

/**
 * Secretary of a case index (the case index or the archive index). Each
 * batch: lock of the buffer in memory ({@link LucBufferLock}) and in the database
 * ({@code LucLock}), common to all indexes, taking a batch of the queue
 * under a new SCN ({@link #nextPackage()}), writing the cases to the index and
 * marking the batch as processed ({@link #archivePackage(List)}) in
 * one transaction, release of the locks. A batch that could not be
 * indexed stays in the queue with its SCN and comes back in the next cycle.
 * Processed batches of both queues lie in {@link ArchCaseSaveBuffer} under
 * one SCN sequence; the index remembers the SCN of the last batch and, when
 * {@link ArchCaseSaveBuffer} reaches further, first catches up with the batches from there
 * (a case that is not in the index table is removed from the index). When the buffer is
 * occupied by other work (saving a case, copying the index, the other index), the cycle is
 * retried.
 *
 * @param <B>
 *            class of a queue entry
 */
public abstract class CaseIndexSecretaryManager<B extends CaseSaveBufferBase> extends AbstractSecretaryManager
        implements ILucCaseSaveBufferBusiness {

    /**
     * This is the pause before a cycle blocked by a lock wakes the secretary again.
     */
    private static final long LOCKED_RETRY_MS = 200L;

    private static final long PERIOD_MS = 10_000L;

    private final CaseIndexerBase<?> indexer;

    @Autowired
    private GenericDAO dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * the database lock left by the previous run is released in the first
     * cycle of any index (under the lock in memory)
     */
    private static volatile boolean started;

    protected CaseIndexSecretaryManager(CaseIndexerBase<?> indexer) {
        this.indexer = indexer;
    }

    /**
     * @return next batch of the queue, all entries with one new SCN;
     *         empty when the queue is empty
     */
    protected abstract List<B> nextPackage() throws Exception;

    /**
     * Marks an indexed batch as processed (in
     * {@link ArchCaseSaveBuffer}).
     */
    protected abstract void archivePackage(List<B> entries) throws Exception;

    /**
     * One batch under the locks.
     *
     * @return number of indexed entries
     */
    @Override
    protected int workPackage() throws Exception {
        // The lock in memory is taken first and the database lock second. Returning here skips
        // workComplete, because nothing was acquired.
        if (!LucBufferLock.getLocksRegisttryStatus(LucBufferLock.M_BUFFER_LOCK_NAME).isCanStart()) {
            return retryLater();
        }
        try {
            // This flag is static and shared by both indexes, so only the first cycle in the JVM
            // clears a database lock left by a previous run.
            if (!started) {
                // Lock changes run in their own transaction so that they commit regardless of the
                // indexing transaction.
                inOwnTransaction(() -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, false));
                started = true;
            }
            // False means the lock is held elsewhere, for example by another node or other buffer
            // work.
            if (!inOwnTransaction(
                    () -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, true))) {
                return retryLater();
            }
            try {
                // Indexing and archiving share one transaction. An exception rolls back the
                // archive step, and the batch stays in the queue under its SCN.
                return new TransactionTemplate(transactionManager).execute(status -> {
                    try {
                        long indexed = indexer.getIndex().lastScn();
                        // Catching up takes precedence: while the archive reaches past the index,
                        // each cycle replays one archived batch and leaves the queue untouched.
                        if (indexed < maxArchScn()) {
                            return catchUp(indexed);
                        }
                        List<B> next = nextPackage();
                        if (!next.isEmpty()) {
                            // All entries of a batch share one SCN, so the first entry's SCN
                            // stands for the batch.
                            indexer.index(next, next.get(0).getScnNumber());
                            archivePackage(next);
                        }
                        return next.size();
                    } catch (Exception e) {
                        // Checked exceptions are wrapped so that TransactionTemplate sees a
                        // runtime exception and rolls back.
                        throw new IllegalStateException(e);
                    }
                });
            } finally {
                // The database lock is released in its own transaction even when indexing failed.
                inOwnTransaction(() -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, false));
            }
        } finally {
            LucBufferLock.workComplete(LucBufferLock.M_BUFFER_LOCK_NAME, true);
        }
    }

    private long maxArchScn() {
        Long scn = dao.getEntityManager().createNamedQuery(MLucArchCaseSaveBuffer.QgetMaxScnNumber, Long.class)
                .getSingleResult();
        // An empty archive counts as SCN 0.
        return scn != null ? scn : 0L;
    }

    /**
     * Re-indexes the first archive batch with an SCN greater than the SCN of the index
     * (e.g. after losing the index folder, a batch of the other index or a batch
     * archived by another node).
     */
    private int catchUp(long indexed) throws Exception {
        List<ArchCaseSaveBuffer> first = dao.getEntityManager()
                .createNamedQuery(MLucArchCaseSaveBuffer.QgetElementsWithScnGraterThan, ArchCaseSaveBuffer.class)
                .setParameter(MLucArchCaseSaveBuffer.QP_scNumber, indexed).setMaxResults(1).getResultList();
        // The caller invokes this only when the archive's maximum SCN exceeds the index's, so this
        // query returns at least one row. The entries are only indexed here, because they are
        // already archived.
        Long scn = first.get(0).getScnNumber();
        List<ArchCaseSaveBuffer> entries = dao.namedQuery(MLucArchCaseSaveBuffer.QgetElementsWithScnEq,
                ArchCaseSaveBuffer.class, Map.of(MLucArchCaseSaveBuffer.QP_scNumber, scn));
        indexer.index(entries, scn);
        return entries.size();
    }

    private int retryLater() throws InterruptedException {
        // This blocks the secretary thread. The wake-up then runs the next cycle without waiting
        // for the period.
        Thread.sleep(LOCKED_RETRY_MS);
        wakeupSecretary();
        return 0;
    }

    private interface LockWork {
        boolean run() throws Exception;
    }

    private boolean inOwnTransaction(LockWork work) {
        TransactionTemplate template = new TransactionTemplate(transactionManager);
        // REQUIRES_NEW suspends any surrounding transaction, so the work commits on its own. A
        // null result counts as false.
        template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        return Boolean.TRUE.equals(template.execute(status -> {
            try {
                return work.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /**
     * Saved cases go to the index at the latest after this time, without a wake-up.
     */
    @Override
    protected long getPeriod() {
        return PERIOD_MS;
    }

    /**
     * @return whether an indexing cycle is running or a wake-up is waiting for one
     */
    @Override
    public boolean isWork() {
        return isWorking();
    }
}
