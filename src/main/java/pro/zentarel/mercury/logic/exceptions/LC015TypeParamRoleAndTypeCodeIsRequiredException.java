package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * LC015 = Nie podałeś kodu modułu wymaganego dla parametru, dla którego chcesz dodać nową role.
 * LC015=Type role param do not have type code. Mercury can't update type param role without set module.
 *
 */
public class LC015TypeParamRoleAndTypeCodeIsRequiredException extends MercuryException {
	private static final long serialVersionUID = 2337487313428017592L;

	public static final String errorCode = "LC015";

	public LC015TypeParamRoleAndTypeCodeIsRequiredException() {
		super(errorCode);
	}

	/**
	 * The caller's text goes in as the message next to the code "LC015".
	 */
	public LC015TypeParamRoleAndTypeCodeIsRequiredException(String s) {
		super(errorCode, s);
	}
}
