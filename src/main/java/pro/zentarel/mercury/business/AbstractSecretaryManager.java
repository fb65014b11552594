package pro.zentarel.mercury.business;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.SmartLifecycle;

/**
 * Base of secretaries: one background thread per manager bean, started together
 * with the program's Spring context ({@link SmartLifecycle}). The thread runs a cycle
 * right after the start, then every {@link #getPeriod()} ms or right after
 * {@link #wakeupSecretary()}. A cycle calls {@link #workPackage()} as long as it
 * processes entries (empty queue: 0), between {@link #startWork()} /
 * {@link #endWork()}, so cycles do not overlap. An error of a cycle is
 * written to the log and does not stop the thread.
 */
public abstract class AbstractSecretaryManager implements SecretaryManager, SmartLifecycle {

    public static final long DEFAULT_PERIOD = 60_000L;

    protected final Logger log = LoggerFactory.getLogger(getClass());

    private final Object monitor = new Object();

    /**
     * This flag is separate from the monitor because startWork and endWork are public and may be
     * called from outside the thread.
     */
    private final AtomicBoolean working = new AtomicBoolean();

    /** cycle request; set at the start so that pending entries get processed */
    private boolean wakeupRequested = true;

    /**
     * The field is volatile because stop() clears it from another thread, and the loop checks it
     * on every pass.
     */
    private volatile Thread thread;

    /**
     * Processes one batch of the queue.
     *
     * @return number of processed entries; 0 ends the cycle
     */
    protected abstract int workPackage() throws Exception;

    /**
     * @return interval (ms) between cycles without a wake-up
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
     * @return whether a cycle is running or a wake-up is waiting for one
     */
    @Override
    public boolean isWorking() {
        synchronized (monitor) {
            // Both flags are read under the monitor, so a wake-up that is just being cleared is
            // not missed.
            return wakeupRequested || working.get();
        }
    }

    /**
     * @return {@code true} when the work has been started (no cycle was running)
     */
    public boolean startWork() {
        return working.compareAndSet(false, true);
    }

    /**
     * @return {@code true} when the running work has been finished
     */
    public boolean endWork() {
        return working.compareAndSet(true, false);
    }

    private void run() {
        // Comparing identity ends an old thread after stop() followed by start(), even though the
        // field is set again.
        while (thread == Thread.currentThread()) {
            try {
                synchronized (monitor) {
                    // The first cycle runs at once because the flag starts as true. A wake-up that
                    // arrives during a cycle skips this wait. A spurious return from wait only
                    // causes one extra cycle.
                    if (!wakeupRequested) {
                        monitor.wait(getPeriod());
                    }
                }
                // If work was started from outside, the thread checks again after one second
                // instead of waiting a whole period.
                if (!startWork()) {
                    synchronized (monitor) {
                        monitor.wait(1000L);
                    }
                    continue;
                }
                try {
                    synchronized (monitor) {
                        // The flag is cleared before the work starts, so a wake-up that arrives
                        // during the cycle causes another cycle right after it.
                        wakeupRequested = false;
                    }
                    int done;
                    do {
                        // The cycle ends when workPackage returns 0 or a negative number, or when
                        // the secretary is stopped.
                        done = workPackage();
                    } while (done > 0 && thread == Thread.currentThread());
                } catch (InterruptedException e) {
                    // An interrupt is passed to the outer catch, which ends the thread instead of
                    // logging an error.
                    throw e;
                } catch (Exception e) {
                    log.error("Secretary cycle failed", e);
                } finally {
                    // This runs on success, on error and on interrupt, so a later cycle can always
                    // start.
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
            // As a daemon, the thread does not keep the JVM alive.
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
            // The interrupt breaks a wait. A package that is already running finishes unless it
            // reacts to interrupts, and then the loop condition ends the thread.
            current.interrupt();
        }
    }

    @Override
    public boolean isRunning() {
        return thread != null;
    }
}
