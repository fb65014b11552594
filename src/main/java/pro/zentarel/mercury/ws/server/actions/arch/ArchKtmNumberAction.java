/*
 * Web-service endpoint for ArchKtmNumber entities keyed by Long. All operations are inherited; the
 * class only binds the generic slots to its status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchKtmNumber;
import pro.zentarel.mercury.logic.api.arch.IArchKtmNumberLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchKtmNumberAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchKtmNumberPagedResult;

/**
 * The single, list and paged slots name the status classes the base builds by reflection and casts
 * to.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchKtmNumberAction")
public class ArchKtmNumberAction extends EntityAction<ArchKtmNumber, Long, WsStatusWithArchKtmNumberDto, WsStatusWithArchKtmNumberDtos, WsStatusWithArchKtmNumberPagedResult> implements IArchKtmNumberAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchKtmNumberAction(IArchKtmNumberLogic logic) {
        super(logic);
    }
}
