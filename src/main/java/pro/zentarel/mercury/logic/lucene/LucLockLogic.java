package pro.zentarel.mercury.logic.lucene;

import javax.persistence.EntityManager;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.lucene.LucBufferLock;
import pro.zentarel.mercury.entities.lucene.LucLock;
import pro.zentarel.mercury.entities.lucene.MLucLock;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.lucene.ILucLockLogic;
import pro.zentarel.mercury.logic.exceptions.LC018MercuryLuceneIndexSetLockToMuchUpdatedRowsException;
import pro.zentarel.mercury.logic.exceptions.LC019MercuryLuceneIndexSetUnlockToMuchUpdatedRowsException;

/**
 * Persistent index locks ({@link LucLock} rows named after the constants of
 * {@link LucBufferLock}), shared by the nodes working on one database;
 * the index secretary sets and releases them in its own transactions (see {@link #setLock(EntityManager, LucBufferLock, boolean)}).
 */
@Service
public class LucLockLogic extends MDataLogicImpl<LucLock, String> implements ILucLockLogic {

    public LucLockLogic() {
        super(LucLock.class, String.class);
    }

    /**
     * The lock row always exists by query time, because is() creates missing rows first.
     */
    @Override
    public boolean isBufferLocked() throws MercuryException {
        return is(LucBufferLock.M_BUFFER_LOCK_NAME, MLucLock.LOCKED);
    }

    @Override
    public boolean isBufferUnLocked() throws MercuryException {
        return is(LucBufferLock.M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
    }

    @Override
    public boolean isSaveLocked() throws MercuryException {
        return is(LucBufferLock.M_CASE_SAVE_LOCK_NAME, MLucLock.LOCKED);
    }

    @Override
    public boolean isSaveUnLocked() throws MercuryException {
        return is(LucBufferLock.M_CASE_SAVE_LOCK_NAME, MLucLock.UNLOCKED);
    }

    @Override
    public boolean isBackupLocked() throws MercuryException {
        return is(LucBufferLock.M_CASE_BACKUP_LOCK_NAME, MLucLock.LOCKED);
    }

    @Override
    public boolean isBackupUnlocked() throws MercuryException {
        return is(LucBufferLock.M_CASE_BACKUP_LOCK_NAME, MLucLock.UNLOCKED);
    }

    /**
     * True when a row with this name holds the given value.
     */
    private boolean is(LucBufferLock lock, Boolean value) {
        EntityManager em = dao.getEntityManager();
        ensureLocks(em);
        return em.createNamedQuery(MLucLock.QcountLockByNameAndValue, Long.class)
                .setParameter(MLucLock.QP_lockName, lock.name()).setParameter(MLucLock.QP_lockValue, value)
                .getSingleResult() > 0;
    }

    /**
     * Sets the lock if it is released, or releases it (in the caller's
     * transaction).
     *
     * @return {@code true} when the lock was obtained (on release: when the row
     *         existed)
     */
    public static boolean setLock(EntityManager em, LucBufferLock lock, boolean locked) throws MercuryException {
        // The update below changes only existing rows, so the rows must be created first.
        // Otherwise a first lock attempt would report failure.
        ensureLocks(em);
        int updated = em.createNamedQuery(locked ? MLucLock.QsetLockByName : MLucLock.QsetUnLockByName)
                .setParameter(MLucLock.QP_lockName, lock.name()).executeUpdate();
        // More than one updated row throws LC018 when locking and LC019 when unlocking, carrying
        // the lock name.
        if (updated > 1) {
            throw locked ? new LC018MercuryLuceneIndexSetLockToMuchUpdatedRowsException(lock.name())
                    : new LC019MercuryLuceneIndexSetUnlockToMuchUpdatedRowsException(lock.name());
        }
        return updated == 1;
    }

    /** Lock rows are created (released) on first use. */
    private static void ensureLocks(EntityManager em) {
        // Every constant is checked, so a newly added lock name gets its row on its next use.
        for (LucBufferLock lock : LucBufferLock.values()) {
            if (em.find(LucLock.class, lock.name()) == null) {
                em.persist(new LucLock(lock.name(), MLucLock.UNLOCKED));
                // Each created row is flushed at once, so the query or update that follows in the
                // same call sees it.
                em.flush();
            }
        }
    }
}
