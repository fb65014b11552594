/*
 * Data-logic contract for ArchGroupCaseHistoryStream with Long keys. It declares no methods
 * itself.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchGroupCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IArchGroupCaseHistoryStreamLogic extends MDataLogic<ArchGroupCaseHistoryStream, Long>{
}
