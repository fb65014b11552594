package pro.zentarel.mercury.logic;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.UserWithRoles;

/**
 * Determining the user {@code U} and their roles {@code R} from the call context.
 */
public interface MModifyInfoHelper<U, R> extends LogicInterface {

    /**
     * Returns the caller's user and roles, creating the missing ones.
     */
    UserWithRoles getOrCreateUser(Context context) throws MercuryException;
}
