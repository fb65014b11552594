/*
 * Binds the generic indexer contract to CaseSaveBuffer records and adds no methods of its own.
 */
package pro.zentarel.mercury.business.lucene.indexers.data.api;

import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.logic.MIndexerBusiness;

public interface ICaseIndexerBusiness extends MIndexerBusiness<CaseSaveBuffer> {
}
