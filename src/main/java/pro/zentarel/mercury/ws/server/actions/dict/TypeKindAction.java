/*
 * Serves TypeKind dictionary entries, keyed by String, over JAX-WS using only the operations
 * inherited from EntityAction, with WsStatus as the fifth type argument.
 */
package pro.zentarel.mercury.ws.server.actions.dict;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.logic.api.dict.ITypeKindLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.actions.dict.ITypeKindAction;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithTypeKindDto;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithTypeKindDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.dict.ITypeKindAction")
public class TypeKindAction extends EntityAction<TypeKind, String, WsStatusWithTypeKindDto, WsStatusWithTypeKindDtos, WsStatus> implements ITypeKindAction {

    /**
     * Spring injects the ITypeKindLogic bean here, and it is passed unchanged to the superclass.
     */
    public TypeKindAction(ITypeKindLogic logic) {
        super(logic);
    }
}
