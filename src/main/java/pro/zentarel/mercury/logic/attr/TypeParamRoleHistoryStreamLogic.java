/*
 * Registers TypeParamRoleHistoryStream persistence as a Spring service, typing the generic data
 * logic with the history entity class and a Long key.
 */
package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.attr.TypeParamRoleHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ITypeParamRoleHistoryStreamLogic;

@Service
public class TypeParamRoleHistoryStreamLogic extends MDataLogicImpl<TypeParamRoleHistoryStream, Long> implements ITypeParamRoleHistoryStreamLogic {

    public TypeParamRoleHistoryStreamLogic() {
        super(TypeParamRoleHistoryStream.class, Long.class);
    }
}
