/*
 * Binds MCatalogLogic to Type2Type, TypeCode and String as its three type arguments. It declares
 * no methods of its own.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.logic.MCatalogLogic;

public interface IType2TypeLogic extends MCatalogLogic<Type2Type, TypeCode, String> {

}
