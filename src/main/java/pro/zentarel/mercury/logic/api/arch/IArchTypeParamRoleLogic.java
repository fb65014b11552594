/*
 * Data-logic contract for ArchTypeParamRole with Long keys. It has no methods of its own.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchTypeParamRole;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IArchTypeParamRoleLogic extends MDataLogic<ArchTypeParamRole, Long> {  
}
