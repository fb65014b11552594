/*
 * Declares a big-data action for logger events, adding a lookup of events by document id to the
 * inherited IBigDataAction operations.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IBigDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ILoggerEventAction <SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, 
	SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
	SingleNVP, ListNVP, ListNVPWSC, PageResult>
	extends IBigDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PageResult>{

	/**
	 * The document id is a String here, unlike the Long case ids in the sibling history actions.
	 */
	ListResult findByDocumentId(Context context, String documentId) throws MercuryException;

}
