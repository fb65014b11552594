package pro.zentarel.mercury.exceptions;

import java.text.MessageFormat;

import pro.zentarel.mercury.config.MercuryMessageFactory;

/**
 * Base exception of the system: carries an error code whose text comes from the
 * message files (/textmessages/ErrorMsg_&lt;lang&gt;.properties), or a text
 * given by the caller.
 */
public class MercuryException extends Exception {

    private static final long serialVersionUID = -4263785139203856171L;

    private final String errorCode;

    /**
     * Not final: exceptions may set it after construction.
     */
    private String mrcErrorCode;

    /**
     * @param errorCode
     *            error code, text from the message file
     */
    public MercuryException(String errorCode) {
        this(errorCode, (String) null, null);
    }

    public MercuryException(String errorCode, String message) {
        this(errorCode, message, null);
    }

    public MercuryException(String errorCode, Throwable cause) {
        this(errorCode, (String) null, cause);
    }

    /**
     * @param args
     *            arguments inserted into the message text ({0}, {1}, ...)
     */
    public MercuryException(String errorCode, Object[] args) {
        // MessageFormat treats a single quote as a quote mark, so message texts must double it.
        this(errorCode, MessageFormat.format(
                MercuryMessageFactory.getInstance().getMessage(errorCode), args), null);
    }

    public MercuryException(String errorCode, String message, Throwable cause) {
        // A null message falls back to the text of the error code.
        super(message != null ? message : MercuryMessageFactory.getInstance().getMessage(errorCode), cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return an additional code passed by some exceptions (e.g. the id of
     *         the newest version of a case)
     */
    public String getMrcErrorCode() {
        return mrcErrorCode;
    }

    public void setMrcErrorCode(String mrcErrorCode) {
        this.mrcErrorCode = mrcErrorCode;
    }
}
