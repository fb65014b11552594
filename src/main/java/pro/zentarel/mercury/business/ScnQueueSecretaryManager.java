package pro.zentarel.mercury.business;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Secretary of a queue marked with an SCN number: a batch of unprocessed rows
 * (SCN empty or 0) is fetched with the query {@code getFirstPKBag} (threaded
 * variant: {@code MOD(key, :thCount) = :thNumber}), marked with a new SCN
 * by the query {@code batchUpdateSCNumber} and read again with the query
 * {@code getByScnNumber}. SCN numbers are issued by a database sequence, so the
 * batches of parallel threads do not mix.
 */
public abstract class ScnQueueSecretaryManager extends AbstractSecretaryManager {

    public static final String QP_SCN_NUMBER = "scnNumber";

    public static final String QP_PK_BAG = "pkBag";

    public static final String QP_TH_COUNT = "thCount";

    public static final String QP_TH_NUMBER = "thNumber";

    @Autowired
    protected GenericDAO dao;

    @Autowired
    private SequenceDAO ids;

    @Autowired
    private PlatformTransactionManager transactionManager;

    private ExecutorService partitions;

    /** Queries of one queue (names of the NamedQueries of its entity). */
    public static final class Queue<E extends MEntity & MIdModifier<?>> {

        final Class<E> entityClass;

        final String firstPKBag;

        final String firstPKBagByThreads;

        final String batchUpdateSCNumber;

        final String getByScnNumber;

        public Queue(Class<E> entityClass, String firstPKBag, String firstPKBagByThreads, String batchUpdateSCNumber,
                String getByScnNumber) {
            this.entityClass = entityClass;
            this.firstPKBag = firstPKBag;
            this.firstPKBagByThreads = firstPKBagByThreads;
            this.batchUpdateSCNumber = batchUpdateSCNumber;
            this.getByScnNumber = getByScnNumber;
        }
    }

    public interface Work<T> {
        T run() throws Exception;
    }

    protected <T> T inTransaction(Work<T> work) {
        // TransactionTemplate's callback cannot throw checked exceptions, so they are wrapped.
        // Runtime exceptions pass through unchanged, and both kinds roll the transaction back.
        return new TransactionTemplate(transactionManager).execute(status -> {
            try {
                return work.run();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Takes a batch of the queue under a new SCN.
     *
     * @param thNumber
     *            thread number (from 0) or {@code null} when the queue is not
     *            split
     */
    protected <E extends MEntity & MIdModifier<?>> List<E> claim(Queue<E> queue, int thCount, Integer thNumber) {
        return inTransaction(() -> {
            EntityManager em = dao.getEntityManager();
            TypedQuery<E> query;
            // For the unsplit query, thCount is ignored.
            if (thNumber == null) {
                query = em.createNamedQuery(queue.firstPKBag, queue.entityClass);
            } else {
                query = em.createNamedQuery(queue.firstPKBagByThreads, queue.entityClass)
                        .setParameter(QP_TH_COUNT, thCount).setParameter(QP_TH_NUMBER, thNumber);
            }
            List<Object> bag = new ArrayList<>();
            // At most DEFAULT_BATCH_SIZE rows are taken, and only their ids are kept.
            for (E row : query.setMaxResults(MercuryConfigConst.DEFAULT_BATCH_SIZE).getResultList()) {
                bag.add(row.getId());
            }
            // An empty queue draws no SCN.
            if (bag.isEmpty()) {
                return new ArrayList<>();
            }
            // Every claim draws its own number from the sequence, so concurrent claims mark their
            // rows under different SCNs.
            long scn = ids.reserve(SequenceDAO.sequenceName(queue.entityClass) + "_SCN", 1, 1L);
            mark(queue, bag, scn);
            // A bulk update bypasses the persistence context. Clearing it stops the re-read from
            // returning the earlier loaded entities with their old SCN.
            em.clear();
            return dao.namedQuery(queue.getByScnNumber, queue.entityClass, Map.of(QP_SCN_NUMBER, scn));
        });
    }

    /**
     * Assigns the SCN number to the rows (0 returns them to the queue).
     */
    protected void mark(Queue<?> queue, List<Object> bag, long scn) {
        dao.getEntityManager().createNamedQuery(queue.batchUpdateSCNumber).setParameter(QP_SCN_NUMBER, scn)
                .setParameter(QP_PK_BAG, bag).executeUpdate();
    }

    /**
     * Returns to the queue the rows that wait for other entries (their SCN goes back to 0).
     */
    protected void release(Queue<?> queue, List<Object> bag) {
        // An empty bag does nothing and opens no transaction.
        if (!bag.isEmpty()) {
            inTransaction(() -> {
                // SCN 0 counts as unprocessed, so a later claim picks these rows up again.
                mark(queue, bag, 0L);
                return null;
            });
        }
    }

    /**
     * @return whether the queue {@code entityClass} still has (unprocessed,
     *         being processed or failed) rows with the field {@code field} equal to
     *         {@code value}
     */
    protected boolean pending(Class<?> entityClass, String field, Object value) {
        // The entity's simple name is used as the JPQL entity name. The field name is pasted into
        // the query text. Rows are counted whatever their SCN.
        return dao.getEntityManager()
                .createQuery("SELECT COUNT(r) FROM " + entityClass.getSimpleName() + " r WHERE r." + field + " = :value",
                        Long.class)
                .setParameter("value", value).getSingleResult() > 0;
    }

    /**
     * Runs {@code part} for each thread number {@code 0..thCount-1}
     * in parallel.
     *
     * @return sum of the results of the parts
     */
    protected int inPartitions(int thCount, PartWork part) throws Exception {
        synchronized (this) {
            // The pool is created once, sized by the first thCount. Later calls with a larger
            // thCount queue the extra parts.
            if (partitions == null) {
                partitions = Executors.newFixedThreadPool(thCount, r -> {
                    Thread thread = new Thread(r, getClass().getSimpleName() + "-part");
                    thread.setDaemon(true);
                    return thread;
                });
            }
        }
        List<Future<Integer>> results = new ArrayList<>();
        for (int thNumber = 0; thNumber < thCount; thNumber++) {
            final int number = thNumber;
            results.add(partitions.submit((Callable<Integer>) () -> part.run(number)));
        }
        int done = 0;
        for (Future<Integer> result : results) {
            // Results are awaited in order. A failed part throws ExecutionException here, and the
            // later futures are not awaited.
            done += result.get();
        }
        return done;
    }

    public interface PartWork {
        int run(int thNumber) throws Exception;
    }

    /**
     * @return number of threads from the setting {@code key} (at least 1)
     */
    protected static int threadsCount(String key, int defaultValue) {
        String value = MercuryConfig.getInstance().get(key);
        // Zero or a negative setting becomes 1. A non-numeric value throws NumberFormatException.
        return Math.max(1, StringUtils.isBlank(value) ? defaultValue : Integer.parseInt(value.trim()));
    }

    @Override
    public synchronized void stop() {
        // The secretary thread is stopped before the pool is shut down.
        super.stop();
        if (partitions != null) {
            // shutdownNow interrupts running parts. Clearing the field lets inPartitions create a
            // new pool after a restart.
            partitions.shutdownNow();
            partitions = null;
        }
    }
}
