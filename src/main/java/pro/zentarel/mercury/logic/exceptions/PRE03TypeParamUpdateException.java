/*
 * Reports a failed type param update under code PRE03, either with a caller message or with the
 * code alone, both forwarded to MercuryException.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * PRE03 = Type param update failed.
 * 
 */
public class PRE03TypeParamUpdateException extends MercuryException {

	private static final long serialVersionUID = 1L;

	private static final String errorCode = "PRE03";

    public PRE03TypeParamUpdateException(String errorMessage) {
        super(errorCode, errorMessage);
    }
    
    public PRE03TypeParamUpdateException() {
        super(errorCode);            
    }

}
