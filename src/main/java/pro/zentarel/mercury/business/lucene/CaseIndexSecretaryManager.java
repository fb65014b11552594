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
 * Sekretarz indeksu spraw (indeksu spraw albo indeksu archiwum). Każda
 * porcja: blokada bufora w pamięci ({@link LucBufferLock}) i w bazie
 * ({@code LucLock}), wspólna dla wszystkich indeksów, zabranie porcji kolejki
 * pod nowym SCN ({@link #nextPackage()}), zapis spraw do indeksu i
 * oznaczenie porcji jako przetworzonej ({@link #archivePackage(List)}) w
 * jednej transakcji, zdjęcie blokad. Porcja, której się nie udało
 * zaindeksować, zostaje w kolejce ze swoim SCN i wraca w następnym cyklu.
 * Przetworzone porcje obu kolejek leżą w {@link ArchCaseSaveBuffer} pod
 * jednym ciągiem SCN; indeks pamięta SCN ostatniej porcji i, gdy
 * {@link ArchCaseSaveBuffer} sięga dalej, najpierw nadrabia porcje stamtąd
 * (sprawę, której nie ma w tabeli indeksu, usuwa z indeksu). Gdy bufor zajmuje
 * inna praca (zapis sprawy, kopia indeksu, drugi indeks), cykl jest
 * ponawiany.
 *
 * @param <B>
 *            klasa wpisu kolejki
 */
public abstract class CaseIndexSecretaryManager<B extends CaseSaveBufferBase> extends AbstractSecretaryManager
        implements ILucCaseSaveBufferBusiness {

    private static final long LOCKED_RETRY_MS = 200L;

    private static final long PERIOD_MS = 10_000L;

    private final CaseIndexerBase<?> indexer;

    @Autowired
    private GenericDAO dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * blokada bazy po poprzednim uruchomieniu jest zdejmowana w pierwszym
     * cyklu któregokolwiek indeksu (pod blokadą w pamięci)
     */
    private static volatile boolean started;

    protected CaseIndexSecretaryManager(CaseIndexerBase<?> indexer) {
        this.indexer = indexer;
    }

    /**
     * @return następna porcja kolejki, wszystkie wpisy z jednym, nowym SCN;
     *         pusta, gdy kolejka jest pusta
     */
    protected abstract List<B> nextPackage() throws Exception;

    /**
     * Oznacza zaindeksowaną porcję jako przetworzoną (w
     * {@link ArchCaseSaveBuffer}).
     */
    protected abstract void archivePackage(List<B> entries) throws Exception;

    /**
     * Jedna porcja pod blokadami.
     *
     * @return liczba zaindeksowanych wpisów
     */
    @Override
    protected int workPackage() throws Exception {
        if (!LucBufferLock.getLocksRegisttryStatus(LucBufferLock.M_BUFFER_LOCK_NAME).isCanStart()) {
            return retryLater();
        }
        try {
            if (!started) {
                inOwnTransaction(() -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, false));
                started = true;
            }
            if (!inOwnTransaction(
                    () -> LucLockLogic.setLock(dao.getEntityManager(), LucBufferLock.M_BUFFER_LOCK_NAME, true))) {
                return retryLater();
            }
            try {
                return new TransactionTemplate(transactionManager).execute(status -> {
                    try {
                        long indexed = indexer.getIndex().lastScn();
                        if (indexed < maxArchScn()) {
                            return catchUp(indexed);
                        }
                        List<B> next = nextPackage();
                        if (!next.isEmpty()) {
                            indexer.index(next, next.get(0).getScnNumber());
                            archivePackage(next);
                        }
                        return next.size();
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

    private long maxArchScn() {
        Long scn = dao.getEntityManager().createNamedQuery(MLucArchCaseSaveBuffer.QgetMaxScnNumber, Long.class)
                .getSingleResult();
        return scn != null ? scn : 0L;
    }

    /**
     * Indeksuje ponownie pierwszą porcję archiwum o SCN większym od SCN indeksu
     * (np. po utracie folderu indeksu, porcję drugiego indeksu albo porcję
     * zarchiwizowaną przez inny węzeł).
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
