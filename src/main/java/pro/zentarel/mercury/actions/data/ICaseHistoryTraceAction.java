/*
 * Declares a big-data action for case history trace entries, mirroring the stream variant but
 * extending IBigDataAction, so it also carries a PageResult type parameter.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IBigDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICaseHistoryTraceAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, 
	SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
	SingleNVP, ListNVP, ListNVPWSC, PageResult>
	extends IBigDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PageResult>{

	/**
	 * Returns an unpaged ListResult even though a PageResult type is available.
	 */
	ListResult findByCaseId(Context context, Long case_id) throws MercuryException;
}
