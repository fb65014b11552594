package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.logic.MCatalogLogicImpl;

/**
 * Katalog domknięcia na wierszach {@link CaseCatalog} (węzły to serie spraw);
 * {@link Case2CaseLogic} wystawia go jako związki między sprawami.
 */
@Service
public class CaseCatalogLogic extends MCatalogLogicImpl<CaseCatalog, CaseRootVersion, Long> {

    public CaseCatalogLogic() {
        super(CaseCatalog.class, CaseRootVersion.class);
    }
}
