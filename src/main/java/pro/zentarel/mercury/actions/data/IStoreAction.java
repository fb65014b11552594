/*
 * Declares a data action for stores, adding lookups by type name or code and a single-store lookup
 * by name and source.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IStoreAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, 
	SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
	SingleNVP, ListNVP, ListNVPWSC>
	extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>{
	
	ListResult findByTypeName(Context context, String typeName) throws MercuryException;

	ListResult findByTypeCode(Context context, String typeCode) throws MercuryException;
	
	/**
	 * Returns SingleResult rather than a list, for the name and source pair passed as value and
	 * source.
	 */
	SingleResult findStoreByNameAndSource(Context context, String value, String source) throws MercuryException;

}
