package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC002 = LC002=CaseHistory creation failed because required param $PARAM_ID does not exists for business key $BUSINESS_KEY. 
 */
public class LC002CreateCaseHistoryNotFoundParamDefinitionException extends MercuryException {
	private static final long serialVersionUID = 1L;
	private static final String errorCode = "LC002";
	/**
	 * The caller supplies the full text, including any parameter or business key it wants to show.
	 */
	public LC002CreateCaseHistoryNotFoundParamDefinitionException(String message) {
		super(errorCode, message);
	}
	public LC002CreateCaseHistoryNotFoundParamDefinitionException() {
		// Carries only the code "LC002", with no caller text.
		super(errorCode);
	}
}
