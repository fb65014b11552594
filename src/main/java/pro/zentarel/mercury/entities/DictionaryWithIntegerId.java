package pro.zentarel.mercury.entities;

/**
 * Pozycja słownika o identyfikatorze liczbowym, ustawiana kodem lub opisem.
 */
public interface DictionaryWithIntegerId {

    void setCode(String code);

    void setDescription(String description);
}
