/*
 * Data-logic contract for TypeParamAction with Long keys. It adds no methods.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.TypeParamAction;
import pro.zentarel.mercury.logic.MDataLogic;

public interface ITypeParamActionLogic extends MDataLogic<TypeParamAction, Long>{
}
