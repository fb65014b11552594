/*
 * Contract for sending a notification of a given NotyficationType within a Context.
 */
package pro.zentarel.mercury.logic.api;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface INotyficationLogic {
	public void sendNotyfication(Context context, NotyficationType notyficationType) throws MercuryException;
	/**
	 * Takes the same arguments as the two-argument form and also passes free message text along.
	 */
	public void sendNotyfication(Context context, NotyficationType notyficationType, String message) throws MercuryException;
}
