package pro.zentarel.mercury.exceptions;

import java.text.MessageFormat;

import pro.zentarel.mercury.config.MercuryMessageFactory;

/**
 * Wyjątek bazowy systemu: niesie kod błędu, którego treść pochodzi z plików
 * komunikatów (/textmessages/ErrorMsg_&lt;lang&gt;.properties), albo treść
 * podaną przez wywołującego.
 */
public class MercuryException extends Exception {

    private static final long serialVersionUID = -4263785139203856171L;

    private final String errorCode;

    private String mrcErrorCode;

    /**
     * @param errorCode
     *            kod błędu, treść z pliku komunikatów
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
     *            argumenty wstawiane w treść komunikatu ({0}, {1}, ...)
     */
    public MercuryException(String errorCode, Object[] args) {
        this(errorCode, MessageFormat.format(
                MercuryMessageFactory.getInstance().getMessage(errorCode), args), null);
    }

    public MercuryException(String errorCode, String message, Throwable cause) {
        super(message != null ? message : MercuryMessageFactory.getInstance().getMessage(errorCode), cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return dodatkowy kod przekazywany przez niektóre wyjątki (np. id
     *         najnowszej wersji sprawy)
     */
    public String getMrcErrorCode() {
        return mrcErrorCode;
    }

    public void setMrcErrorCode(String mrcErrorCode) {
        this.mrcErrorCode = mrcErrorCode;
    }
}
