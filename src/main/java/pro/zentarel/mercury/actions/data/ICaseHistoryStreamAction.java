/*
 * Declares a data action for case history stream entries, extending IDataAction, which has no
 * PageResult type, plus one lookup by case id.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICaseHistoryStreamAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, 
	SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
	SingleNVP, ListNVP, ListNVPWSC>
	extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>{

	/**
	 * Returns an unpaged ListResult.
	 */
	ListResult findByCaseId(Context context, Long case_id) throws MercuryException;
}
