package pro.zentarel.mercury.logic.api.dict;

import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Słownik rodzajów typu spraw.
 */
public interface ITypeKindLogic extends MDictLogic<TypeKind, String> {

}
