package pro.zentarel.mercury.entities;

/**
 * Encja rejestrująca, kto ją utworzył i kto ją ostatnio zmienił.
 *
 * @param <U>
 *            klasa użytkownika
 */
public interface MEntityWithChangeRegistration<U> {

    U getCreatedBy();

    void setCreatedBy(U createdBy);

    U getLastModifiedBy();

    void setLastModifiedBy(U lastModifiedBy);
}
