/*
 * Serves Store entities over JAX-WS with the inherited EntityAction operations plus three lookups:
 * lists of stores by type name or by type code, and one store by name and source, each calling
 * IStoreLogic.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.logic.api.data.IStoreLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IStoreAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IStoreAction")
public class StoreAction extends EntityAction<Store, Long, WsStatusWithStoreDto, WsStatusWithStoreDtos, WsStatus> implements IStoreAction {

    /**
     * Same object as the logic given to the superclass, held with its own type so the lookups need
     * no cast.
     */
    private final IStoreLogic storeLogic;

    public StoreAction(IStoreLogic logic) {
        super(logic);
        this.storeLogic = logic;
    }

    @Override
    public WsStatusWithStoreDtos findByTypeName(Context context, String typeName) {
        try {
            // Errors from the logic call or from list are caught and returned inside the response
            // rather than thrown.
            return list(storeLogic.findByTypeName(context, typeName));
        } catch (Exception e) {
            return new WsStatusWithStoreDtos(e);
        }
    }

    @Override
    public WsStatusWithStoreDtos findByTypeCode(Context context, String typeCode) {
        try {
            return list(storeLogic.findByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStoreDtos(e);
        }
    }

    @Override
    public WsStatusWithStoreDto findStoreByNameAndSource(Context context, String name, String sourceOfObject) {
        try {
            // single wraps one entity instead of a list; on failure the single-result response
            // type is built from the exception.
            return single(storeLogic.findStoreByNameAndSource(context, name, sourceOfObject));
        } catch (Exception e) {
            return new WsStatusWithStoreDto(e);
        }
    }
}
