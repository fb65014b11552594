/*
 * Spring service that gives ArchTypeParamRoleHistoryStream entities, keyed by Long, the generic
 * operations of MDataLogicImpl, to which the constructor passes both the entity and key class
 * tokens.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchTypeParamRoleHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchTypeParamRoleHistoryStreamLogic;

@Service
public class ArchTypeParamRoleHistoryStreamLogic extends MDataLogicImpl<ArchTypeParamRoleHistoryStream, Long> implements IArchTypeParamRoleHistoryStreamLogic {

    public ArchTypeParamRoleHistoryStreamLogic() {
        super(ArchTypeParamRoleHistoryStream.class, Long.class);
    }
}
