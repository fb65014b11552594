/*
 * Binds the generic indexer contract to ArchCaseSaveBuffer records and adds no methods of its own.
 */
package pro.zentarel.mercury.business.lucene.indexers.data.api;

import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.logic.MIndexerBusiness;

public interface IArchCaseIndexerBusiness extends MIndexerBusiness<ArchCaseSaveBuffer> {
}
