/*
 * Spring service for TypeParam entities with a composite TypeParamPK key. Besides the inherited
 * generic operations, it lists a type case's parameters through a named query.
 */
package pro.zentarel.mercury.logic.attr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ITypeParamLogic;

@Service
public class TypeParamLogic extends MDataLogicImpl<TypeParam, TypeParamPK> implements ITypeParamLogic {

    public TypeParamLogic() {
        super(TypeParam.class, TypeParamPK.class);
    }

    /**
     * @return the parameters of the type in position order
     */
    @Override
    public List<TypeParam> findByTypeCaseId(Context context, Long caseId) throws MercuryException {
        // The map key must match the parameter name used in the named query, or the case id is not
        // bound.
        Map<String, Object> params = new HashMap<>();
        params.put("typeCaseId", caseId);
        return dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class, params);
    }
}
