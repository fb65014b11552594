/*
 * Data action contract for type parameters, adding one lookup by case id.
 */
package pro.zentarel.mercury.actions.attrs;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ITypeParamAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult,
        KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends
        IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
                ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    /**
     * Takes a boxed Long id rather than SingleKeyPKArg, so the signature admits null.
     */
    ListResult findByTypeCaseId(Context context, Long caseId) throws MercuryException;
}
