/*
 * Publishes the last versions of store-to-type records as a SOAP endpoint built on the shared
 * EntityAction base. The constructor gives the same IStore2TypeLastVersionBusiness to the base
 * class and to a typed field, so the inherited generic operations and the two type lookups here
 * use one business object. Both lookups convert their results with the inherited list helper and
 * turn any exception into an error status.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.IStore2TypeLastVersionBusiness;
import pro.zentarel.mercury.business.entities.Store2TypeLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStore2TypeLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStore2TypeLastVersionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeLastVersionBusinessAction")
public class Store2TypeLastVersionBusinessAction extends
        EntityAction<Store2TypeLastVersion, Store2TypePK, WsStatusWithStore2TypeLastVersionDto, WsStatusWithStore2TypeLastVersionDtos, WsStatus>
        implements IStore2TypeLastVersionBusinessAction {

    private final IStore2TypeLastVersionBusiness business;

    public Store2TypeLastVersionBusinessAction(IStore2TypeLastVersionBusiness business) {
        // The base class takes the business object for the generic entity operations; the typed
        // copy below is kept because findByTypeName and findByTypeCode are not part of that
        // generic contract.
        super(business);
        this.business = business;
    }

    @Override
    public WsStatusWithStore2TypeLastVersionDtos findByTypeName(Context context, String typeName) {
        try {
            // list is inherited from EntityAction; an exception from the query or the conversion
            // falls into the catch and becomes an error status.
            return list(business.findByTypeName(context, typeName));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeLastVersionDtos(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeLastVersionDtos findByTypeCode(Context context, String typeCode) {
        try {
            // Same path as findByTypeName, keyed by the type code.
            return list(business.findByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeLastVersionDtos(e);
        }
    }
}
