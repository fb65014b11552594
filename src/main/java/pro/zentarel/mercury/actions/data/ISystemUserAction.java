package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * System user lookups; real users and technical users are read by separate methods.
 */
public interface ISystemUserAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, 
	SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
	SingleNVP, ListNVP, ListNVPWSC>extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>{

	/**
	 * Pozwala na otrzymanie użytkownika za pomocą loginu.
	 */
	SingleResult findByLogin(Context context, String ownerName) throws MercuryException;
	/**
	 * Pozwala na otrzymanie listy wszystkich użytkowników łącznie z usuniętymi
	 */
	ListResult getAllRealUsers(Context context) throws MercuryException;
	/**
	 * Pozwala na otrzymanie listy wszystkich systemowych użytkowników.
	 */
	ListResult getAllTechnicalUsers(Context context) throws MercuryException;

}
