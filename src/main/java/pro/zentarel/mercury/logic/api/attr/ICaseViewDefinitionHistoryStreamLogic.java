/*
 * Data-logic contract for CaseViewDefinitionHistoryStream entities with Long keys. It declares no
 * methods of its own.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.CaseViewDefinitionHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

public interface ICaseViewDefinitionHistoryStreamLogic extends MDataLogic<CaseViewDefinitionHistoryStream, Long> {
}
