package pro.zentarel.mercury.business;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.SmartLifecycle;

/**
 * Baza sekretarzy: jeden wątek w tle na bean menedżera, uruchamiany razem z
 * kontekstem Spring programu ({@link SmartLifecycle}). Wątek wykonuje cykl od
 * razu po starcie, potem co {@link #getPeriod()} ms albo zaraz po
 * {@link #wakeupSecretary()}. Cykl woła {@link #workPackage()}, dopóki ta
 * przetwarza wpisy (kolejka pusta: 0), w nawiasie {@link #startWork()} /
 * {@link #endWork()}, więc cykle się nie nakładają. Błąd cyklu jest
 * zapisywany w logu i nie zatrzymuje wątku.
 */
public abstract class AbstractSecretaryManager implements SecretaryManager, SmartLifecycle {

    public static final long DEFAULT_PERIOD = 60_000L;

    protected final Logger log = LoggerFactory.getLogger(getClass());

    private final Object monitor = new Object();

    private final AtomicBoolean working = new AtomicBoolean();

    /** żądanie cyklu; na starcie ustawione, by przetworzyć zaległe wpisy */
    private boolean wakeupRequested = true;

    private volatile Thread thread;

    /**
     * Przetwarza jedną porcję kolejki.
     *
     * @return liczba przetworzonych wpisów; 0 kończy cykl
     */
    protected abstract int workPackage() throws Exception;

    /**
     * @return odstęp (ms) między cyklami bez budzenia
     */
    protected long getPeriod() {
        return DEFAULT_PERIOD;
    }

    @Override
    public void wakeupSecretary() {
        synchronized (monitor) {
            wakeupRequested = true;
            monitor.notifyAll();
        }
    }

    /**
     * @return czy cykl trwa albo czeka na niego budzenie
     */
    @Override
    public boolean isWorking() {
        synchronized (monitor) {
            return wakeupRequested || working.get();
        }
    }

    /**
     * @return {@code true}, gdy praca została rozpoczęta (żaden cykl nie trwał)
     */
    public boolean startWork() {
        return working.compareAndSet(false, true);
    }

    /**
     * @return {@code true}, gdy trwająca praca została zakończona
     */
    public boolean endWork() {
        return working.compareAndSet(true, false);
    }

    private void run() {
        while (thread == Thread.currentThread()) {
            try {
                synchronized (monitor) {
                    if (!wakeupRequested) {
                        monitor.wait(getPeriod());
                    }
                }
                if (!startWork()) {
                    synchronized (monitor) {
                        monitor.wait(1000L);
                    }
                    continue;
                }
                try {
                    synchronized (monitor) {
                        wakeupRequested = false;
                    }
                    int done;
                    do {
                        done = workPackage();
                    } while (done > 0 && thread == Thread.currentThread());
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception e) {
                    log.error("Secretary cycle failed", e);
                } finally {
                    endWork();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public synchronized void start() {
        if (thread == null) {
            thread = new Thread(this::run, "secretary-" + getClass().getSimpleName());
            thread.setDaemon(true);
            thread.start();
            log.info("Secretary {} started", getClass().getSimpleName());
        }
    }

    @Override
    public synchronized void stop() {
        Thread current = thread;
        thread = null;
        if (current != null) {
            current.interrupt();
        }
    }

    @Override
    public boolean isRunning() {
        return thread != null;
    }
}
