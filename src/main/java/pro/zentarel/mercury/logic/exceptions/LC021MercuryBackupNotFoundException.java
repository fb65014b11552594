/*
 * Reports a backup that could not be found, filling the $BACKUP_ID placeholder of the LC021
 * template with the requested id.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 * LC021=Requested not found in backup.
 * }</pre>
 * 
 */
public class LC021MercuryBackupNotFoundException extends MercuryException {
    private static final long serialVersionUID = 1L;

    private static final String errorCode = "LC021";
    private static final String BACKUP_ID_KEY = "$BACKUP_ID";
    
    /**
     * Only a null template gives an empty message. The id is wrapped in single quotes, so "b7"
     * becomes 'b7' and a null id becomes 'null'.
     */
    public LC021MercuryBackupNotFoundException(String backupId) {
        super(errorCode, MercuryMessageFactory.getInstance().getMessage(errorCode) != null 
                ? MercuryMessageFactory.getInstance().getMessage(errorCode).replace(BACKUP_ID_KEY, "'" + backupId + "'") : "");
    }
}
