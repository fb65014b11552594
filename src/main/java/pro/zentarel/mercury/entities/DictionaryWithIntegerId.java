package pro.zentarel.mercury.entities;

/**
 * Dictionary item with a numeric id, set by code or by description.
 */
public interface DictionaryWithIntegerId {

    /**
     * Takes text even though the item's id is numeric; the interface has no id accessor of its
     * own.
     */
    void setCode(String code);

    void setDescription(String description);
}
