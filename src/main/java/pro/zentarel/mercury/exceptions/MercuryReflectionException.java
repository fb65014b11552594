/*
 * Wraps a reflection failure under code RF001, using cause.toString() (class name plus any
 * message) as the text instead of the message file entry.
 */
package pro.zentarel.mercury.exceptions;

/**
 * Error reading a class's metadata through reflection.
 */
public class MercuryReflectionException extends MercuryException {

    private static final long serialVersionUID = -6415001273580126343L;

    public static final String ERROR_CODE = "RF001";

    public MercuryReflectionException(Throwable cause) {
        super(ERROR_CODE, cause.toString(), cause);
    }
}
