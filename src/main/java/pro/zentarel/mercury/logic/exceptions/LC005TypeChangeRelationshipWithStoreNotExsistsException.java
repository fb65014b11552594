package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC005 = Podany magazyn do którego chcesz dołączyć sprawę
 *  jest niepoprawny.
 *  LC005=Reference to $STORE_ID storage does not exists.
 * 
 */
public class LC005TypeChangeRelationshipWithStoreNotExsistsException extends MercuryException {
	private static final long serialVersionUID = 2337487388428017592L;

	public static final String errorCode = "LC005";

	public LC005TypeChangeRelationshipWithStoreNotExsistsException() {
		super(errorCode);
	}

	/**
	 * The caller's text goes in as the message; the no-argument form carries only the code
	 * "LC005".
	 */
	public LC005TypeChangeRelationshipWithStoreNotExsistsException(String message) {
		super(errorCode, message);
    }
}
