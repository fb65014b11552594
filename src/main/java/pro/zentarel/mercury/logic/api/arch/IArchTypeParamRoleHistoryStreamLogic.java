/*
 * Data-logic contract for ArchTypeParamRoleHistoryStream entities with Long keys. It declares no
 * methods of its own.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchTypeParamRoleHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IArchTypeParamRoleHistoryStreamLogic extends MDataLogic<ArchTypeParamRoleHistoryStream, Long> {
}
