package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
 * Powiązanie typu sprawy ze źródłem obiektu (systemem, z którego pochodzą obiekty tego typu).
 * Cały stan powiązania to klucz złożony (id typu, źródło obiektu); zbiór powiązań typu
 * udostępnia TypeCase.getSourceOfObjects().
 */
@Entity
@Table(name = MTypeCase2SourceOfObject.TABLE_NAME, indexes = {
		@Index(name = "IGO_DA_TYPE2SRC_TYPE_FK", columnList = "CASE_TYPE_ID"),
		@Index(name = "IGO_DA_TYPE2SRC_SRC_INDX", columnList = "SOURCE_OF_OBJECT") })
@NamedQueries({
		@NamedQuery(name = MTypeCase2SourceOfObject.QgetByTypeId, query = "SELECT r FROM TypeCase2SourceOfObject r WHERE r.id.typeCaseId = :typeId", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = MTypeCase2SourceOfObject.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.id.sourceOfObject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2SourceOfObject implements MTypeCase2SourceOfObject<TypeCase2SourceOfObject>, MIdModifier<TypeCase2SourceOfObjectPK> {

	private static final long serialVersionUID = 4712398720415563121L;

	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2SourceOfObjectPK id;

	public TypeCase2SourceOfObject() {
		super();
	}

	/**
	 * @param id
	 *            klucz powiązania
	 */
	public TypeCase2SourceOfObject(TypeCase2SourceOfObjectPK id) {
		super();
		this.id = id;
	}

	@Override
	public TypeCase2SourceOfObjectPK getId() {
		return id;
	}

	@Override
	public void setId(TypeCase2SourceOfObjectPK id) {
		this.id = id;
	}

	@Override
	public TypeCase2SourceOfObject copy() {
		return new TypeCase2SourceOfObject(id != null ? id.copy() : null);
	}

	@Override
	public TypeCase2SourceOfObject copy(TypeCase2SourceOfObject source) {
		this.id = source.id != null ? source.id.copy() : null;
		return this;
	}

	/**
	 * Gdy obie strony mają klucz, klucz celu jest nadpisywany w miejscu.
	 */
	@Override
	public void copyTo(TypeCase2SourceOfObject target) {
		if (target.id != null && this.id != null) {
			this.id.copyTo(target.id);
		} else if (this.id != null) {
			target.id = this.id.copy();
		} else {
			target.id = null;
		}
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}

	@Override
	public String toString() {
		return "TypeCase2SourceOfObject [id=" + id + "]";
	}

	@Override
	public int hashCode() {
		return 31 + ((id == null) ? 0 : id.hashCode());
	}

	/**
	 * Powiązania są równe, gdy mają równe klucze.
	 */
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
		TypeCase2SourceOfObject other = (TypeCase2SourceOfObject) obj;
		if (id == null) {
			return other.id == null;
		}
		return id.equals(other.id);
	}
}
