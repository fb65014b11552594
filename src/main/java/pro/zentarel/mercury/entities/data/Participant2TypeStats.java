/*
 * Stores case counters (active, ended, postponed, terminated) for one participant, type code and
 * role as a JPA entity, keyed by an embedded composite key and bound for JAXB by field access. The
 * key can be set directly or parsed by setValue from the JSON-like text the key's toString
 * produces, and getName and getValue expose that same text, so the entity can travel as a
 * name-value pair. The copy methods deep-copy the key and share the immutable Long counters, while
 * copyTo writes into the target's existing key in place. The named query loads all rows for one
 * participant id.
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
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

@Entity
@Table(name = "IGO_DA_PARTICIPANT2TYPE", indexes = {
		@Index(name = "IGO_DA_PAR2TYPE_PART_FK", columnList = "PARTICIPANT_ID"),
		@Index(name = "IGO_DA_PAR2TYPE_CODE_FK", columnList = "TYPE_CODE"),
		@Index(name = "IGO_DA_PAR2TYPE_ROLE_FK", columnList = "ROLE")

})
@NamedQueries({
		// Navigates id.participant.id, so it filters on the PARTICIPANT_ID join column; callers
		// must bind participantId, and results may be cached under the region named in the hint.
		@NamedQuery(name = "MParticipant2TypeStats.getStatsByParticipantId", query = ""
				+ "SELECT stat  " + "FROM Participant2TypeStats stat  "
				+ "WHERE stat.id.participant.id = :participantId ", hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MGroupCase2Participant.NamedQueryCacheName")) })
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Participant2TypeStats implements
		MParticipant2TypeStats<Participant2TypeStats, Participant, TypeCode, Participant2TypeStatsPK> {

	private static final long serialVersionUID = -1339366498841227650L;

	// Composite key of participant, type code and role; it stays null until a constructor, setId
	// or setValue sets it.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Participant2TypeStatsPK id;

	// Counters are nullable Longs, and equals and hashCode keep null distinct from zero.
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

	// No-argument constructor for JPA and JAXB; it leaves every field null.
	public Participant2TypeStats() {
	}

	// Sets the key only; every counter stays null.
	public Participant2TypeStats(Participant2TypeStatsPK id) {
		super();
		this.id = id;
	}

	public Participant2TypeStats(Participant2TypeStatsPK id,
			Long activeCaseCount, Long endedCaseCount, Long postponedCaseCount,
			Long terminatedCaseCount) {
		super();
		this.id = id;
		this.activeCaseCount = activeCaseCount;
		this.endedCaseCount = endedCaseCount;
		this.postponedCaseCount = postponedCaseCount;
		this.terminatedCaseCount = terminatedCaseCount;
	}

	@Override
	public Participant2TypeStatsPK getId() {
		return id;
	}

	@Override
	public void setId(Participant2TypeStatsPK id) {
		this.id = id;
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

	// Returns a new instance with a deep copy of the key; the counters are shared because Long is
	// immutable.
	@Override
	public Participant2TypeStats copy() {
		return new Participant2TypeStats(id != null ? id.copy() : null,
				activeCaseCount, endedCaseCount, postponedCaseCount,
				terminatedCaseCount);
	}

	// Overwrites this instance from source and returns this for chaining; a null source throws
	// NullPointerException.
	@Override
	public Participant2TypeStats copy(Participant2TypeStats source) {
		this.id = source.id != null ? source.id.copy() : null;
		this.activeCaseCount = source.activeCaseCount;
		this.endedCaseCount = source.endedCaseCount;
		this.postponedCaseCount = source.postponedCaseCount;
		this.terminatedCaseCount = source.terminatedCaseCount;
		return this;
	}

	// When both keys exist, the target's own key object is updated in place, so any holder of
	// target.id sees the change; otherwise the target gets a fresh copy, or null when this key is
	// null.
	@Override
	public void copyTo(Participant2TypeStats target) {
		if ((target.id != null) && (this.id != null)) {
			this.id.copyTo(target.id);
		} else if (this.id != null) {
			target.id = this.id.copy();
		} else {
			target.id = null;
		}

		target.activeCaseCount = this.activeCaseCount;
		target.endedCaseCount = this.endedCaseCount;
		target.postponedCaseCount = this.postponedCaseCount;
		target.terminatedCaseCount = this.terminatedCaseCount;
	}

	// Name and value are both the key's JSON-like text, for example {"participantId":"7",
	// "typeCodeName":"X", "role":"R"}, or null when there is no key.
	@JsonIgnore
	public String getName() {
		return id != null ? id.toString() : null;
	}

	@JsonIgnore
	public String getValue() {
		return id != null ? id.toString() : null;
	}

	public void setName(String name) {
	}

	// Inverse of getValue: it builds a fresh key from the text, leaves out any part whose property
	// is absent, and replaces the current key. Blank input is rejected before parsing. Parse
	// errors, non-object JSON (the ObjectNode cast fails) and conversion errors all surface as
	// IllegalArgumentException wrapping the cause.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException(
					"Ustawiana wartość klucza nie może być pusta!");
		}
		try {
			ObjectMapper mapper = new ObjectMapper();
			ObjectNode objectNode = (ObjectNode) mapper.readTree(value);
			Participant2TypeStatsPK pk = new Participant2TypeStatsPK();
			// Jackson's asLong converts a text node, so "7" becomes 7L, and text that is not a
			// number yields 0.
			if (objectNode.has("participantId")) {
				// the key's toString() writes the id as a quoted string
				pk.setParticipant(new Participant(Long.valueOf(objectNode.get(
						"participantId").asLong())));
			}
			if (objectNode.has("typeCodeName")) {
				pk.setTypeCode(new TypeCode(objectNode.get("typeCodeName")
						.textValue()));
			}
			if (objectNode.has("role")) {
				pk.setRole(objectNode.get("role").textValue());
			}
			// The key is assigned only after parsing has fully succeeded, so a failed call leaves
			// the previous key untouched.
			this.id = pk;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	// Loads the field configuration for the runtime class and lets the string converter render
	// this entity with the caller's args; failures come through as MercuryException.
	public String toString(Map<String, Object> args) throws MercuryException {
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig
				.loadConfiguration(getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(
				entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return "MParticipant2TypeStats.NamedQueryCacheName";
	}

	// Hashes all five fields, counters included, so changing a counter changes the hash; do not
	// mutate an instance while it sits in a hash-based collection.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((activeCaseCount == null) ? 0 : activeCaseCount.hashCode());
		result = prime * result
				+ ((endedCaseCount == null) ? 0 : endedCaseCount.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime
				* result
				+ ((postponedCaseCount == null) ? 0 : postponedCaseCount
						.hashCode());
		result = prime
				* result
				+ ((terminatedCaseCount == null) ? 0 : terminatedCaseCount
						.hashCode());
		return result;
	}

	// Equal only for the exact same class with an equal key and equal counters, where null matches
	// only null; two entities with the same key but different counts are not equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Participant2TypeStats other = (Participant2TypeStats) obj;
		if (activeCaseCount == null) {
			if (other.activeCaseCount != null) {
				return false;
			}
		} else if (!activeCaseCount.equals(other.activeCaseCount)) {
			return false;
		}
		if (endedCaseCount == null) {
			if (other.endedCaseCount != null) {
				return false;
			}
		} else if (!endedCaseCount.equals(other.endedCaseCount)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (postponedCaseCount == null) {
			if (other.postponedCaseCount != null) {
				return false;
			}
		} else if (!postponedCaseCount.equals(other.postponedCaseCount)) {
			return false;
		}
		if (terminatedCaseCount == null) {
			if (other.terminatedCaseCount != null) {
				return false;
			}
		} else if (!terminatedCaseCount.equals(other.terminatedCaseCount)) {
			return false;
		}
		return true;
	}
}
