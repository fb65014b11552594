package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Composite key of a type parameter: the type (of a case or a document) and the position of the parameter
 * in that type.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeParamPK implements MTypeParamPK<TypeParamPK, TypeCase> {

	private static final long serialVersionUID = 6243127315786390562L;

	/**
	 * Type the parameter belongs to. The key compares only its id.
	 */
	@ManyToOne
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase type;

	/**
	 * Position of the parameter in the type (unique within the type).
	 */
	@Column(name = "POSITION", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer position;

	/**
	 * JPA needs this constructor. It leaves type and position null, which equals and hashCode both
	 * tolerate.
	 */
	public TypeParamPK() {
		super();
	}

	/**
	 * @param type
	 *            type of the parameter
	 * @param position
	 *            position of the parameter in the type
	 */
	public TypeParamPK(TypeCase type, Integer position) {
		super();
		this.type = type;
		this.position = position;
	}

	@Override
	public TypeCase getType() {
		return type;
	}

	@Override
	public void setType(TypeCase type) {
		this.type = type;
	}

	/**
	 * @return the type id, or {@code null} when the type is not set
	 */
	@IgnoreProperty
	@JsonIgnore
	@Override
	public Long getTypeId() {
		return type != null ? type.getId() : null;
	}

	@Override
	public Integer getPosition() {
		return position;
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
	}

	/**
	 * New key with the same position; the type is shared (the key identifies
	 * it only by id).
	 */
	@Override
	public TypeParamPK copy() {
		return new TypeParamPK(type, position);
	}

	@Override
	public TypeParamPK copy(TypeParamPK source) {
		// The type reference is shared, not copied, so changes to that TypeCase show through both
		// keys.
		this.type = source.type;
		this.position = source.position;
		return this;
	}

	@Override
	public void copyTo(TypeParamPK target) {
		target.type = this.type;
		target.position = this.position;
	}

	/**
	 * JSON form of the key, e.g. {"typeId":5, "position":2}; this form is read by
	 * TypeParam.setValue.
	 */
	@Override
	public String toString() {
		// An unset type prints as null. For example, a key with no type at position 2 gives
		// {"typeId":null, "position":2}.
		return "{\"typeId\":" + getTypeId() + ", \"position\":" + position + "}";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		Long typeId = getTypeId();
		// Only the type id enters the hash, so keys holding different TypeCase objects with the
		// same id hash alike, as equals requires. A missing type and a type with a null id both
		// hash as 0.
		result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
		result = prime * result + ((position == null) ? 0 : position.hashCode());
		return result;
	}

	/**
	 * Keys are equal when they have the same type id and the same position.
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
		TypeParamPK other = (TypeParamPK) obj;
		Long typeId = getTypeId();
		Long otherTypeId = other.getTypeId();
		// A key whose type has a null id equals a key with no type at all, since getTypeId gives
		// null for both.
		if (typeId == null) {
			if (otherTypeId != null)
				return false;
		} else if (!typeId.equals(otherTypeId))
			return false;
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;
		return true;
	}
}
