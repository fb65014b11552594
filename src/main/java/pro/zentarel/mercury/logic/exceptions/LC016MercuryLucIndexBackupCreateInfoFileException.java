/*
 * Wraps a failure to create a backup info file under code LC016, handing the original Throwable to
 * MercuryException with the code.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

public class LC016MercuryLucIndexBackupCreateInfoFileException extends MercuryException {
    private static final long serialVersionUID = 1L;

    private static final String errorCode = "LC016";

    public LC016MercuryLucIndexBackupCreateInfoFileException(Throwable e) {
        super(errorCode, e);
    }
}
