/*
 * Data action contract for parameter definitions, with version lookups by name, case-only and
 * document-only listings, and value retrieval and encoding.
 */
package pro.zentarel.mercury.actions.attrs;

import java.util.Collection;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IParamDefinitionAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult,
        KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends
        IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
                ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    SingleResult findLastVersionByDefinitionName(Context context, String definitionName) throws MercuryException;

    /**
     * Batch form of findLastVersionByDefinitionName, returning a ListResult for a collection of
     * names.
     */
    ListResult findLastVersionsByDefinitionNames(Context context, Collection<String> definitionNames) throws MercuryException;

    ListResult findForCasesOnlyAllVersions(Context context) throws MercuryException;

    ListResult findForDocumentsOnlyAllVersions(Context context) throws MercuryException;

    /**
     * getValues takes two SingleArg definitions plus a String, while getValuesLastVersions works
     * from plain names and codes instead.
     */
    ListNVP getValues(Context context, SingleArg arg1, SingleArg arg2, String arg3) throws MercuryException;

    ListNVP getValuesLastVersions(Context context, String paramsName, String value, String dictCode) throws MercuryException;

    /**
     * Returns a plain String, not a type parameter.
     */
    String encodeValue(Context context, SingleArg arg, String value) throws MercuryException;

    SingleNVP getValue(Context context, SingleArg arg1, String arg2) throws MercuryException;

    /**
     * Adds the boolean onlyLast to getValue's arguments; as a primitive, it cannot be null.
     */
    SingleNVP getValueWithArg3(Context context, SingleArg arg1, String arg2, boolean onlyLast) throws MercuryException;
}
