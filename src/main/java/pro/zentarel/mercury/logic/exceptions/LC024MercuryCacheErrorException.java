/*
 * Reports cache problems under code LC024. The three constructors accept a message, nothing, or an
 * underlying Throwable, and each forwards it to MercuryException with the code.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 *	LC024=Problems with cache.
 *  }</pre>
 * 
 *
 */
public class LC024MercuryCacheErrorException extends MercuryException {

    private static final long serialVersionUID = 2400960848294223395L;
    private static final String errorCode = "LC024";
    public LC024MercuryCacheErrorException(String msg){
        super(errorCode, msg);
    }
    public LC024MercuryCacheErrorException(){
        super(errorCode);
    }
    /**
     * Use this form to keep the cache failure attached.
     */
    public LC024MercuryCacheErrorException(Throwable e) {
        super(errorCode, e);
    }
}
