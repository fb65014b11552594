/*
 * Reports that setting a named lock updated more than one row, building the message from the LC018
 * template with the lock name filled in.
 */
package pro.zentarel.mercury.logic.exceptions;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code 
 *	LC018=Mercury try to lock more than one lock object in wg_lock table. Lock name  = $LOCK_NAME; 
 *  }</pre>
 * 
 *
 */
public class LC018MercuryLuceneIndexSetLockToMuchUpdatedRowsException extends MercuryException{

	private static final long serialVersionUID = 1L;
	
	private static final String errorCode ="LC018";
	
	private static final String lockNameKey = "$LOCK_NAME";
	
	/**
	 * A blank or missing template gives an empty message. Otherwise $LOCK_NAME is replaced by
	 * lockName, or by the text null when lockName is blank, so a lockName of "  " shows as null.
	 */
	public LC018MercuryLuceneIndexSetLockToMuchUpdatedRowsException(String lockName){
		super(errorCode, 
			StringUtils.isNotBlank(MercuryMessageFactory.getInstance().getMessage(errorCode)) ?
					MercuryMessageFactory.getInstance().getMessage(errorCode).replace(
							lockNameKey, StringUtils.isNotBlank(lockName) ? lockName : "null") : "");
	}

}
