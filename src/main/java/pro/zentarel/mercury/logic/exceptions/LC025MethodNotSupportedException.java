/*
 * Marks an operation as unsupported under code LC025. A message, nothing, or a Throwable can be
 * supplied, and it is forwarded to MercuryException with the code.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 *	LC025=This method is not supported.
 *  }</pre>
 * 
 *
 */
public class LC025MethodNotSupportedException  extends MercuryException {

    private static final long serialVersionUID = 2400960848294223395L;
    private static final String errorCode = "LC025";
    public LC025MethodNotSupportedException(String msg){
        super(errorCode, msg);
    }
    /**
     * With no argument, only the code reaches MercuryException.
     */
    public LC025MethodNotSupportedException(){
        super(errorCode);
    }
    public LC025MethodNotSupportedException(Throwable e) {
        super(errorCode, e);
    }
}
