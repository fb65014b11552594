/*
 * Carries one cache's statistics as a serializable DTO: its name, hit counts (overall, in memory
 * and on disk), misses, object count, hit ratio, size, the associated manager and provider names,
 * and an active flag. It can be filled from a StatsInfoRecord, from explicit values, or through
 * setters after the no-argument constructor. The cache name also serves as the identifier, because
 * it is the @Id field and is what getId and setId read and write. Renaming the cache therefore
 * changes the entity's id.
 */
package pro.zentarel.mercury.dto;

import java.io.Serializable;

import javax.persistence.Id;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.cache.StatsInfoRecord;

public class StatsInfoRecordDto implements Serializable, DtoObject, MEntity, MIdModifier<String> {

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
	/**
	 * The ratio is stored as given and is never derived from the hit and miss counts, so it can
	 * disagree with them if they are set separately.
	 */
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
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean active;

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public StatsInfoRecordDto() {

	}

	/**
	 * Copies each of the eleven values field by field from the record, and a null orig fails with
	 * NullPointerException on the first getter. Later changes to orig's getters' results do not
	 * reach this DTO, since String and the wrapper types are immutable.
	 */
	public StatsInfoRecordDto(StatsInfoRecord orig) {
		this.cacheName = orig.getCacheName();
		this.cacheHits = orig.getCacheHits();
		this.inMemoryHits = orig.getInMemoryHits();
		this.onDiskHits = orig.getOnDiskHits();
		this.cacheMisses = orig.getCacheMisses();
		this.objectCount = orig.getObjectCount();
		this.hitsRatio = orig.getHitsRatio();
		this.size = orig.getSize();
		this.associatedManagerName = orig.getAssociatedManagerName();
		this.associatedCacheProvider = orig.getAssociatedCacheProvider();
		this.active = orig.getActive();
	}

	/**
	 * Takes the values in field declaration order. With several adjacent Long and String
	 * parameters, swapping two of the same type still compiles but stores the wrong statistic.
	 */
	public StatsInfoRecordDto(String cacheName, Long cacheHits, Long inMemoryHits, Long onDiskHits, Long cacheMisses, Long objectCount, Double hitsRatio, Integer size, String associatedManagerName, String associatedCacheProvider, Boolean active) {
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

	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public Long getCacheHits() {
		return cacheHits;
	}

	public void setCacheHits(Long cacheHits) {
		this.cacheHits = cacheHits;
	}

	public Long getInMemoryHits() {
		return inMemoryHits;
	}

	public void setInMemoryHits(Long inMemoryHits) {
		this.inMemoryHits = inMemoryHits;
	}

	public Long getOnDiskHits() {
		return onDiskHits;
	}

	public void setOnDiskHits(Long onDiskHits) {
		this.onDiskHits = onDiskHits;
	}

	public Long getCacheMisses() {
		return cacheMisses;
	}

	public void setCacheMisses(Long cacheMisses) {
		this.cacheMisses = cacheMisses;
	}

	public Long getObjectCount() {
		return objectCount;
	}

	public void setObjectCount(Long objectCount) {
		this.objectCount = objectCount;
	}

	public Double getHitsRatio() {
		return hitsRatio;
	}

	public void setHitsRatio(Double hitsRatio) {
		this.hitsRatio = hitsRatio;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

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

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public String getNamedQueryCacheName() {
		return null;
	}

	/**
	 * Returns the cache name, because there is no separate id field.
	 */
	@Override
	public String getId() {
		return this.cacheName;
	}

	/**
	 * Writes the cache name, so setId("x") and setCacheName("x") have the same effect.
	 */
	@Override
	public void setId(String id) {
		this.cacheName = id;
	}

}
