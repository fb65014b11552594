package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.logic.MCatalogLogicImpl;

/**
 * Closure catalog on {@link CaseCatalog} rows (the nodes are case series);
 * {@link Case2CaseLogic} exposes it as relations between cases.
 */
@Service
public class CaseCatalogLogic extends MCatalogLogicImpl<CaseCatalog, CaseRootVersion, Long> {

    /**
     * Nodes are series roots, so all versions of a case share its catalog relations.
     */
    public CaseCatalogLogic() {
        super(CaseCatalog.class, CaseRootVersion.class);
    }
}
