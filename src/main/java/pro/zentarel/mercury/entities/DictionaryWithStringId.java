package pro.zentarel.mercury.entities;

/**
 * Dictionary item with a text id, set by code or by description.
 */
public interface DictionaryWithStringId {

    /**
     * Same setters as DictionaryWithIntegerId; the two differ only in the id type of their
     * implementations.
     */
    void setCode(String code);

    void setDescription(String description);
}
