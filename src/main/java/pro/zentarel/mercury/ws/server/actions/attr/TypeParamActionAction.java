/*
 * Publishes the TypeParamAction entity, keyed by Long, as a SOAP endpoint that adds nothing to the
 * generic EntityAction operations. Its last type argument is plain WsStatus, where
 * ArchQuickTaskAction uses a paged result wrapper.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.attr.TypeParamAction;
import pro.zentarel.mercury.logic.api.attr.ITypeParamActionLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamActionAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamActionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamActionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamActionAction")
public class TypeParamActionAction extends EntityAction<TypeParamAction, Long, WsStatusWithTypeParamActionDto, WsStatusWithTypeParamActionDtos, WsStatus> implements ITypeParamActionAction {

    /**
     * Spring injects the logic bean through this only constructor.
     */
    public TypeParamActionAction(ITypeParamActionLogic logic) {
        super(logic);
    }
}
