/*
 * Reports on and clears two kinds of cache: Hibernate regions, reached through the session
 * factory, and the in-process MercuryCache registry. records() merges both into one map sorted by
 * name, and the two listing calls slice that map with page(). clearCache looks a name up in the
 * registry first and then among the Hibernate regions. clearEntityCaches clears every match for an
 * entity name in both and fails only when nothing matched.
 */
package pro.zentarel.mercury.logic.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.StreamSupport;

import javax.cache.Caching;
import javax.persistence.EntityManagerFactory;
import javax.persistence.metamodel.EntityType;

import org.hibernate.engine.spi.CacheImplementor;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.stat.CacheRegionStatistics;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.cache.StatsInfoRecord;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.cache.ICacheManagerLogic;
import pro.zentarel.mercury.logic.exceptions.LC024MercuryCacheErrorException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * The program's caches: Hibernate regions (second level and queries)
 * and its own {@link MercuryCache}.
 */
@Service
public class CacheManagerLogic implements ICacheManagerLogic {

    /**
     * Provider label written into each Hibernate region record; program caches carry their own
     * provider label.
     */
    private static final String HIBERNATE = "Hibernate";

    /**
     * Unwrapped once at construction; region names, statistics, eviction and the metamodel all
     * come from it.
     */
    private final SessionFactoryImplementor sessionFactory;

    public CacheManagerLogic(EntityManagerFactory entityManagerFactory) {
        // Exposes Hibernate's cache and statistics API behind the JPA factory, which the rest of
        // the class relies on.
        this.sessionFactory = entityManagerFactory.unwrap(SessionFactoryImplementor.class);
    }

    /**
     * @return names of the Hibernate regions (none when the second-level cache is
     *         disabled)
     */
    private Set<String> regionNames() {
        // A null set becomes empty, so the loop in records() and the contains() check in
        // clearCache need no null check.
        Set<String> names = sessionFactory.getCache().getCacheRegionNames();
        return names != null ? names : Collections.emptySet();
    }

    /**
     * @return the number of entries in the region; JCache does not report it to Hibernate, so
     *         it is counted in the provider's cache
     */
    private static long entries(String region) {
        // Looks the region up by the same name in the default JCache provider's default manager;
        // if no such cache exists, the count is 0.
        javax.cache.Cache<?, ?> cache = Caching.getCachingProvider().getCacheManager().getCache(region);
        // Counting walks every entry, so the cost grows with the size of the cache.
        return cache != null ? StreamSupport.stream(cache.spliterator(), false).count() : 0L;
    }

    /**
     * @return statistics of all caches, by name
     */
    private TreeMap<String, StatsInfoRecord> records() {
        // The TreeMap keeps names sorted, so paging returns a stable order across calls.
        TreeMap<String, StatsInfoRecord> records = new TreeMap<>();
        for (String region : regionNames()) {
            // Without statistics for a region, hits, misses and size fall back to zero.
            CacheRegionStatistics s = sessionFactory.getStatistics().getCacheRegionStatistics(region);
            long hits = s != null ? s.getHitCount() : 0L;
            long misses = s != null ? s.getMissCount() : 0L;
            // A negative in-memory count means the region did not report one, so the entries are
            // counted directly. The hit ratio is hits / (hits + misses), for example 3 hits and 1
            // miss give 0.75; with no lookups it is 0.0, which avoids dividing by zero.
            records.put(region, new StatsInfoRecord(region, hits, hits, 0L, misses,
                    s != null && s.getElementCountInMemory() >= 0 ? s.getElementCountInMemory() : entries(region), hits + misses > 0 ? (double) hits / (hits + misses) : 0.0d,
                    s != null ? (int) s.getSizeInMemory() : 0, sessionFactory.getName(), HIBERNATE,
                    sessionFactory.getSessionFactoryOptions().isSecondLevelCacheEnabled()));
        }
        // Program caches are added after the regions, so one with the same name as a region
        // replaces that region's record.
        for (MercuryCache<?, ?> cache : MercuryCache.all()) {
            records.put(cache.getName(), cache.getStatistics());
        }
        return records;
    }

