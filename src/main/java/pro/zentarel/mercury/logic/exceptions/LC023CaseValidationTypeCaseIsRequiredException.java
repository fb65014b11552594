package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 * LC023=Please provide a type case for a business key $TICKET_BUSINESS_KEY.
 * }</pre>
 * 
 */
public class LC023CaseValidationTypeCaseIsRequiredException extends MercuryException {
    private static final long serialVersionUID = 1L;
    private static final String errorCode = "LC023";

    /**
     * The caller's text goes in as the message, for example one naming the business key; the
     * no-argument form carries only the code.
     */
    public LC023CaseValidationTypeCaseIsRequiredException(String msg){
        super(errorCode, msg);
    }
    
    public LC023CaseValidationTypeCaseIsRequiredException(){
        super(errorCode);            
    }

}
