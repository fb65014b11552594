/*
 * Data action contract for type parameter roles, with lookups by type code, role name or several
 * role names, and loading of the writable and readable parameter names for each role.
 */
package pro.zentarel.mercury.actions.attrs;

import java.util.Collection;
import java.util.Set;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ITypeParamRoleAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult,
        KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends
        IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
                ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    ListResult findAllByTypeCode(Context context, String typeCode) throws MercuryException;

    ListResult findAllByRoleName(Context context, String roleCode) throws MercuryException;

    /**
     * Takes a Collection, so either a list or a set of role names fits.
     */
    ListResult findAllForRoleNames(Context context, Collection<String> roleNames) throws MercuryException;

    /**
     * Combines the role-names filter with a type code.
     */
    ListResult findAllForRoleNamesByTypeCode(Context context, Collection<String> roleNames, String typeCode) throws MercuryException;

    /**
     * Returns a Set<String> rather than a type parameter, so each name appears at most once.
     */
    Set<String> loadWritableParams(Context context, String roleName) throws MercuryException;

    Set<String> loadReadableParams(Context context, String roleName) throws MercuryException;

}
