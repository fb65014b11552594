package pro.zentarel.mercury.logic.cache;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import pro.zentarel.mercury.entities.cache.StatsInfoRecord;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * An in-memory program cache with a unique name, with hit and miss
 * counters. Every cache created goes into a registry, which
 * {@link CacheManagerLogic} uses.
 *
 * @param <K>
 *            key
 * @param <V>
 *            value
 */
public class MercuryCache<K, V> {

    public static final String PROVIDER = "Mercury";

    /**
     * This sorted concurrent map makes all() list caches by name. Caches are never removed from
     * it, and a later cache with the same name replaces the earlier one.
     */
    private static final Map<String, MercuryCache<?, ?>> REGISTRY = new ConcurrentSkipListMap<>();

    private final String name;

    private final List<String> entityNames;

    private final ConcurrentMap<K, V> entries = new ConcurrentHashMap<>();

    private final AtomicLong hits = new AtomicLong();

    private final AtomicLong misses = new AtomicLong();

    /**
     * Loads a value missing from the cache.
     */
    public interface Loader<K, V> {
        V load(K key) throws MercuryException;
    }

    /**
     * @param entityNames
     *            names of the entities the values come from (for
     *            {@link CacheManagerLogic#clearEntityCaches})
     */
    public MercuryCache(String name, String... entityNames) {
        this.name = name;
        this.entityNames = Arrays.asList(entityNames);
        // Registers the cache as soon as it is constructed.
        REGISTRY.put(name, this);
    }

    public static Collection<MercuryCache<?, ?>> all() {
        return REGISTRY.values();
    }

    /**
     * @return the cache with the name, or {@code null}
     */
    public static MercuryCache<?, ?> byName(String name) {
        return REGISTRY.get(name);
    }

    public String getName() {
        return name;
    }

    public boolean isOfEntity(String entityName) {
        // Entity names are compared ignoring case.
        return entityNames.stream().anyMatch(n -> n.equalsIgnoreCase(entityName));
    }

    public V get(K key, Loader<K, V> loader) throws MercuryException {
        V value = entries.get(key);
        // Values are never stored as null, so a null here always means a miss.
        if (value != null) {
            hits.incrementAndGet();
            return value;
        }
        misses.incrementAndGet();
        // Two threads missing the same key can both call the loader; the last put wins.
        value = loader.load(key);
        // A null from the loader is not cached, so that key counts as a miss on every call.
        if (value != null) {
            entries.put(key, value);
        }
        return value;
    }

    public void evict(Predicate<K> condition) {
        entries.keySet().removeIf(condition);
    }

    public void clear() {
        entries.clear();
    }

    public StatsInfoRecord getStatistics() {
        long hitCount = hits.get();
        long total = hitCount + misses.get();
        // The entry count is given both as the element count and as the size. The ratio is, e.g.,
        // 9 hits out of 10 lookups giving 0.9, or 0.0 with no lookups.
        return new StatsInfoRecord(name, hitCount, hitCount, 0L, misses.get(), (long) entries.size(),
                total > 0 ? (double) hitCount / total : 0.0d, entries.size(), getClass().getSimpleName(), PROVIDER,
                true);
    }
}
