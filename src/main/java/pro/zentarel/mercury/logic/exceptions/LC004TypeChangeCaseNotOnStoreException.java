package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC004 = Typ sprawy jest już w bazie danych nadpisanie go
 * spowodowało by nie ważność sprawy.
 * LC004=Type of case is persisted, thereby can't be removed from store.
 * 
 */
public class LC004TypeChangeCaseNotOnStoreException extends MercuryException {
	private static final long serialVersionUID = 2337487388428017592L;

	public static final String errorCode = "LC004";

	/**
	 * Takes no arguments, so the exception carries only the code "LC004" and no case details.
	 */
	public LC004TypeChangeCaseNotOnStoreException() {
		super(errorCode);
	}
}
