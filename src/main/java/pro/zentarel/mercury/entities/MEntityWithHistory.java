package pro.zentarel.mercury.entities;

import java.util.Calendar;

/**
 * Encja, której zmiany są zapisywane w strumieniu historii.
 *
 * @param <E>
 *            klasa encji
 * @param <PD>
 *            klasa definicji parametru (zmienianego pola)
 * @param <U>
 *            klasa użytkownika
 * @param <HS>
 *            klasa wpisu strumienia historii
 */
public interface MEntityWithHistory<E, PD, U, HS> extends MEntityWithChangeRegistration<U> {

    Calendar getCreateDate();

    void setCreateDate(Calendar createDate);

    Calendar getLastModifyDate();

    void setLastModifyDate(Calendar lastModifyDate);
}
