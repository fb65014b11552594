package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.logic.MCatalogLogic;

/**
 * Links an ArchCase2Case (keyed by its String path, like every catalog) to ArchCase entities keyed by Long.
 */
public interface IArchCase2CaseLogic extends MCatalogLogic<ArchCase2Case, ArchCase, Long> {
}
