package pro.zentarel.mercury.entities.helpers;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Kopiowanie obiektów powiązanych i ich porównywanie kluczami.
 */
public final class CopyHelper {

    private CopyHelper() {
    }

    /**
     * @return {@code target} wypełniony danymi {@code source}; kopia
     *         {@code source}, gdy celu brak; {@code null}, gdy brak źródła
     */
    public static <X extends ICopyable<X>> X copyInto(X source, X target) {
        if (source == null) {
            return null;
        }
        if (target == null) {
            return source.copy();
        }
        source.copyTo(target);
        return target;
    }

    /**
     * @return klucz encji albo {@code null}
     */
    public static Object idOf(MIdModifier<?> entity) {
        return entity != null ? entity.getId() : null;
    }
}
