package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code
 * LC013=Any part of mercury process was interrupted.
 * }</pre>
 * 
 */
public class LC013MercuryInterruptedException extends MercuryException {
    private static final long serialVersionUID = 1L;

    static String ERROR_CODE = "LC013";

    /**
     * The interrupt is kept as the cause under the code "LC013".
     */
    public LC013MercuryInterruptedException(InterruptedException e) {
        super(ERROR_CODE, e);
    }
}
