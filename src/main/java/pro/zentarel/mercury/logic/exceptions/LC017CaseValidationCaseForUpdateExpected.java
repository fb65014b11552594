package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC017 = Obiekt do aktualizacji nie może mieć nulla
 * LC017=CaseForUpdate can't be null $STORE_ID store.
 * 
 *
 */
public class LC017CaseValidationCaseForUpdateExpected extends MercuryException {
	private static final long serialVersionUID = 2337487388428017592L;


	/**
	 * The code here is "LC017", matching the class name, so this exception is
	 * distinct from LC001CreateCaseHistoryException.
	 */
	public static final String errorCode = "LC017";


	/**
	 * The caller supplies the message text, for example one naming the store id.
	 */
	public LC017CaseValidationCaseForUpdateExpected(String errorMessage) {
		super(errorCode,errorMessage);
    }
}
