/*
 * Spring service for ArchCase2Case entries linked to ArchCase with Long keys. All of its behaviour
 * is inherited from MCatalogLogicImpl and set up by the two classes passed in.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.logic.MCatalogLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCase2CaseLogic;

@Service
public class ArchCase2CaseLogic extends MCatalogLogicImpl<ArchCase2Case, ArchCase, Long> implements IArchCase2CaseLogic {

    /**
     * A no-argument constructor lets Spring create the bean.
     */
    public ArchCase2CaseLogic() {
        super(ArchCase2Case.class, ArchCase.class);
    }
}
