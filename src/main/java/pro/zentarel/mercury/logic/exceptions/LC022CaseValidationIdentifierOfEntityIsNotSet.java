/*
 * Signals that an entity identifier is not set, under code LC022. Callers may add a message, give
 * nothing, or pass a Throwable to MercuryException.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 *	LC022=Entity identifier is not set.
 *  }</pre>
 * 
 *
 */
public class LC022CaseValidationIdentifierOfEntityIsNotSet  extends MercuryException {

    private static final long serialVersionUID = 2400960848294223395L;
    private static final String errorCode = "LC022";
    public LC022CaseValidationIdentifierOfEntityIsNotSet(String msg){
        super(errorCode, msg);
    }
    public LC022CaseValidationIdentifierOfEntityIsNotSet(){
        super(errorCode);
    }
    /**
     * Lets a lower-level failure travel along with the LC022 code.
     */
    public LC022CaseValidationIdentifierOfEntityIsNotSet(Throwable e) {
        super(errorCode, e);
    }
}
