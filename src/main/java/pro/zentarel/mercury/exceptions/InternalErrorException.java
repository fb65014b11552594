/*
 * Wraps exceptions under the fixed code IE001. The cause-only constructor uses the cause's
 * message, or its toString when that is null, so the message file text is not used there.
 */
package pro.zentarel.mercury.exceptions;

/**
 * Internal error: a wrapper of exceptions that are not the system's exceptions.
 */
public class InternalErrorException extends MercuryException {

    private static final long serialVersionUID = 4038474612081150962L;

    public static final String ERROR_CODE = "IE001";

    public InternalErrorException(Exception cause) {
        super(ERROR_CODE, cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }

    public InternalErrorException(String message) {
        super(ERROR_CODE, message);
    }

    public InternalErrorException(String message, Throwable cause) {
        super(ERROR_CODE, message, cause);
    }
}
