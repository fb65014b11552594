package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC001=Case History creation failed due to Optimistic Locking problem
 * 
 */
public class LC001CreateCaseHistoryException extends MercuryException {
	private static final long serialVersionUID = 2337487388428017592L;

	public static final String errorCode = "LC001";

	public LC001CreateCaseHistoryException(String message) {
		// The caller's text is passed as the message next to the fixed code "LC001".
		super(errorCode, message);
	}
}
