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
 * Link of a case type with the id of an external object (e.g. of a type in a CMIS
 * repository). The whole state of the link is a composite key (type id, external object id);
 * the set of the type's links is provided by TypeCase.getExternalObjectIDs().
 */
@Entity
@Table(name = MTypeCase2ExternalObjectID.TABLE_NAME, indexes = {
		@Index(name = "IGO_DA_TYPE2EXT_TYPE_FK", columnList = "CASE_TYPE_ID"),
		@Index(name = "IGO_DA_TYPE2EXT_EXTID_INDX", columnList = "EXT_OBJECT_ID") })
@NamedQueries({
		// Loads every link of one case type. Results go to the cache region named by
		// namedQueryCacheName, the same constant getNamedQueryCacheName returns.
		@NamedQuery(name = MTypeCase2ExternalObjectID.QgetByTypeId, query = "SELECT r FROM TypeCase2ExternalObjectID r WHERE r.id.typeCaseId = :typeId", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = MTypeCase2ExternalObjectID.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.id.externalObjectID")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2ExternalObjectID extends AbstractTypeCase2Key<TypeCase2ExternalObjectID, TypeCase2ExternalObjectIDPK> implements MTypeCase2ExternalObjectID<TypeCase2ExternalObjectID> {

	private static final long serialVersionUID = -6102938475610293847L;

	// The embedded key is the entity's entire state, so two links with equal keys are the same
	// row.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2ExternalObjectIDPK id;

	// JPA and JAXB need this constructor. The id stays null until it is set.
	public TypeCase2ExternalObjectID() {
		super();
	}

	/**
	 * @param id
	 *            key of the link
	 */
	public TypeCase2ExternalObjectID(TypeCase2ExternalObjectIDPK id) {
		super();
		this.id = id;
	}

	@Override
	public TypeCase2ExternalObjectIDPK getId() {
		return id;
	}

	@Override
	public void setId(TypeCase2ExternalObjectIDPK id) {
		// Replacing the key changes which row this entity stands for.
		this.id = id;
	}

	@Override
	public TypeCase2ExternalObjectID copy() {
		// The key is copied as well, so changing the copy's key leaves this link untouched. A null
		// id stays null.
		return new TypeCase2ExternalObjectID(id != null ? id.copy() : null);
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}
}
