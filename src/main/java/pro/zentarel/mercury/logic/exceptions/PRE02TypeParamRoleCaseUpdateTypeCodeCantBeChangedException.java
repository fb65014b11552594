package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * PRE02 = Type code of a role param in a case can't be changed.
 * 
 */
public class PRE02TypeParamRoleCaseUpdateTypeCodeCantBeChangedException extends MercuryException {

	private static final long serialVersionUID = 1L;

	private static final String errorCode = "PRE02";

    /**
     * The caller's text goes in as the message next to the code "PRE02".
     */
    public PRE02TypeParamRoleCaseUpdateTypeCodeCantBeChangedException(String errorMessage) {
        super(errorCode, errorMessage);
    }
    
    public PRE02TypeParamRoleCaseUpdateTypeCodeCantBeChangedException() {
        super(errorCode);            
    }

}
