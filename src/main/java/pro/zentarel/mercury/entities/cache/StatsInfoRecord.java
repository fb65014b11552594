/*
 * Carries one cache's statistics: hit, miss and object counters, hit ratio, size, the owning
 * manager and provider names, and an active flag. cacheName is returned by getCacheName, getId and
 * getAssociatedCacheName, and setId writes it too. The counters, ratio and size are stored as
 * nullable wrappers, but the interface getters return primitives. Each value must therefore be set
 * through the full constructor, a setter or clearStatistics before its getter is called, because
 * unboxing null throws NullPointerException. associatedStatistics is a transient slot for any
 * object and is dropped by Java serialization.
 */
package pro.zentarel.mercury.entities.cache;

import javax.persistence.Id;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

public class StatsInfoRecord implements IStatsInfoRecord {

	private static final long serialVersionUID = -4630043106787309508L;

	@Id
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String cacheName;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long cacheHits;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long inMemoryHits;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long onDiskHits;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long cacheMisses;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long objectCount;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Double hitsRatio;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer size;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String associatedManagerName;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String associatedCacheProvider;

	private transient Object associatedStatistics;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean active;

	/**
	 * Leaves every field null; until values are set, the primitive getters throw and isActive
	 * returns false.
	 */
	public StatsInfoRecord() {

	}

	/**
	 * @param cacheName
	 * @param cacheHits
	 * @param inMemoryHits
	 * @param onDiskHits
	 * @param cacheMisses
	 * @param objectCount
	 * @param hitsRatio
	 * @param size
	 * @param associatedManagerName
	 * @param associatedCacheProvider
	 * @param active
	 */
	public StatsInfoRecord(String cacheName, Long cacheHits, Long inMemoryHits, Long onDiskHits, Long cacheMisses,
			Long objectCount, Double hitsRatio, Integer size, String associatedManagerName,
			String associatedCacheProvider, Boolean active) {
		super();
		this.cacheName = cacheName;
		this.cacheHits = cacheHits;
		this.inMemoryHits = inMemoryHits;
		this.onDiskHits = onDiskHits;
		this.cacheMisses = cacheMisses;
		this.objectCount = objectCount;
		this.hitsRatio = hitsRatio;
		this.size = size;
		this.associatedManagerName = associatedManagerName;
		this.associatedCacheProvider = associatedCacheProvider;
		this.active = active;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCacheName() {
		return cacheName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getId() {
		// Reads the same field as getCacheName, so setId and setCacheName overwrite each other.
		return cacheName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setId(String cacheName) {
		this.cacheName = cacheName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getCacheHits() {
		// A null cacheHits throws NullPointerException here when it is unboxed to long.
		return this.cacheHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCacheHits(Long cacheHits) {
		this.cacheHits = cacheHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getInMemoryHits() {
		return inMemoryHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setInMemoryHits(Long inMemoryHits) {
		this.inMemoryHits = inMemoryHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getOnDiskHits() {
		return onDiskHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnDiskHits(Long onDiskHits) {
		this.onDiskHits = onDiskHits;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getCacheMisses() {
		return cacheMisses;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCacheMisses(Long cacheMisses) {
		this.cacheMisses = cacheMisses;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getObjectCount() {
		return objectCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setObjectCount(Long objectCount) {
		this.objectCount = objectCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public double getHitsRatio() {
		return hitsRatio;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHitsRatio(Double hitsRatio) {
		this.hitsRatio = hitsRatio;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearStatistics() {
		// Zeroes the five counters and the ratio but leaves size, the names and active unchanged,
		// so getSize still needs a prior setSize.
		this.cacheHits = 0L;
		this.inMemoryHits = 0L;
		this.onDiskHits = 0L;
		this.cacheMisses = 0L;
		this.objectCount = 0L;
		this.hitsRatio = 0.0d;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAssociatedCacheName() {
		// Returns cacheName; associatedCacheProvider is a separate field that the interface does
		// not expose.
		return getCacheName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getSize() {
		return size;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSize(Integer size) {
		this.size = size;
	}

	/**
	 * {@inheritDoc }
	 */
	@Override
	public String getAssociatedManagerName() {
		return associatedManagerName;
	}

	public void setAssociatedManagerName(String associatedManagerName) {
		this.associatedManagerName = associatedManagerName;
	}

	public String getAssociatedCacheProvider() {
		return associatedCacheProvider;
	}

	public void setAssociatedCacheProvider(String associatedCacheProvider) {
		this.associatedCacheProvider = associatedCacheProvider;
	}

	public Object getAssociatedStatistics() {
		return associatedStatistics;
	}

	public void setAssociatedStatistics(Object associatedStatistics) {
		this.associatedStatistics = associatedStatistics;
	}

	/**
	 * Returns the raw Boolean, which may be null, unlike isActive.
	 */
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isActive() {
		// Boolean.TRUE gives true; Boolean.FALSE and null both give false.
		return active != null ? active.booleanValue() : false;
	}

	/**
	 * Prints every field except associatedStatistics in declaration order, showing null for any
	 * unset wrapper.
	 */
	public String toString(int mode) {
		return (new StringBuilder()).append("StatsInfoRecord [cacheName=").append(cacheName).append(", cacheHits=")
				.append(cacheHits).append(", inMemoryHits=").append(inMemoryHits).append(", onDiskHits=")
				.append(onDiskHits).append(", cacheMisses=").append(cacheMisses).append(", objectCount=")
				.append(objectCount).append(", hitsRatio=").append(hitsRatio).append(", size=").append(size)
				.append(", associatedManagerName=").append(associatedManagerName).append(", associatedCacheProvider=")
				.append(associatedCacheProvider).append(", active=").append(active).append("]").toString();
	}

	/**
	 * {@inheritDoc }
	 */
	@Override
	public String getNamedQueryCacheName() {
		return null;
	}
}