    private static <T> IPagedResult<T, IPage> page(List<T> all, IPage page) {
        // A null page or a size of 0 or less falls back to the default page size, keeping the
        // requested page number but never below 1.
        IPage lPage = page != null && page.getSize() > 0 ? page
                : new PageTransportable(PageingHelper.DEFAULT_PAGE_SIZE, page != null ? Math.max(page.getNumber(), 1) : 1);
        int number = Math.max(lPage.getNumber(), 1);
        // Example: size 10, page 3 and 25 items give from = 20 and to = min(30, 25) = 25, so 5
        // items. Page 5 gives from = min(40, 25) = 25 and an empty slice instead of an exception.
        int from = Math.min((number - 1) * lPage.getSize(), all.size());
        // The slice is copied out of the subList view. The result carries the total count and the
        // normalized page.
        return new PagedResult<>(new ArrayList<>(all.subList(from, Math.min(from + lPage.getSize(), all.size()))),
                all.size(), new PageTransportable(lPage.getSize(), number));
    }

    @Override
    public IPagedResult<StatsInfoRecord, IPage> getCachesStatistics(Context context, IPage page) throws MercuryException {
        // Statistics are rebuilt on every call, so each page reflects the moment of the call,
        // including any entry counting.
        return page(new ArrayList<>(records().values()), page);
    }

    @Override
    public IPagedResult<String, IPage> getCacheNames(Context context, IPage page) throws MercuryException {
        return page(new ArrayList<>(records().keySet()), page);
    }

    @Override
    public void clearCache(Context context, String cacheName) throws MercuryException {
        // Program caches are checked first; a name that is both a program cache and a region
        // clears only the program cache.
        MercuryCache<?, ?> cache = MercuryCache.byName(cacheName);
        if (cache != null) {
            cache.clear();
        } else if (regionNames().contains(cacheName)) {
            sessionFactory.getCache().evictRegion(cacheName);
        } else {
            // A name that is neither a program cache nor a region is an error, not a silent no-op.
            throw new LC024MercuryCacheErrorException("No cache named " + cacheName);
        }
    }

    /**
     * Clears the program's own caches holding values of the entity, and the entity's data and
     * queries in the Hibernate cache; the entity is given by its simple or full name.
     */
    @Override
    public void clearEntityCaches(Context context, String entityName) throws MercuryException {
        // Set when either a program cache or a Hibernate entity matched; the error at the end is
        // thrown only when neither did.
        boolean found = false;
        for (MercuryCache<?, ?> cache : MercuryCache.all()) {
            // Program caches match entity names case-insensitively, while the Hibernate match
            // below is case-sensitive.
            if (cache.isOfEntity(entityName)) {
                cache.clear();
                found = true;
            }
        }
        CacheImplementor cache = sessionFactory.getCache();
        for (EntityType<?> type : sessionFactory.getMetamodel().getEntities()) {
            Class<?> javaType = type.getJavaType();
            // Matches either the JPA entity name or the fully qualified class name.
            if (type.getName().equals(entityName) || javaType.getName().equals(entityName)) {
                cache.evictEntityData(javaType);
                if (MEntity.class.isAssignableFrom(javaType)) {
                    try {
                        // An instance is created only to ask for its query cache name, so the
                        // entity needs an accessible no-argument constructor; if it lacks one, the
                        // call fails with LC024MercuryCacheErrorException after the entity data
                        // has already been evicted.
                        String queryCache = ((MEntity) javaType.getDeclaredConstructor().newInstance()).getNamedQueryCacheName();
                        if (queryCache != null) {
                            cache.evictQueryRegion(queryCache);
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new LC024MercuryCacheErrorException(e);
                    }
                }
                found = true;
            }
        }
        // Reached only when no program cache and no entity type matched the name.
        if (!found) {
            throw new LC024MercuryCacheErrorException("No caches of entity " + entityName);
        }
    }
}
