package pro.zentarel.mercury.logic;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.UserWithRoles;

/**
 * Ustalanie użytkownika {@code U} i jego ról {@code R} z kontekstu wywołania.
 */
public interface MModifyInfoHelper<U, R> extends LogicInterface {

    UserWithRoles getOrCreateUser(Context context) throws MercuryException;
}
