package pro.zentarel.mercury.logic.api.dict;

import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Słownik Roli użytkownika w Mercurym.
 */
public interface IRoleLogic extends MDictLogic<Role, String> {

}
