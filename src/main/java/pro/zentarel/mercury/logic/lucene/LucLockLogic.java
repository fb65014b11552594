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
 * Trwałe blokady indeksu (wiersze {@link LucLock} o nazwach stałych
 * {@link LucBufferLock}), wspólne dla węzłów pracujących na jednej bazie;
 * sekretarz indeksu zakłada je i zdejmuje we własnych transakcjach (zob. {@link #setLock(EntityManager, LucBufferLock, boolean)}).
 */
@Service
public class LucLockLogic extends MDataLogicImpl<LucLock, String> implements ILucLockLogic {

    public LucLockLogic() {
        super(LucLock.class, String.class);
    }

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

    private boolean is(LucBufferLock lock, Boolean value) {
        EntityManager em = dao.getEntityManager();
        ensureLocks(em);
        return em.createNamedQuery(MLucLock.QcountLockByNameAndValue, Long.class)
                .setParameter(MLucLock.QP_lockName, lock.name()).setParameter(MLucLock.QP_lockValue, value)
                .getSingleResult() > 0;
    }

    /**
     * Zakłada blokadę, jeśli jest zdjęta, albo ją zdejmuje (w transakcji
     * wołającego).
     *
     * @return {@code true}, gdy blokadę uzyskano (przy zdejmowaniu: gdy wiersz
     *         istniał)
     */
    public static boolean setLock(EntityManager em, LucBufferLock lock, boolean locked) throws MercuryException {
        ensureLocks(em);
        int updated = em.createNamedQuery(locked ? MLucLock.QsetLockByName : MLucLock.QsetUnLockByName)
                .setParameter(MLucLock.QP_lockName, lock.name()).executeUpdate();
        if (updated > 1) {
            throw locked ? new LC018MercuryLuceneIndexSetLockToMuchUpdatedRowsException(lock.name())
                    : new LC019MercuryLuceneIndexSetUnlockToMuchUpdatedRowsException(lock.name());
        }
        return updated == 1;
    }

    /** Wiersze blokad powstają (zdjęte) przy pierwszym użyciu. */
    private static void ensureLocks(EntityManager em) {
        for (LucBufferLock lock : LucBufferLock.values()) {
            if (em.find(LucLock.class, lock.name()) == null) {
                em.persist(new LucLock(lock.name(), MLucLock.UNLOCKED));
                em.flush();
            }
        }
    }
}
