package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC006 = LC06=Please provide a store for this type of case for a business key $BUSINESS_KEY.
 * 
 *
 */
public class LC006CaseValidationStoreIsRequiredException extends MercuryException {

	private static final long serialVersionUID = 1L;
	
	private static final String errorCode = "LC006";

	/**
	 * The caller's text goes in as the message, for example one naming the business key.
	 */
	public LC006CaseValidationStoreIsRequiredException(String errorMessage) {
        super(errorCode, errorMessage);
    }

    /**
     * Carries only the code "LC006".
     */
    public LC006CaseValidationStoreIsRequiredException() {
	    super(errorCode);
    }
}
