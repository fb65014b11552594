package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC009 = Biznesowy klucz sprawy nie może zostać wykorzystany
 * przez inną sprawę.
 * LC009=Business key Case:$ACTUAL_KEY is not equal to key in store $EXPECTED_KEY. Each stack can have only one unique business key.
 *
 */
public class LC009CaseValidationCaseWrongReferencesException extends MercuryException {
	private static final long serialVersionUID = 2337487312428017592L;


	public static final String errorCode = "LC009";

	public LC009CaseValidationCaseWrongReferencesException() {
		super(errorCode);
	}


	/**
	 * The caller supplies the text, for example one naming both the actual and the expected
	 * business key.
	 */
	public LC009CaseValidationCaseWrongReferencesException(String errorMessage) {
		super(errorCode,errorMessage);
    }
}
