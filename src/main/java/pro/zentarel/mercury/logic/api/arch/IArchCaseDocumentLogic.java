/*
 * Data-logic contract for ArchCaseDocument, keyed by the composite ArchCaseDocumentPK. It declares
 * no methods of its own.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchCaseDocument;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IArchCaseDocumentLogic extends MDataLogic<ArchCaseDocument, ArchCaseDocumentPK> {
}
