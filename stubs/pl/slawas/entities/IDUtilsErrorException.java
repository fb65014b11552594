/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Checked error thrown by IDUtils when an object's id cannot be read.
 */
package pl.slawas.entities;

/**
 * The id of an object could not be found or read.
 */
public class IDUtilsErrorException extends Exception {

    private static final long serialVersionUID = 4117372920583560147L;

    public IDUtilsErrorException(String message) {
        super(message);
    }

    public IDUtilsErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
