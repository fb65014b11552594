package pro.zentarel.mercury.entities;

import java.util.Map;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Encja z reprezentacją tekstową.
 */
public interface MEntityToString {

    /**
     * @param args
     *            argumenty konwersji (format dat, liczb, ...)
     * @return encja jako tekst
     */
    String toString(Map<String, Object> args) throws MercuryException;
}
