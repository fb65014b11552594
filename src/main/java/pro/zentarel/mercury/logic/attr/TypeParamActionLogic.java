/*
 * Registers TypeParamAction persistence as a Spring service, typing the generic data logic with
 * the entity class and a Long key.
 */
package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.attr.TypeParamAction;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ITypeParamActionLogic;

@Service
public class TypeParamActionLogic extends MDataLogicImpl<TypeParamAction, Long> implements ITypeParamActionLogic {

    public TypeParamActionLogic() {
        super(TypeParamAction.class, Long.class);
    }
}
