package pro.zentarel.mercury.entities.attr;

import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Common part of case type links whose whole state is a composite key
 * (TypeCase2ExternalObjectID, TypeCase2RootVersionContextID, TypeCase2SourceOfObject):
 * copying, equality and description by the key. The key field is in the subclass.
 *
 * @param <E>
 *            link class
 * @param <K>
 *            key class
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractTypeCase2Key<E extends AbstractTypeCase2Key<E, K>, K extends ICopyable<K>>
		implements ICopyable<E>, MIdModifier<K> {

	/**
	 * Takes an independent copy of the source key, or null when the source has none, and returns
	 * this for chaining.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public E copy(E source) {
		setId(source.getId() != null ? source.getId().copy() : null);
		return (E) this;
	}

	/**
	 * When both sides have a key, the target's key is overwritten in place.
	 */
	@Override
	public void copyTo(E target) {
		// A source without a key clears the target's key, so the target always ends up matching
		// this link.
		K id = getId();
		if (target.getId() != null && id != null) {
			id.copyTo(target.getId());
		} else if (id != null) {
			target.setId(id.copy());
		} else {
			target.setId(null);
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [id=" + getId() + "]";
	}

	/**
	 * Uses only the key, matching equals. A link with a null key hashes to 31, so all keyless
	 * links of one class collide but stay equal to each other.
	 */
	@Override
	public int hashCode() {
		return 31 + ((getId() == null) ? 0 : getId().hashCode());
	}

	/**
	 * Links are equal when they have equal keys.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Exact class comparison: links of different subclasses are never equal, even with equal
		// keys.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Object otherId = ((AbstractTypeCase2Key<?, ?>) obj).getId();
		return getId() == null ? otherId == null : getId().equals(otherId);
	}
}
