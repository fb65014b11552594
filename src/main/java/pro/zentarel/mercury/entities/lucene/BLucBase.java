/*
 * Bundles the same contracts as the archive base plus MLucSaveBuffQueryNames, so implementers must
 * name their lookup query.
 */
package pro.zentarel.mercury.entities.lucene;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface BLucBase<MatterPK, PK> extends MEntity, MLucSaveBuffQueryNames, BBuffer<MatterPK>, MIdModifier<PK> {
}
