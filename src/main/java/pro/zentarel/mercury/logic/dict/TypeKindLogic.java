/*
 * Dictionary service for TypeKind entries keyed by a String code; MDictLogicImpl provides the
 * behaviour, configured by the constructor's two classes.
 */
package pro.zentarel.mercury.logic.dict;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.dict.ITypeKindLogic;

@Service
public class TypeKindLogic extends MDictLogicImpl<TypeKind, String> implements ITypeKindLogic {

    public TypeKindLogic() {
        super(TypeKind.class, String.class);
    }
}
