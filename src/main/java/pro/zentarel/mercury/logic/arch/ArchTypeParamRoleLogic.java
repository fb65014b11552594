/*
 * Spring service that gives ArchTypeParamRole entities, keyed by Long, the generic operations of
 * MDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchTypeParamRole;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchTypeParamRoleLogic;

@Service
public class ArchTypeParamRoleLogic extends MDataLogicImpl<ArchTypeParamRole, Long> implements IArchTypeParamRoleLogic {

    public ArchTypeParamRoleLogic() {
        super(ArchTypeParamRole.class, Long.class);
    }
}
