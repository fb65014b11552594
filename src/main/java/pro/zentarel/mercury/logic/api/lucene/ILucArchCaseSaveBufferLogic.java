/*
 * Fixes MLucArchSaveBufferLogic's type parameters to ArchCaseSaveBuffer and Case, both keyed by
 * Long, and adds no members.
 */
package pro.zentarel.mercury.logic.api.lucene;

import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.logic.MLucArchSaveBufferLogic;

public interface ILucArchCaseSaveBufferLogic extends MLucArchSaveBufferLogic<ArchCaseSaveBuffer, Long, Case, Long> {
}
