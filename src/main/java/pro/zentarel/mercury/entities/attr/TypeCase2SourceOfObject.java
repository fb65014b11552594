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
 * Link of a case type with an object source (the system the objects of this type come from).
 * The whole state of the link is a composite key (type id, object source); the set of the type's links
 * is provided by TypeCase.getSourceOfObjects().
 */
@Entity
@Table(name = MTypeCase2SourceOfObject.TABLE_NAME, indexes = {
		@Index(name = "IGO_DA_TYPE2SRC_TYPE_FK", columnList = "CASE_TYPE_ID"),
		@Index(name = "IGO_DA_TYPE2SRC_SRC_INDX", columnList = "SOURCE_OF_OBJECT") })
@NamedQueries({
		// Loads every link of one case type. The results are cached in the region given by
		// namedQueryCacheName, which getNamedQueryCacheName also returns.
		@NamedQuery(name = MTypeCase2SourceOfObject.QgetByTypeId, query = "SELECT r FROM TypeCase2SourceOfObject r WHERE r.id.typeCaseId = :typeId", hints = {
				@QueryHint(name = "org.hibernate.cacheRegion", value = MTypeCase2SourceOfObject.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.id.sourceOfObject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2SourceOfObject extends AbstractTypeCase2Key<TypeCase2SourceOfObject, TypeCase2SourceOfObjectPK> implements MTypeCase2SourceOfObject<TypeCase2SourceOfObject> {

	private static final long serialVersionUID = 4712398720415563121L;

	// The embedded key is the entity's entire state, so two links with equal keys are the same
	// row.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2SourceOfObjectPK id;

	// JPA and JAXB need this constructor. The id stays null until it is set.
	public TypeCase2SourceOfObject() {
		super();
	}

	/**
	 * @param id
	 *            key of the link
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
		// Replacing the key changes which row this entity stands for.
		this.id = id;
	}

	@Override
	public TypeCase2SourceOfObject copy() {
		// The key is copied as well, so changing the copy's key leaves this link untouched. A null
		// id stays null.
		return new TypeCase2SourceOfObject(id != null ? id.copy() : null);
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}
}
