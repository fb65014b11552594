package pro.zentarel.mercury.entities;

import pl.vallaria.filter.api.ICopyable;

/**
 * Związek obiektu z typem (kodem typu) spraw, razem ze statystykami spraw.
 *
 * @param <R>
 *            klasa związku
 * @param <KeyPK>
 *            klasa klucza złożonego związku
 */
public interface MRelationShipWithTypeAndStats<R, KeyPK> extends MIdModifier<KeyPK>, ICopyable<R> {
}
