/*
 * Spring service for Type2Type entities. Its constructor passes the entity class and TypeCode as
 * the key class to the generic catalog base class, and it adds no other behaviour.
 */
package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.logic.MCatalogLogicImpl;
import pro.zentarel.mercury.logic.api.attr.IType2TypeLogic;

@Service
public class Type2TypeLogic extends MCatalogLogicImpl<Type2Type, TypeCode, String> implements IType2TypeLogic {

    public Type2TypeLogic() {
        super(Type2Type.class, TypeCode.class);
    }
}
