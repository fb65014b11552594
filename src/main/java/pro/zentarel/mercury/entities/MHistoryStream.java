package pro.zentarel.mercury.entities;

import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;

/**
 * Wpis strumienia historii: jedna zmiana jednego pola (parametru) obiektu.
 *
 * @param <H>
 *            klasa wpisu (implementacja)
 * @param <C>
 *            klasa obiektu, którego dotyczy zmiana
 * @param <PD>
 *            klasa definicji parametru
 * @param <U>
 *            klasa użytkownika
 */
public interface MHistoryStream<H, C, PD, U> extends MIdModifier<Long>, ICopyable<H> {

    /**
     * @return obiekt, którego dotyczy zmiana
     */
    C getMatter();

    void setMatter(C matter);

    /**
     * @return definicja zmienionego parametru
     */
    PD getParamDefinition();

    String getOldValue();

    String getNewValue();

    Calendar getModifyDate();

    U getModifyUser();

    void setModifyUser(U modifyUser);

    String getModifyComment();
}
