/*
 * Stand-in for outside code: the org.scam shared library is served by no registry here.
 * Hands out one lock object per (class, method, key), shared by every thread that asks for
 * the same triple until the last of them removes it.
 */
package org.scam.shared.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Named locks. {@link #generateLock} and {@link #removeLock} must be called in pairs (remove in
 * a finally block): the lock is counted, so it stays in place, and stays the same object, while
 * any thread that generated it has not yet removed it.
 */
public final class LockGeneratorUtils {

    /** A lock and the number of holders that have not removed it yet. */
    private static final class Entry {
        private final Object lock = new Object();
        private int holders;
    }

    private static final Map<String, Entry> LOCKS = new HashMap<>();

    private LockGeneratorUtils() {
    }

    private static String name(Class<?> owner, String method, String key) {
        return (owner != null ? owner.getName() : "") + '#' + method + '#' + key;
    }

    /**
     * Returns the lock for the triple, making it when nobody holds it, and counts the caller as
     * a holder. Synchronize on the result.
     *
     * @param owner  class that uses the lock
     * @param method name of the method (or other area) within the class
     * @param key    what is locked, e.g. a cache key
     * @return the lock object shared by all current holders of this triple
     */
    public static Object generateLock(Class<?> owner, String method, String key) {
        String name = name(owner, method, key);
        synchronized (LOCKS) {
            Entry entry = LOCKS.computeIfAbsent(name, k -> new Entry());
            entry.holders++;
            return entry.lock;
        }
    }

    /**
     * Counts the caller off as a holder of the lock; the lock is forgotten when no holder is
     * left. Removing a lock that is not held does nothing.
     *
     * @param owner  class that uses the lock
     * @param method name of the method (or other area) within the class
     * @param key    what is locked
     */
    public static void removeLock(Class<?> owner, String method, String key) {
        String name = name(owner, method, key);
        synchronized (LOCKS) {
            Entry entry = LOCKS.get(name);
            if (entry != null && --entry.holders <= 0) {
                LOCKS.remove(name);
            }
        }
    }
}
