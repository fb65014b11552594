/*
 * Bundles entity, buffer and id contracts for archive buffers, without MLucSaveBuffQueryNames.
 */
package pro.zentarel.mercury.entities.lucene;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface BLucArchBase<MatterPK, PK> extends MEntity, BBuffer<MatterPK>, MIdModifier<PK> {
}
