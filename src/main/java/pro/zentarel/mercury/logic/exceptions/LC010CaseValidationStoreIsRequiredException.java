package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 *LC010=We can't determine a store to get parent case. Missing store in Stencil Case: $ACTUAL_KEY. 
 *System configuration problem!
 * 
 */

public class LC010CaseValidationStoreIsRequiredException extends MercuryException {
	
	private static final long serialVersionUID = 1L;
	
	private static final String errorCode = "LC010";

	/**
	 * The caller's text goes in as the message, for example one naming the stencil case key.
	 */
	public LC010CaseValidationStoreIsRequiredException(String errorMessage) {
        super(errorCode, errorMessage);
    }

    public LC010CaseValidationStoreIsRequiredException() {
	    super(errorCode);
    }

}
