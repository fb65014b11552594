/*
 * Data-logic contract for ArchCaseHistoryStream entities with Long keys. It adds no methods.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IArchCaseHistoryStreamLogic extends MDataLogic<ArchCaseHistoryStream, Long> {
}
