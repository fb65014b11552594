package pro.zentarel.mercury.entities;

import java.util.Calendar;

/**
 * Ślad historii: migawka stanu obiektu w chwili zmiany.
 *
 * @param <C>
 *            klasa obiektu
 * @param <U>
 *            klasa użytkownika
 */
public interface MHistoryTrace<C, U> {

    /**
     * @return obiekt, którego dotyczy ślad
     */
    C getMatter();

    void setMatter(C matter);

    /**
     * @return opis przedmiotu zmiany
     */
    String getChangeSubject();

    /**
     * @return data zapisania śladu
     */
    Calendar getTraceDate();

    U getCreatedBy();

    void setCreatedBy(U createdBy);

    /**
     * Wypełnia pola migawki danymi obiektu.
     *
     * @param object
     *            obiekt źródłowy
     */
    void fillProperties(C object);
}
