/*
 * Serves Store2Type entities, keyed by the composite Store2TypePK, over JAX-WS and adds two
 * lookups, by type name and by type code, that call IStore2TypeLogic and wrap the resulting list.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.logic.api.data.IStore2TypeLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IStore2TypeAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IStore2TypeAction")
public class Store2TypeAction extends EntityAction<Store2Type, Store2TypePK, WsStatusWithStore2TypeDto, WsStatusWithStore2TypeDtos, WsStatus> implements IStore2TypeAction {

    /**
     * Typed reference to the same logic object passed to the superclass, kept so the extra lookups
     * can call IStore2TypeLogic methods without a cast.
     */
    private final IStore2TypeLogic store2TypeLogic;

    public Store2TypeAction(IStore2TypeLogic logic) {
        super(logic);
        this.store2TypeLogic = logic;
    }

    @Override
    public WsStatusWithStore2TypeDtos findByTypeName(Context context, String typeName) {
        try {
            // Both lookups share one pattern: any Exception from the logic call or from list
            // becomes an error-carrying WsStatusWithStore2TypeDtos instead of propagating.
            return list(store2TypeLogic.findByTypeName(context, typeName));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeDtos(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeDtos findByTypeCode(Context context, String typeCode) {
        try {
            return list(store2TypeLogic.findByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeDtos(e);
        }
    }
}
