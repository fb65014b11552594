package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>
 * LC014=Type of case is null or empty. Record of case which can't be parsed has been entitled with CASE_ID = $CASE_ID.
 * </pre>
 * 
 */
public class LC014MercuryTypeCodeBlankException extends MercuryException {

    private static final long serialVersionUID = 1L;

    public static String ERROR_CODE = "LC014";
    
    public LC014MercuryTypeCodeBlankException() {
	    super(ERROR_CODE);
    }
    /**
     * A null id is written as the literal "null" in place of "$CASE_ID", so the message is built
     * even without an id.
     */
    public LC014MercuryTypeCodeBlankException(Long caseId) {
	    super(ERROR_CODE, MercuryMessageFactory.getInstance().get(ERROR_CODE).replace("$CASE_ID", caseId != null ? caseId.toString() : "null"));
    }
}
