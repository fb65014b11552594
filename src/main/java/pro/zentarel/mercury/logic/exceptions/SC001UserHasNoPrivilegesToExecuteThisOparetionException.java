package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * SC001 = Nie masz uprawnien aby wykonac te operacje.
 * SC001=User has no privileges to execute operation: $PRIVILEGE_NAME.
 * 
 */
public class SC001UserHasNoPrivilegesToExecuteThisOparetionException extends MercuryException {

	private static final long serialVersionUID = 1L;

	private static final String errorCode = "SC001";

    /**
     * The caller supplies the text shown to the user, for example one naming the missing
     * privilege.
     */
    public SC001UserHasNoPrivilegesToExecuteThisOparetionException(String messageToDisplay) {
        super(errorCode, messageToDisplay);
    }
    
    public SC001UserHasNoPrivilegesToExecuteThisOparetionException() {
        super(errorCode);            
    }

}
