package pro.zentarel.mercury.entities.converters;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Converts an object to another
 */
public interface EntityConverter<From, To> {
    /**
     * Implementations report a failed conversion with a MercuryException.
     */
    To convert(From from) throws MercuryException;
}
