/*
 * Base reply for the web service. A successful call leaves errorCode and errorMessage null, while
 * the exception constructor turns any Exception into a coded error. Non-Mercury exceptions are
 * first wrapped in InternalErrorException. The private constructor then encodes the error code
 * with a random UUID, copies the localized message and logs the exception under that identifier,
 * linking the returned code to the log entry.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;

/**
 * Field access makes JAXB bind errorCode and errorMessage directly rather than through the
 * getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WsStatus implements IWsStatus, Serializable {

    private static final long serialVersionUID = -2755058896817320800L;

    @XmlElement
    protected String errorCode;

    @XmlElement
    protected String errorMessage;

    public WsStatus() {
        super();
    }

    private WsStatus(MercuryException mercuryException) {
        this.errorCode = WsErrorCode.encodeErrorCode(mercuryException.getErrorCode(), UUID.randomUUID().toString());
        this.errorMessage = mercuryException.getLocalizedMessage();
        Logger logger = LoggerFactory.getLogger(getClass());
        // No-data-found failures still reach the caller as an encoded error but are not logged.
        if (!(mercuryException instanceof SQLNoDataFoundException)) {
            // Decoding the code just built recovers its id part, node prefix included, for example
            // n2.abc.
            WsErrorCode err = WsErrorCode.decodeErrorCode(errorCode);
            logger.error("wsException [" + err.getErrorUUID() + "]", mercuryException);
        }
    }

    public WsStatus(Exception exception) {
        this(exception instanceof MercuryException
            ? (MercuryException) exception
            : new InternalErrorException(exception));
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Without a code only the message is printed: a null code with message x gives x, and code
        // E1#abc with x gives E1#abc x.
        return errorCode == null ? errorMessage : errorCode + " " + errorMessage;
    }

}
