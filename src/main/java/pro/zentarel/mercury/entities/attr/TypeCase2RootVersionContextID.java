/*
 * Persistent link whose only state is its embedded composite key. Rows for one type are fetched
 * through the named query, and copy duplicates the key along with the entity.
 */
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

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * Link of a case type with the id of a root version context. The whole state of the link is
 * a composite key (type id, version context id); the set of the type's links is provided by
 * TypeCase.getRootVersionContextIDs().
 */
@Entity
@Table(name = MTypeCase2RootVersionContextID.TABLE_NAME, indexes = {
		@Index(name = "IGO_DA_TYPE2RVC_TYPE_FK", columnList = "CASE_TYPE_ID"),
		@Index(name = "IGO_DA_TYPE2RVC_RVCID_INDX", columnList = "ROOT_VERSION_CONTEXT_ID") })
@NamedQueries({
		// Returns every link row for the type given as :typeId; the hint puts results in the cache
		// region named by the inherited namedQueryCacheName constant, the same value
		// getNamedQueryCacheName reports.
		@NamedQuery(name = MTypeCase2RootVersionContextID.QgetByTypeId, query = "SELECT r FROM TypeCase2RootVersionContextID r WHERE r.id.typeCaseId = :typeId", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = MTypeCase2RootVersionContextID.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.id.rootVersionContextID")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2RootVersionContextID extends AbstractTypeCase2Key<TypeCase2RootVersionContextID, TypeCase2RootVersionContextIDPK> implements MTypeCase2RootVersionContextID<TypeCase2RootVersionContextID> {

	private static final long serialVersionUID = 2938475610293847561L;

	// The key is the entity's whole state; the constructor and setId store the given object
	// itself, not a copy.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2RootVersionContextIDPK id;

	public TypeCase2RootVersionContextID() {
		super();
	}

	/**
	 * @param id
	 *            key of the link
	 */
	public TypeCase2RootVersionContextID(TypeCase2RootVersionContextIDPK id) {
		super();
		this.id = id;
	}

	@Override
	public TypeCase2RootVersionContextIDPK getId() {
		return id;
	}

	@Override
	public void setId(TypeCase2RootVersionContextIDPK id) {
		this.id = id;
	}

	// Unlike the constructor, the result owns a copy of the key, so later edits to either key
	// don't reach the other; a null key stays null.
	@Override
	public TypeCase2RootVersionContextID copy() {
		return new TypeCase2RootVersionContextID(id != null ? id.copy() : null);
	}

	// Constant reached through the implemented types, matching the query hint above.
	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}
}
