package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * PRE01 = Musisz podać moduł jeśli chcesz zaaktualizować parametr role w sprawie
 * BRAK MODUŁU PRZY AKTUALIZACJI ROLI W SPRAWIE!
 * 
 */
public class PRE01TypeParamRoleCaseUpdateTypeCodeIsRequiredException extends MercuryException {

	private static final long serialVersionUID = 1L;

	private static final String errorCode = "PRE01";

    /**
     * The caller's text goes in as the message; the no-argument form carries only the code
     * "PRE01".
     */
    public PRE01TypeParamRoleCaseUpdateTypeCodeIsRequiredException(String errorMessage) {
        super(errorCode, errorMessage);
    }
    
    public PRE01TypeParamRoleCaseUpdateTypeCodeIsRequiredException() {
        super(errorCode);            
    }

}
