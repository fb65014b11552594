/*
 * Signals code ES001; the property name, class name and reason fill arguments {0}, {1} and {2} of
 * the message text looked up for that code.
 */
package pro.zentarel.mercury.exceptions.entities;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Error converting an entity property to text.
 */
public class Entity2StringException extends MercuryException {

    private static final long serialVersionUID = -1532717004683626702L;

    public static final String ERROR_CODE = "ES001";

    public Entity2StringException(String propertyName, String className, String reason) {
        super(ERROR_CODE, new Object[] { propertyName, className, reason });
    }
}
