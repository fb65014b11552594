/*
 * Signals that a Mercury lock transaction is still in progress, carrying only the code LC012.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 * LC012=Mercury lock transaction in progress.
 * }</pre>
 * 
 */
public class LC012MercuryLucLockTransactionInProgressException extends MercuryException {
	private static final long serialVersionUID = 6389320915224313771L;

	/**
	 * The field is not final, so the constructor uses whatever value it holds when each instance
	 * is created.
	 */
	public static String ERROR_CODE = "LC012";

	public LC012MercuryLucLockTransactionInProgressException() {
		super(ERROR_CODE);
	}
}
