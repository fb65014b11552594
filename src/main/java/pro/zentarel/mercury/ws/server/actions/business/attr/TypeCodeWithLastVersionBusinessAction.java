/*
 * Exposes TypeCodeWithLastVersion entities, keyed by String, through the generic entity endpoint,
 * backed by a business-layer bean. It adds one list query by kind code, which hands a deferred
 * call to the inherited listOf helper.
 */
package pro.zentarel.mercury.ws.server.actions.business.attr;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.attr.api.ITypeCodeWithLastVersionBusiness;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.business.attr.ITypeCodeWithLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.attr.ITypeCodeWithLastVersionBusinessAction")
public class TypeCodeWithLastVersionBusinessAction
        extends EntityAction<TypeCodeWithLastVersion, String, WsStatusWithTypeCodeWithLastVersionDto, WsStatusWithTypeCodeWithLastVersionDtos, WsStatus>
        implements ITypeCodeWithLastVersionBusinessAction {

    public TypeCodeWithLastVersionBusinessAction(ITypeCodeWithLastVersionBusiness logic) {
        super(logic);
    }

    @Override
    public WsStatusWithTypeCodeWithLastVersionDtos findByKindCode(Context context, String kindCode) {
        // The inline cast relies on the constructor having passed an
        // ITypeCodeWithLastVersionBusiness to the base class. The kind code is forwarded
        // unchanged.
        return listOf(() -> ((ITypeCodeWithLastVersionBusiness) logic).findByKindCode(context, kindCode));
    }
}
