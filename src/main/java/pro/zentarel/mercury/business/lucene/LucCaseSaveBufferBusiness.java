package pro.zentarel.mercury.business.lucene;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.business.AbstractSecretaryManager;
import pro.zentarel.mercury.business.lucene.api.ILucCaseSaveBufferBusiness;
import pro.zentarel.mercury.business.lucene.indexers.data.CaseIndexerBusiness;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.LucBufferLock;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;
import pro.zentarel.mercury.logic.api.lucene.ILucCaseSaveBufferLogic;
import pro.zentarel.mercury.logic.api.lucene.beans.NextPackageForIndexer;
import pro.zentarel.mercury.logic.lucene.LucLockLogic;

/**
 * Sekretarz indeksu spraw. Każda porcja: blokada bufora w pamięci
 * ({@link LucBufferLock}) i w bazie ({@code LucLock}), zabranie porcji bufora
 * pod nowym SCN
 * ({@link ILucCaseSaveBufferLogic#getNextPackageForIndexer(Integer, Long)}),
 * zapis spraw do indeksu i archiwizacja porcji w jednej transakcji, zdjęcie
 * blokad. Porcja, której się nie udało zaindeksować, zostaje w buforze ze
 * swoim SCN i wraca w następnym cyklu. Indeks pamięta SCN ostatniej porcji;
 * gdy archiwum sięga dalej, indeks najpierw nadrabia porcje z archiwum. Gdy
 * bufor zajmuje inna praca (zapis sprawy, kopia indeksu), cykl jest ponawiany.
 */
@Service
public class LucCaseSaveBufferBusiness extends AbstractSecretaryManager implements ILucCaseSaveBufferBusiness {

    private static final long LOCKED_RETRY_MS = 200L;

    private static final long PERIOD_MS = 10_000L;

    @Autowired
    private ILucCaseSaveBufferLogic bufferLogic;

    @Autowired
    private CaseIndexerBusiness indexer;

    @Autowired
    private CaseIndex index;

    @Autowired
    private GenericDAO dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /** blokada bazy po poprzednim uruchomieniu jest zdejmowana w pierwszym cyklu */
    private volatile boolean started;

    /**
     * Jedna porcja pod blokadami.
     *
     * @return liczba zaindeksowanych wpisów bufora
     */
    @Override
    protected int workPackage() throws Exception {
        if (!started) {
            inOwnTransaction(() -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, false));
            started = true;
        }
        if (!LucBufferLock.getLocksRegisttryStatus(LucBufferLock.M_BUFFER_LOCK_NAME).isCanStart()) {
            return retryLater();
        }
        try {
            if (!inOwnTransaction(
                    () -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, true))) {
                return retryLater();
            }
            try {
                return new TransactionTemplate(transactionManager).execute(status -> {
                    try {
                        long indexed = index.lastScn();
                        if (indexed < bufferLogic.getMaxArchSCNumber()) {
                            return catchUp(indexed);
                        }
                        NextPackageForIndexer next = bufferLogic
                                .getNextPackageForIndexer(MercuryConfigConst.DEFAULT_BATCH_SIZE, 0L);
                        if (!next.getElements().isEmpty()) {
                            indexer.index(next.getElements(), next.getLastScn());
                            bufferLogic.archivePackage(next.getElements());
                        }
                        return next.getElements().size();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
            } finally {
                inOwnTransaction(() -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, false));
            }
        } finally {
            LucBufferLock.workComplete(LucBufferLock.M_BUFFER_LOCK_NAME, true);
        }
    }

    /**
     * Indeksuje ponownie pierwszą porcję archiwum o SCN większym od SCN indeksu
     * (np. po utracie folderu indeksu albo porcję zarchiwizowaną przez inny
     * węzeł).
     */
    private int catchUp(long indexed) throws Exception {
        List<ArchCaseSaveBuffer> first = dao.getEntityManager()
                .createNamedQuery(MLucArchCaseSaveBuffer.QgetElementsWithScnGraterThan, ArchCaseSaveBuffer.class)
                .setParameter(MLucArchCaseSaveBuffer.QP_scNumber, indexed).setMaxResults(1).getResultList();
        Long scn = first.get(0).getScnNumber();
        List<ArchCaseSaveBuffer> entries = dao.namedQuery(MLucArchCaseSaveBuffer.QgetElementsWithScnEq,
                ArchCaseSaveBuffer.class, Map.of(MLucArchCaseSaveBuffer.QP_scNumber, scn));
        indexer.index(entries, scn);
        return entries.size();
    }

    private int retryLater() throws InterruptedException {
        Thread.sleep(LOCKED_RETRY_MS);
        wakeupSecretary();
        return 0;
    }

    private interface LockWork {
        boolean run() throws Exception;
    }

    private boolean inOwnTransaction(LockWork work) {
        TransactionTemplate template = new TransactionTemplate(transactionManager);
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
     * Zapisane sprawy trafiają do indeksu najpóźniej po tym czasie, bez budzenia.
     */
    @Override
    protected long getPeriod() {
        return PERIOD_MS;
    }

    /**
     * @return czy cykl indeksowania trwa albo czeka na niego budzenie
     */
    @Override
    public boolean isWork() {
        return isWorking();
    }
}
