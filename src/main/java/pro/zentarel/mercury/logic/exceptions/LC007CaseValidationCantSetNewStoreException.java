package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC007 = Case remove from store directly was prohibited you must use other operation,
 * like move or allocate to archivize.
 * LC007=Case can't be attached to $STORE_CODE store because has no father or is a stencil. Store for case is set automatically based on relation between store types.
 * 
 */


public class LC007CaseValidationCantSetNewStoreException extends MercuryException {
	private static final long serialVersionUID = 2337487382228017592L;


	public static final String errorCode = "LC007";

	/**
	 * Takes no arguments, so the store code in the template text is never filled in by this class.
	 */
	public LC007CaseValidationCantSetNewStoreException() {
		super(errorCode);
	}
}
