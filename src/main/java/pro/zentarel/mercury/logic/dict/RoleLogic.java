/*
 * Dictionary service for Role entries keyed by a String code; MDictLogicImpl supplies all
 * behaviour from the entity and key classes.
 */
package pro.zentarel.mercury.logic.dict;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.dict.IRoleLogic;

@Service
public class RoleLogic extends MDictLogicImpl<Role, String> implements IRoleLogic {

    public RoleLogic() {
        super(Role.class, String.class);
    }
}
