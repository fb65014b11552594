/*
 * Declares a data action for store-to-type links, adding two lookups by type, one by name and one
 * by code.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IStore2TypeAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg,
        SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {


    /**
     * Both lookups return ListResult, so one type name or code may match several entries.
     */
    ListResult findByTypeName(Context context, String typeName) throws MercuryException;

    ListResult findByTypeCode(Context context, String typeCode) throws MercuryException;


}
