package pro.zentarel.mercury.entities;

/**
 * Entity with an identifier (key) of type {@code T}.
 */
public interface MIdModifier<T> {

    T getId();

    /**
     * T is chosen per entity: Long for history entries, String for catalog relationships.
     */
    void setId(T id);
}
