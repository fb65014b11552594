package pro.zentarel.mercury.entities;

import pl.vallaria.filter.api.ICopyable;

/**
 * Relationship of an object with a case type (type code), together with case statistics.
 *
 * @param <R>
 *            relationship class
 * @param <KeyPK>
 *            class of the relationship's composite key
 */
public interface MRelationShipWithTypeAndStats<R, KeyPK> extends MIdModifier<KeyPK>, ICopyable<R> {
}
