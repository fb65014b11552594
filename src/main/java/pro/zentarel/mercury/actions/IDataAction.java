/*
 * Adds lookup by a collection of keys and filtering to the dictionary action contract, reusing all
 * of its type parameters.
 */
package pro.zentarel.mercury.actions;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
        ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends IDictAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
        ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    /**
     * Takes keys but returns ListResult, the same record list type that findAll gives.
     */
    ListResult findByIdList(Context context, CollectionKeyPKArg args) throws MercuryException;

    ListResult filter(Context context, SingleArg arg) throws MercuryException;
}
