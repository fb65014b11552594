/*
 * Exposes type codes, keyed by String, through the generic entity endpoint. It adds three list
 * queries: case type codes, document type codes and codes of a given kind. Each one passes a
 * deferred logic call to the inherited listOf helper, which produces the WsStatusWithTypeCodeDtos
 * response.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.logic.api.attr.ITypeCodeLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCodeAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCodeAction")
public class TypeCodeAction extends EntityAction<TypeCode, String, WsStatusWithTypeCodeDto, WsStatusWithTypeCodeDtos, WsStatus> implements ITypeCodeAction {

    public TypeCodeAction(ITypeCodeLogic logic) {
        super(logic);
    }

    /**
     * The cast relies on the constructor having given the base class an ITypeCodeLogic.
     */
    private ITypeCodeLogic codes() {
        return (ITypeCodeLogic) logic;
    }

    @Override
    public WsStatusWithTypeCodeDtos findAllCaseTypeCodes(Context context) {
        return listOf(() -> codes().findAllCaseTypeCodes(context));
    }

    @Override
    public WsStatusWithTypeCodeDtos findAllDocumentTypeCodes(Context context) {
        return listOf(() -> codes().findAllDocumentTypeCodes(context));
    }

    @Override
    public WsStatusWithTypeCodeDtos findByKindCode(Context context, String kindCode) {
        // The kind code is forwarded unchanged; filtering by it is done in the logic layer.
        return listOf(() -> codes().findByKindCode(context, kindCode));
    }
}
