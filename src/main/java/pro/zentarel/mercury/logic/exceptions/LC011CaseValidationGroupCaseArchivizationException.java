/*
 * Reports a rejected archivization of a case group under code LC011, building the message text
 * from the localized LC011 template.
 */
package pro.zentarel.mercury.logic.exceptions;

import pl.slawas.helpers.Strings;

import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.exceptions.MercuryException;

public class LC011CaseValidationGroupCaseArchivizationException extends MercuryException {
    private static final long serialVersionUID = -6034998897308801616L;

    public static final String errorCode = "LC011";

    /**
     * The localized template is fetched first, then the $STATUS_NAME placeholder is replaced with
     * archStatus through Strings.replaceAll before the text reaches MercuryException.
     */
    public LC011CaseValidationGroupCaseArchivizationException(String archStatus) {
        super(errorCode, Strings.replaceAll(
    	                MercuryMessageFactory.getInstance().getLocalized(errorCode),
    	                "$STATUS_NAME", archStatus));
    }
}
