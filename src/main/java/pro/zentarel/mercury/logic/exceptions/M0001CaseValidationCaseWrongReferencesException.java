/*
 * Reports wrong case references under code M0001. One constructor forwards a message with the
 * code, and the other passes the code alone.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * M0001 = Inna sprawa dotycząca tego degradata już istnieje w biznesie.
 * 
 *
 */
public class M0001CaseValidationCaseWrongReferencesException extends MercuryException {
	private static final long serialVersionUID = 1L;

	private static final String errorCode = "M0001";


	public M0001CaseValidationCaseWrongReferencesException(String errorMessage) {
		super(errorCode,errorMessage);
    }
	public M0001CaseValidationCaseWrongReferencesException() {
		super(errorCode);
    }
}
