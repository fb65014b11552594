package pro.zentarel.mercury.entities.common;

/**
 * 
 * Represents the entity for node change error table
 *
 */
public interface MNodeChangeError extends MNodeChangeObject {
    /**
     * The stack trace is held as a single string, so it can be stored in the error table.
     */
    public String getStackTrace();

    public void setStackTrace(String stackTrace);

    public String getMessage();

    public void setMessage(String message);
}
