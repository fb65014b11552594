/*
 * Exposes type parameters, keyed by the composite TypeParamPK, through the generic entity
 * endpoint, with one extra query that lists the parameters of a type case.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.logic.api.attr.ITypeParamLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamAction")
public class TypeParamAction extends EntityAction<TypeParam, TypeParamPK, WsStatusWithTypeParamDto, WsStatusWithTypeParamDtos, WsStatus> implements ITypeParamAction {

    public TypeParamAction(ITypeParamLogic logic) {
        super(logic);
    }

    @Override
    public WsStatusWithTypeParamDtos findByTypeCase(Context context, Long typeCaseId) {
        // The service operation findByTypeCase maps to the logic method findByTypeCaseId. The
        // inline cast relies on the constructor having passed an ITypeParamLogic to the base
        // class.
        return listOf(() -> ((ITypeParamLogic) logic).findByTypeCaseId(context, typeCaseId));
    }
}
