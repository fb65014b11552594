/*
 * Data-logic contract for TypeParamRoleHistoryStream entities with Long keys. It declares no
 * methods.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.TypeParamRoleHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

public interface ITypeParamRoleHistoryStreamLogic extends MDataLogic<TypeParamRoleHistoryStream, Long> {
}
