/*
 * Persistent row reserving a parameter value for a type code: the embedded key holds the reserved
 * combination and caseId names the case holding it. The named query finds every reservation held
 * by one case. Equality and hashing cover both the key and caseId, so rows with equal keys but
 * different cases are unequal.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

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

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * Uniqueness constraint on a parameter value for a type code: the key (type code, type id, parameter
 * name, value) may occur only once, and the row points to the case that holds
 * this value.
 */
@Entity
@Table(name = MTypeCodeUniqueConstraint.TABLE_NAME, indexes = {
		@Index(name = "IGO_DA_TYPECODE_UK_CASE_INDX", columnList = "CASE_ID") })
@NamedQueries({
		// Selects by the non-key caseId column, which the CASE_ID index declared above covers;
		// results go into the cache region named namedQueryCacheName.
		@NamedQuery(name = MTypeCodeUniqueConstraint.QgetByCaseId, query = "SELECT r FROM TypeCodeUniqueConstraint r WHERE r.caseId = :caseId", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = MTypeCodeUniqueConstraint.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.id.propertyValue")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCodeUniqueConstraint implements MTypeCodeUniqueConstraint, MIdModifier<TypeCodeUniqueConstratntPK> {

	private static final long serialVersionUID = -1185273306421784205L;

	// This class has no copy methods; setId and the constructor store the given key object itself.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCodeUniqueConstratntPK id;

	/**
	 * Id of the case the unique value belongs to; a column outside the key.
	 */
	@Column(name = "CASE_ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long caseId;

	public TypeCodeUniqueConstraint() {
		super();
	}

	/**
	 * @param id
	 *            key of the constraint
	 * @param caseId
	 *            case id
	 */
	public TypeCodeUniqueConstraint(TypeCodeUniqueConstratntPK id, Long caseId) {
		// Neither argument is checked here, though the CASE_ID column is declared non-nullable.
		super();
		this.id = id;
		this.caseId = caseId;
	}

	@Override
	public TypeCodeUniqueConstratntPK getId() {
		return id;
	}

	@Override
	public void setId(TypeCodeUniqueConstratntPK id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	// Constant inherited through the implemented interfaces, matching the query hint.
	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}

	@Override
	public String toString() {
		// The id part comes from the key's own toString.
		return "TypeCodeUniqueConstraint [id=" + id + ", caseId=" + caseId + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// caseId is mixed in first: e.g. caseId and id both null give 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((caseId == null) ? 0 : caseId.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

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
		TypeCodeUniqueConstraint other = (TypeCodeUniqueConstraint) obj;
		// Same field order as hashCode; a null field equals only a null field.
		if (caseId == null) {
			if (other.caseId != null)
				return false;
		} else if (!caseId.equals(other.caseId))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
}
