/*
 * Rejects an operation on a case older than its newest version, keeping both case ids for callers
 * and passing them to MercuryException as message arguments.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 * LC026=Server does not supports operation on older case than newest version.
 * }</pre>
 * 
 */
public class LC026NewestVersionOfCaseExistsException  extends MercuryException {

    private static final long serialVersionUID = 2400960848294223395L;
    private static final String errorCode = "LC026";
    
    private final Long newestCaseId;
    private final Long oldCaseId;
    
    public LC026NewestVersionOfCaseExistsException(Long newestCaseId, Long oldCaseId){
        // Arguments go in the order old id, newest id, extra text, here empty. The newest id is
        // also passed as text to setMrcErrorCode, so 42 becomes "42".
        super(errorCode, new Object[]{oldCaseId, newestCaseId, ""});
        // Long.toString unboxes newestCaseId, so a null newest id throws NullPointerException
        // here, before the fields are set.
        setMrcErrorCode(Long.toString(newestCaseId));
        this.newestCaseId = newestCaseId;
        this.oldCaseId = oldCaseId;
    }
    
    public LC026NewestVersionOfCaseExistsException(Long newestCaseId, Long oldCaseId, String additionalMsg){
        // Same as the two-argument form, but additionalMsg fills the third message argument.
        super(errorCode, new Object[]{oldCaseId, newestCaseId, additionalMsg});
        setMrcErrorCode(Long.toString(newestCaseId));
        this.newestCaseId = newestCaseId;
        this.oldCaseId = oldCaseId;
    }

    
    
    public Long getNewestCaseId() {
        return newestCaseId;
    }

    public Long getOldCaseId() {
        return oldCaseId;
    }
    
}
