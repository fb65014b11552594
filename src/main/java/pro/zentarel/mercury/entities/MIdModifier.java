package pro.zentarel.mercury.entities;

/**
 * Encja z identyfikatorem (kluczem) typu {@code T}.
 */
public interface MIdModifier<T> {

    T getId();

    void setId(T id);
}
