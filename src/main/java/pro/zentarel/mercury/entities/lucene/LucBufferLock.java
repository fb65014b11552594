/*
 * Keeps a static in-memory registry of three lock flags that coordinates case saving, case backup
 * and buffer work. A worker asks getLocksRegisttryStatus whether its kind may start, which also
 * sets flags that hold off the others, then calls workComplete with the same kind to clear them;
 * forceClearAll resets everything. Changes happen under one private monitor, and flag values are
 * MLucLock's LOCKED and UNLOCKED.
 */
package pro.zentarel.mercury.entities.lucene;

import java.util.EnumMap;
import java.util.Map;

public enum LucBufferLock {

    M_CASE_SAVE_LOCK_NAME,
    M_CASE_BACKUP_LOCK_NAME,
    M_BUFFER_LOCK_NAME;

    private static final Object bufferW2Lock = new Object();
    /**
     * Only stored and reported: workComplete sets it from its argument, forceClearAll sets it
     * false, and no decision here depends on it.
     */
    private static boolean locksRegistryIsInicjalized = false;
    private static final Map<LucBufferLock, Boolean> locksRegistry = new EnumMap<LucBufferLock, Boolean>(LucBufferLock.class);

    static {
        // Every key is filled here and this enum only puts, so the Boolean unboxing in
        // getLocksRegisttryStatus finds a value.
        locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.UNLOCKED);
        locksRegistry.put(M_CASE_BACKUP_LOCK_NAME, MLucLock.UNLOCKED);
        locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
    }

    /**
     * Holds the live registry map rather than a copy, so later flag changes show through
     * getLocksRegistry.
     */
    public static class RegistryStatus {
        private final Map<LucBufferLock, Boolean> locksRegistry;
        private final boolean locksRegistryIsInicjalized;
        private final boolean canStart;

        public RegistryStatus(Map<LucBufferLock, Boolean> locksRegistry, boolean locksRegistryIsInicjalized, boolean canStart) {
            this.locksRegistry = locksRegistry;
            this.locksRegistryIsInicjalized = locksRegistryIsInicjalized;
            this.canStart = canStart;
        }

        public boolean isCanStart() {
            return canStart;
        }

        public Map<LucBufferLock, Boolean> getLocksRegistry() {
            return locksRegistry;
        }

        public boolean isLocksRegistryIsInicjalized() {
            return locksRegistryIsInicjalized;
        }
    }

    /**
     * From all flags clear: a save request sets the buffer flag and may start; a backup then sees
     * the buffer flag and is refused; after workComplete for the save, a backup sets the save and
     * buffer flags and starts, and a later save is refused.
     */
    public static RegistryStatus getLocksRegisttryStatus(LucBufferLock lock) {
        synchronized (bufferW2Lock) {
            RegistryStatus status;
            boolean isBlocked;
            switch (lock) {
                case M_CASE_SAVE_LOCK_NAME:
                    isBlocked = locksRegistry.get(M_CASE_SAVE_LOCK_NAME);
                    // A save is refused only by the save flag; the buffer flag is not consulted
                    // before being set.
                    if (!isBlocked) {
                        locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.LOCKED);
                    }
                    return new RegistryStatus(locksRegistry, locksRegistryIsInicjalized, !isBlocked);
                case M_CASE_BACKUP_LOCK_NAME:
                    // A backup that may start blocks saving, and whether it may start depends only
                    // on the buffer lock.
                    isBlocked = locksRegistry.get(M_CASE_BACKUP_LOCK_NAME);
                    if (!isBlocked && !locksRegistry.get(M_BUFFER_LOCK_NAME)) {
                        locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.LOCKED);
                    }
                    isBlocked = locksRegistry.get(M_BUFFER_LOCK_NAME);
                    if (!isBlocked) {
                        locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.LOCKED);
                    }
                    return new RegistryStatus(locksRegistry, locksRegistryIsInicjalized, !isBlocked);

                default:
                    // These flags are set even when the request is refused; the backup flag is set
                    // nowhere else and cleared only by workComplete for this kind or
                    // forceClearAll.
                    locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.LOCKED);
                    locksRegistry.put(M_CASE_BACKUP_LOCK_NAME, MLucLock.LOCKED);
                    isBlocked = locksRegistry.get(M_BUFFER_LOCK_NAME);
                    if (!isBlocked) {
                        locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.LOCKED);
                    }
                    status = new RegistryStatus(locksRegistry, locksRegistryIsInicjalized, !isBlocked);
            }
            return status;
        }
    }

    /**
     * Clears the flags its kind set without checking that a start was granted, so it belongs only
     * after a canStart of true.
     */
    public static void workComplete(LucBufferLock lock, boolean locksRegistryInicjalized) {
        synchronized (bufferW2Lock) {
            switch (lock) {
                case M_CASE_SAVE_LOCK_NAME:
                    locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
                    break;
                case M_CASE_BACKUP_LOCK_NAME:
                    locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
                    locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.UNLOCKED);
                    break;
                default:
                    locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
                    locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.UNLOCKED);
                    locksRegistry.put(M_CASE_BACKUP_LOCK_NAME, MLucLock.UNLOCKED);
            }
            LucBufferLock.locksRegistryIsInicjalized = locksRegistryInicjalized;
        }
    }

    public static void forceClearAll() {
        synchronized (bufferW2Lock) {
            locksRegistry.put(M_CASE_SAVE_LOCK_NAME, MLucLock.UNLOCKED);
            locksRegistry.put(M_CASE_BACKUP_LOCK_NAME, MLucLock.UNLOCKED);
            locksRegistry.put(M_BUFFER_LOCK_NAME, MLucLock.UNLOCKED);
            locksRegistryIsInicjalized = false;
        }
    }

    /**
     * Returns the live map and reads it without the monitor.
     */
    public static Map<LucBufferLock, Boolean> getLocksregistry() {
        return locksRegistry;
    }

    public static boolean isSaveLock(){
        return locksRegistry.get(M_CASE_SAVE_LOCK_NAME)!=null?locksRegistry.get(M_CASE_SAVE_LOCK_NAME):false;
    }

}
