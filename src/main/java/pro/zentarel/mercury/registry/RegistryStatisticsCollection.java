/*
 * Collects registry statistics under one name: registry-wide counts and execution times, plus a
 * per-user RegistryStatistic created on first use. Each group of counters has its own monitor:
 * separate locks for the getter count with start time, the new-instance count and the execution
 * times, a static lock for the user map, and interned strings built from the collection name and
 * user name for each user's counters. getGlobalRegistryStatistic copies the global fields into an
 * immutable snapshot. On deserialization, readResolve swaps in a freshly constructed copy.
 */
package pro.zentarel.mercury.registry;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RegistryStatisticsCollection implements Serializable {

    private static final long serialVersionUID = -3687073464159577188L;
    private final Map<String, RegistryStatistic> registryStatisticsByUserName = new HashMap<String, RegistryStatistic>();
    /**
     * Static, so every collection instance shares this one lock for its user map.
     */
    private static final Object registryStatisticsByUserNameLock = new Object();
    private final String name;
    /**
     * The locks are transient and final; readResolve supplies a fresh instance with new locks.
     */
    private final transient Object baseStatLock = new Object();
    /**
     * Ogólne statystyki
     */
    private Long startTime = null;
    private long allGetters = 0L;
    private final transient Object baseNewInstanceLock = new Object();
    private long allNewInstanceGetters = 0L;
    private final transient Object baseExecutionLock = new Object();
    private long minExecutionTime = 0L;
    private long maxExecutionTime = 0L;

    public RegistryStatisticsCollection(String name) {
        this.name = name;
    }

    /**
     * The copy gets the same RegistryStatistic objects through putAll. The counters are copied by
     * value.
     */
    private Object readResolve() {
        final RegistryStatisticsCollection copy = new RegistryStatisticsCollection(name);
        copy.registryStatisticsByUserName.putAll(registryStatisticsByUserName);
        copy.startTime = startTime;
        copy.allGetters = allGetters;
        copy.allNewInstanceGetters = allNewInstanceGetters;
        copy.minExecutionTime = minExecutionTime;
        copy.maxExecutionTime = maxExecutionTime;
        return copy;
    }

    public void setGlobalStats() {
        synchronized (baseStatLock) {
            // Only the first recorded getter sets startTime, so rates count from that call.
            // clearGlobalRegistryStatistic resets it to the current time, not to null.
            if (startTime == null) {
                startTime = Calendar.getInstance().getTimeInMillis();
            }
            allGetters += 1L;
        }
    }

    /**
     * A null start is ignored. The load time is now minus lStartTime in milliseconds. A stored 0
     * counts as unset, so readings of 5, 3 and 9 leave a minimum of 3 and a maximum of 9, while a
     * reading of 0 is replaced by the next one.
     */
    public void setTimeStats(Long lStartTime) {
        synchronized (baseExecutionLock) {
            if (lStartTime != null) {
                final long lEndTime = Calendar.getInstance().getTimeInMillis();
                final long loadTime = lEndTime - lStartTime;
                long statMinTime = minExecutionTime;
                if (statMinTime == 0L || loadTime < statMinTime) {
                    minExecutionTime = loadTime;
                }
                final long statMaxTime = maxExecutionTime;
                if (statMaxTime == 0L || loadTime > statMaxTime) {
                    maxExecutionTime = loadTime;
                }
            }
        }
    }

    public void setUserTimeStats(String userName, Long lStartTime, int userBeansSize) {
        // Interning turns equal name-and-user strings into one object, so calls for the same user
        // in this collection share a monitor. lStartTime must not be null here, because it is
        // unboxed without a check.
        final String lock = (name + "." + userName).intern();
        synchronized (lock) {
            final RegistryStatistic stats = getByUserName(userName);
            stats.setCurrBeans(userBeansSize);
            int statMaxBeans = stats.getMaxBeans();
            // The peak bean count also treats 0 as unset. The current count is overwritten on
            // every call.
            if (statMaxBeans == 0L || userBeansSize > statMaxBeans) {
                stats.setMaxBeans(userBeansSize);
            }
            final long lEndTime = Calendar.getInstance().getTimeInMillis();
            final long loadTime = lEndTime - lStartTime;
            long statMinTime = stats.getMinLoadTime();
            if (statMinTime == 0L || loadTime < statMinTime) {
                stats.setMinLoadTime(loadTime);
            }
            final long statMaxTime = stats.getMaxLoadTime();
            if (statMaxTime == 0L || loadTime > statMaxTime) {
                stats.setMaxLoadTime(loadTime);
            }
        }
    }

    /**
     * Creates and stores an empty statistic for an unknown user, so callers never get null. The
     * lookup and the put run under one lock, so two threads cannot create two entries for the same
     * user.
     */
    public RegistryStatistic getByUserName(final String userName) {
        synchronized (registryStatisticsByUserNameLock) {
            RegistryStatistic stats = registryStatisticsByUserName.get(userName);
            if (stats == null) {
                stats = new RegistryStatistic(userName);
                registryStatisticsByUserName.put(userName, stats);
            }
            return stats;
        }
    }

    /**
     * Runs under the map lock, like getByUserName.
     */
    public void removeUserStats(String userName) {
        synchronized (registryStatisticsByUserNameLock) {
            registryStatisticsByUserName.remove(userName);
        }
    }

    public void incrementMisses(String userName) {

        // The misses, hits and time-stat lock strings differ from one another. Each one guards
        // different fields of the same user's statistic.
        final String lock = (name + "misses" + "." + userName).intern();
        synchronized (lock) {
            final RegistryStatistic stats = getByUserName(userName);
            long misses = stats.getMisses();
            misses += 1L;
            stats.setMisses(misses);
        }

    }

    public void incrementHits(String userName) {
        final String lock = (name + "hits" + "." + userName).intern();
        synchronized (lock) {
            final RegistryStatistic stats = getByUserName(userName);
            long hits = stats.getHits();
            hits += 1L;
            stats.setHits(hits);
        }
    }

    public void incrementAllNewInstanceGetters() {
        synchronized (baseNewInstanceLock) {
            allNewInstanceGetters += 1L;
        }
    }

    /**
     * Removes only the per-user statistics. The global counters are reset by
     * clearGlobalRegistryStatistic.
     */
    public void clear() {
        synchronized (registryStatisticsByUserNameLock) {
            registryStatisticsByUserName.clear();
        }
    }

    /**
     * Returns the live map, not a copy, and takes no lock to read it.
     */
    public Map<String, RegistryStatistic> getUserRegistryStatistics() {
        return registryStatisticsByUserName;
    }

    /**
     * Reads the global fields without any lock. Under concurrent updates, the values can come from
     * different moments.
     */
    public RegistryStatisticGlobal getGlobalRegistryStatistic() {
        return new RegistryStatisticGlobal(startTime, allGetters, allNewInstanceGetters, minExecutionTime, maxExecutionTime);
    }

    /**
     * Each lock is taken in turn rather than all together, so a concurrent update can land between
     * the resets.
     */
    public void clearGlobalRegistryStatistic() {
        synchronized (baseStatLock) {
            startTime = Calendar.getInstance().getTimeInMillis();
            allGetters = 0L;
        }
        synchronized (baseNewInstanceLock) {
            allNewInstanceGetters = 0L;
        }
        synchronized (baseExecutionLock) {
            minExecutionTime = 0L;
            maxExecutionTime = 0L;
        }
    }
}
