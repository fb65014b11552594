package pro.zentarel.mercury.entities;

import pl.vallaria.filter.api.ICopyable;

/**
 * Obiekt kopiowalny, także głęboko (razem z obiektami zależnymi).
 *
 * @param <T>
 *            klasa obiektu
 */
public interface MFullCopyable<T> extends ICopyable<T> {

    /**
     * Kopiuje do obiektu docelowego wszystkie dane, łącznie z obiektami
     * zależnymi (kolekcjami).
     *
     * @param target
     *            obiekt docelowy
     * @return obiekt docelowy wypełniony danymi
     */
    T fullCopyTo(T target);
}
