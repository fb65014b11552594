/*
 * Data action contract for case types, with version lookups by type name, code or sum control,
 * listings of document and case types, and a query cache switch.
 */
package pro.zentarel.mercury.actions.attrs;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ITypeCaseAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

	/**
	 * Lookup by name returns a ListResult even for the last version, while
	 * findLastVersionByTypeCode returns a SingleResult.
	 */
	ListResult findLastVersionByTypeName(Context context, String name) throws MercuryException;

	ListResult findAllVersionByTypeName(Context context, String name) throws MercuryException;

	SingleResult findLastVersionByTypeCode(Context context, String name) throws MercuryException;

	ListResult findAllVersionByTypeCode(Context context, String name) throws MercuryException;

	ListResult getAllDocumentTypes(Context context) throws MercuryException;

	ListResult getAllCaseTypes(Context context) throws MercuryException;

	/**
	 * The only method here that declares no MercuryException.
	 */
	void setQueryCacheEnabled(Context context, boolean query_cache_enabled);

	/**
	 * findAllBySumControl and findLatestVersionBySumControl both return ListResult.
	 */
	ListResult findAllBySumControl(Context context, String sumControl) throws MercuryException;

	ListResult findLatestVersionBySumControl(Context context, String sumControl) throws MercuryException;

}
