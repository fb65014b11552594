package pro.zentarel.mercury.entities;

/**
 * Pozycja słownika o identyfikatorze tekstowym, ustawiana kodem lub opisem.
 */
public interface DictionaryWithStringId {

    void setCode(String code);

    void setDescription(String description);
}
