package pro.zentarel.mercury.entities;

import java.util.Map;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Entity with a text representation.
 */
public interface MEntityToString {

    /**
     * @param args
     *            conversion arguments (date format, number format, ...)
     * @return the entity as text
     */
    String toString(Map<String, Object> args) throws MercuryException;
}
