/*
 * Generic contract for dictionary-style records: find, list, insert, update, remove and name-value
 * lookups. Every operation takes a Context first, and all except persistentClassNewInstance
 * declare MercuryException. Single and collection variants return SingleResult and ListResult,
 * while removals return key types.
 */
package pro.zentarel.mercury.actions;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IDictAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
        ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    SingleArg persistentClassNewInstance(Context context);

    SingleResult find(Context context, SingleKeyPKArg id) throws MercuryException;

    ListResult findAll(Context context) throws MercuryException;

    SingleResult findFirst(Context context) throws MercuryException;

    SingleResult insert(Context context, SingleArg arg) throws MercuryException;

    ListResult insertList(Context context, CollectionArg arg) throws MercuryException;

    SingleResult update(Context context, SingleArg arg) throws MercuryException;

    ListResult updateList(Context context, CollectionArg arg) throws MercuryException;

    /**
     * Returns a KeyPKResult rather than a record.
     */
    KeyPKResult remove(Context context, SingleArg arg) throws MercuryException;

    ListKeyPKResult removeList(Context context, CollectionArg arg) throws MercuryException;

    /**
     * Takes a plain String id, not SingleKeyPKArg.
     */
    SingleNVP loadNameValuePair(Context context, String id) throws MercuryException;

    ListNVP searchNameValuePairByName(Context context, String name) throws MercuryException;

}
