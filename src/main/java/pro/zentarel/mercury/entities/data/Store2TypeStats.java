/*
 * Holds one row of case counters for a pair of store and type code, persisted as a JPA entity
 * whose composite key carries both parts. Five named queries select these rows by type name
 * (latest TypeCase version only), by type code, by TypeCase id, by store id, or by TypeCase id and
 * store id together, and each names the same Hibernate cache region in its hint. getName and
 * getValue expose the key as its toString text, while setValue rebuilds the key from a JSON
 * object. The copy methods duplicate every field and copy the key through its own copy methods,
 * and equals and hashCode cover the key and all seven counters.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Entity implementation class for Entity: Store2TypeStats
 * 
 */
@Entity
@Table(
	name = "IGO_DA_STORE2TYPE_STATS",
	indexes = { 
			@Index(name = "IGO_DA_STORE2TYP_S_STORE_FK", columnList = "STORE_ID"),
			@Index(name = "IGO_DA_STORE2TYP_S_TCODE_FK", columnList = "AE_TYPE_CODE") })
@NamedQueries({
		// The subquery keeps only TypeCase rows with isLatestVersion true, so counters for type
		// codes used solely by older versions of a type are not returned for that type name.
		@NamedQuery(
				name = "MStore2TypeStats.getStore2TypeByTypeName", 
				query = "SELECT s2t FROM Store2TypeStats s2t "+ 
				" WHERE s2t.id.typeCode.name" +
				" IN (SELECT tc.code.name FROM TypeCase tc WHERE tc.typeName= :typeName AND tc.isLatestVersion = true)",
				hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2TypeStats.NamedQueryCacheName") }),
		@NamedQuery(
				name = "MStore2TypeStats.getStore2TypeByTypeCode", 
				query = "SELECT s2t FROM Store2TypeStats s2t" +
				" WHERE s2t.id.typeCode.name = :typeCode",
				hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2TypeStats.NamedQueryCacheName") }),
		@NamedQuery(
				name = "MStore2TypeStats.getStore2TypeByTypeCaseId", 
				query = "SELECT s2t FROM Store2TypeStats s2t" +
				" WHERE s2t.id.typeCode.name IN" +
				" (SELECT tc.code FROM TypeCase tc WHERE tc.id = :typeCaseId)",
				hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2TypeStats.NamedQueryCacheName") }),
		@NamedQuery(
				name = "MStore2TypeStats.getStore2TypeByStoreId", 
				query = "SELECT s2t FROM Store2TypeStats s2t" + 
				" WHERE s2t.id.store.id = :storeId",
				hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2TypeStats.NamedQueryCacheName") }),
		@NamedQuery(
				name = "MStore2TypeStats.getStore2TypeByTypeCaseIdAndStoreId", 
				query = "SELECT s2t FROM Store2TypeStats s2t" + 
				" WHERE s2t.id.typeCode.name IN (SELECT tc.code FROM TypeCase tc WHERE tc.id = :typeCaseId)"+ 
				" AND s2t.id.store.id = :storeId",
				hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2TypeStats.NamedQueryCacheName") }) })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Store2TypeStats implements MStore2TypeStats<Store2TypeStats, Store, Store2TypePK> {
	private static final long serialVersionUID = 1053141811618494025L;

	// Store and type code together identify a row; the queries reach them through id.store.id and
	// id.typeCode.name, so renaming either part of the key class breaks those query strings.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Store2TypePK id;

	// Every counter is a boxed Long and may be null, which equals and hashCode treat as different
	// from zero; this class enforces no relation between the counters, for example that the parts
	// add up to allCaseCount.
	@Column(name = "ALL_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long allCaseCount;

	// The field name differs from its column, so JPQL must use onStoreCaseCount while native SQL
	// uses ON_STORE_ACTIVE_CASE_COUNT.
	@Column(name = "ON_STORE_ACTIVE_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long onStoreCaseCount;

	// Maps to ON_STORE_ARCHIV_CASE_COUNT; as with onStoreCaseCount, JPQL and native SQL use
	// different names.
	@Column(name = "ON_STORE_ARCHIV_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long onArchivedCaseCount;

	@Column(name = "ACTIVE_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long activeCaseCount;

	@Column(name = "ENDED_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long endedCaseCount;

	@Column(name = "POSTPONED_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long postponedCaseCount;

	@Column(name = "TERMINATED_CASE_COUNT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long terminatedCaseCount;

	@Override
	public Store2TypePK getId() {
		return id;
	}

	@Override
	public void setId(Store2TypePK id) {
		this.id = id;
	}

	public Long getAllCaseCount() {
		return allCaseCount;
	}

	public void setAllCaseCount(Long allCaseCount) {
		this.allCaseCount = allCaseCount;
	}

	public Long getOnStoreCaseCount() {
		return onStoreCaseCount;
	}

	public void setOnStoreCaseCount(Long onStoreCaseCount) {
		this.onStoreCaseCount = onStoreCaseCount;
	}

	public Long getOnArchivedCaseCount() {
		return onArchivedCaseCount;
	}

	public void setOnArchivedCaseCount(Long onArchivedCaseCount) {
		this.onArchivedCaseCount = onArchivedCaseCount;
	}

	public Long getActiveCaseCount() {
		return activeCaseCount;
	}

	public void setActiveCaseCount(Long activeCaseCount) {
		this.activeCaseCount = activeCaseCount;
	}

	public Long getEndedCaseCount() {
		return endedCaseCount;
	}

	public void setEndedCaseCount(Long endedCaseCount) {
		this.endedCaseCount = endedCaseCount;
	}

	public Long getPostponedCaseCount() {
		return postponedCaseCount;
	}

	public void setPostponedCaseCount(Long postponedCaseCount) {
		this.postponedCaseCount = postponedCaseCount;
	}

	public Long getTerminatedCaseCount() {
		return terminatedCaseCount;
	}

	public void setTerminatedCaseCount(Long terminatedCaseCount) {
		this.terminatedCaseCount = terminatedCaseCount;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getName() {
		// Returns the same text as getValue, or null while no key is set; both are hidden from
		// JSON and Aegis output.
		return (id != null) ? id.toString() : null;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getValue() {
		return (id != null) ? id.toString() : null;
	}

	// The argument is discarded because the name is always derived from the key.
	public void setName(String name) {
	}

	// Replaces the key from a JSON object whose fields are storeId and typeCodeName, for example
	// {"storeId":5,"typeCodeName":"X"} gives a key with Store(5) and TypeCode("X"). Either field
	// may be absent, leaving that part of the new key unset. A blank value is rejected before any
	// parsing.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		try {
			ObjectMapper mapper = new ObjectMapper();
			// The cast fails for JSON that is not an object, such as an array; that failure is
			// caught below and rethrown like a parse error.
			ObjectNode objectNode = (ObjectNode) mapper.readTree(value);

			Store2TypePK pk = new Store2TypePK();
			if (objectNode.has("storeId")) {
				// longValue() yields the number only for a numeric node, so a storeId written as a
				// JSON string becomes 0 rather than failing.
				pk.setStore(new Store(Long.valueOf(objectNode.get("storeId").longValue())));
			}
			if (objectNode.has("typeCodeName")) {
				pk.setTypeCode(new TypeCode(objectNode.get("typeCodeName").textValue()));
			}
			// The key is assigned only after parsing succeeds, so on any failure the existing key
			// stays as it was.
			this.id = pk;
		} catch (Exception e) {
			// Every failure, including a malformed JSON exception or a ClassCastException, reaches
			// callers as an IllegalArgumentException with the original as its cause.
			throw new IllegalArgumentException(e);
		}
	}

	// JPA needs this no-argument constructor to create instances when loading rows.
	public Store2TypeStats() {
	}

	public Store2TypeStats(Store2TypePK id, Long allCaseCount, Long onStoreCaseCount, Long onArchivedCaseCount,
			Long activeCaseCount, Long endedCaseCount, Long postponedCaseCount, Long terminatedCaseCount) {
		super();
		this.id = id;
		this.allCaseCount = allCaseCount;
		this.onStoreCaseCount = onStoreCaseCount;
		this.onArchivedCaseCount = onArchivedCaseCount;
		this.activeCaseCount = activeCaseCount;
		this.endedCaseCount = endedCaseCount;
		this.postponedCaseCount = postponedCaseCount;
		this.terminatedCaseCount = terminatedCaseCount;
	}

	@Override
	public Store2TypeStats copy() {
		// Only the key is copied deeply; the counters are immutable Long values, so sharing them
		// between the two instances is harmless.
		return new Store2TypeStats((id != null) ? id.copy() : null, allCaseCount, onStoreCaseCount, onArchivedCaseCount,
				activeCaseCount, endedCaseCount, postponedCaseCount, terminatedCaseCount);
	}

	@Override
	public Store2TypeStats copy(Store2TypeStats source) {
		// Overwrites every field of this instance from the source and returns this for chaining; a
		// null source throws NullPointerException.
		this.id = (source.id != null) ? source.id.copy() : null;
		this.allCaseCount = source.allCaseCount;
		this.onStoreCaseCount = source.onStoreCaseCount;
		this.onArchivedCaseCount = source.onArchivedCaseCount;
		this.activeCaseCount = source.activeCaseCount;
		this.endedCaseCount = source.endedCaseCount;
		this.postponedCaseCount = source.postponedCaseCount;
		this.terminatedCaseCount = source.terminatedCaseCount;
		return this;
	}

	@Override
	public void copyTo(Store2TypeStats target) {
		// When both keys exist, the source key's contents are copied into the target's existing
		// key object, so the target keeps its own key instance; otherwise the target gets a fresh
		// copy, or null when this key is null.
		if (target.id != null && this.id != null) {
			this.id.copyTo(target.id);
		} else if (this.id != null) {
			target.id = this.id.copy();
		} else {
			target.id = null;
		}
		target.allCaseCount = this.allCaseCount;
		target.onStoreCaseCount = this.onStoreCaseCount;
		target.onArchivedCaseCount = this.onArchivedCaseCount;
		target.activeCaseCount = this.activeCaseCount;
		target.endedCaseCount = this.endedCaseCount;
		target.postponedCaseCount = this.postponedCaseCount;
		target.terminatedCaseCount = this.terminatedCaseCount;
	}

	public String toString(Map<String, Object> args) throws MercuryException {
		// The field configuration is loaded for the runtime class, so a subclass is rendered with
		// its own configuration; the args map is passed unchanged to the converter, and
		// MercuryException from loading reaches the caller.
		final _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig
				.loadConfiguration(getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(
				entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	// This returns "MStore2TypeStats.NamedQueryCacheName", the same region the query hints above
	// use. Callers relying on this name get that region.
	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return "MStore2TypeStats.NamedQueryCacheName";
	}

	@Override
	public int hashCode() {
		// All eight fields feed the hash, with null adding 0, so changing any counter while the
		// object sits in a hash-based collection leaves it stored under a stale hash where lookups
		// no longer find it.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((activeCaseCount == null) ? 0 : activeCaseCount.hashCode());
		result = prime * result + ((allCaseCount == null) ? 0 : allCaseCount.hashCode());
		result = prime * result + ((endedCaseCount == null) ? 0 : endedCaseCount.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((onArchivedCaseCount == null) ? 0 : onArchivedCaseCount.hashCode());
		result = prime * result + ((onStoreCaseCount == null) ? 0 : onStoreCaseCount.hashCode());
		result = prime * result + ((postponedCaseCount == null) ? 0 : postponedCaseCount.hashCode());
		result = prime * result + ((terminatedCaseCount == null) ? 0 : terminatedCaseCount.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass never compares equal to an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		Store2TypeStats other = (Store2TypeStats) obj;
		// Each field is compared null-safely: two nulls match, while one null and one value do
		// not.
		if (activeCaseCount == null) {
			if (other.activeCaseCount != null)
				return false;
		} else if (!activeCaseCount.equals(other.activeCaseCount))
			return false;
		if (allCaseCount == null) {
			if (other.allCaseCount != null)
				return false;
		} else if (!allCaseCount.equals(other.allCaseCount))
			return false;
		if (endedCaseCount == null) {
			if (other.endedCaseCount != null)
				return false;
		} else if (!endedCaseCount.equals(other.endedCaseCount))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (onArchivedCaseCount == null) {
			if (other.onArchivedCaseCount != null)
				return false;
		} else if (!onArchivedCaseCount.equals(other.onArchivedCaseCount))
			return false;
		if (onStoreCaseCount == null) {
			if (other.onStoreCaseCount != null)
				return false;
		} else if (!onStoreCaseCount.equals(other.onStoreCaseCount))
			return false;
		if (postponedCaseCount == null) {
			if (other.postponedCaseCount != null)
				return false;
		} else if (!postponedCaseCount.equals(other.postponedCaseCount))
			return false;
		if (terminatedCaseCount == null) {
			if (other.terminatedCaseCount != null)
				return false;
		} else if (!terminatedCaseCount.equals(other.terminatedCaseCount))
			return false;
		return true;
	}
}
