/*
 * Keeps seven independent boxed counters for one store and type code pair, keyed by a
 * Store2TypePKDto. Each counter has its own plain accessor pair with no checks. Nothing here ties
 * the counters to each other: for example, changing activeCaseCount or endedCaseCount does not
 * recompute allCaseCount. Setters store references exactly as given.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MStore2TypeStats;

/**
 * Case counters of one store and type code pair; a null count stays distinct from zero.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Store2TypeStatsDto implements MStore2TypeStats<Store2TypeStatsDto, StoreDto, Store2TypePKDto>, DtoObject {

	private static final long serialVersionUID = -1768404517L;

	@MappedProperty
	@MappedPropertyEager
	@EmbeddedId
	private Store2TypePKDto id;

	/**
	 * The counters are Long rather than long, so an unset counter reads back as null. Code that
	 * unboxes a getter result directly, as in getAllCaseCount() + 1, throws NullPointerException
	 * on a null counter.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long allCaseCount;

	/**
	 * Nothing checks that the on-store and on-archived counts add up to allCaseCount; each value
	 * is stored as supplied.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long onStoreCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long onArchivedCaseCount;

	/**
	 * The state counters (active, ended, postponed, terminated) follow the same rule: any
	 * combination is accepted, including negative values.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long activeCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long endedCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long postponedCaseCount;

	@MappedProperty
	@MappedPropertyEager
	private Long terminatedCaseCount;

	@Override
	public void setId(Store2TypePKDto id) {
		this.id = id;
	}

	@Override
	public Store2TypePKDto getId() {
		return id;
	}

	public void setAllCaseCount(Long allCaseCount) {
		this.allCaseCount = allCaseCount;
	}

	public Long getAllCaseCount() {
		return allCaseCount;
	}

	@Override
	public void setOnStoreCaseCount(Long onStoreCaseCount) {
		this.onStoreCaseCount = onStoreCaseCount;
	}

	@Override
	public Long getOnStoreCaseCount() {
		return onStoreCaseCount;
	}

	@Override
	public void setOnArchivedCaseCount(Long onArchivedCaseCount) {
		this.onArchivedCaseCount = onArchivedCaseCount;
	}

	@Override
	public Long getOnArchivedCaseCount() {
		return onArchivedCaseCount;
	}

	public void setActiveCaseCount(Long activeCaseCount) {
		this.activeCaseCount = activeCaseCount;
	}

	public Long getActiveCaseCount() {
		return activeCaseCount;
	}

	public void setEndedCaseCount(Long endedCaseCount) {
		this.endedCaseCount = endedCaseCount;
	}

	public Long getEndedCaseCount() {
		return endedCaseCount;
	}

	public void setPostponedCaseCount(Long postponedCaseCount) {
		this.postponedCaseCount = postponedCaseCount;
	}

	public Long getPostponedCaseCount() {
		return postponedCaseCount;
	}

	public void setTerminatedCaseCount(Long terminatedCaseCount) {
		this.terminatedCaseCount = terminatedCaseCount;
	}

	public Long getTerminatedCaseCount() {
		return terminatedCaseCount;
	}

	@Override
	public void copyTo(Store2TypeStatsDto copyingObject) {

	}

	@Override
	public Store2TypeStatsDto copy() {
		return null;
	}

	@Override
	public Store2TypeStatsDto copy(Store2TypeStatsDto obj) {
		return null;
	}

	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
