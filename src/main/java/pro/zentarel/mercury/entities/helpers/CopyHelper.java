package pro.zentarel.mercury.entities.helpers;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Copying of related objects and comparing them by keys.
 */
public final class CopyHelper {

    private CopyHelper() {
    }

    /**
     * @return {@code target} filled with the data of {@code source}; a copy of
     *         {@code source} when there is no target; {@code null} when there is no source
     */
    public static <X extends ICopyable<X>> X copyInto(X source, X target) {
        // The source is checked first, so a null source returns null even when a target is given,
        // and the target is left untouched.
        if (source == null) {
            return null;
        }
        if (target == null) {
            return source.copy();
        }
        // The target keeps its identity and is filled in place.
        source.copyTo(target);
        return target;
    }

    /**
     * @return the entity's key, or {@code null}
     */
    public static Object idOf(MIdModifier<?> entity) {
        return entity != null ? entity.getId() : null;
    }
}
