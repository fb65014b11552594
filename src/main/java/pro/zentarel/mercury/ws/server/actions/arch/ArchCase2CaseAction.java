/*
 * Web-service endpoint for ArchCase2Case relationship entities, whose nodes are ArchCase entities
 * keyed by Long. All behavior, both the entity operations and the catalog queries, is inherited.
 * The class only binds the generic slots to its concrete status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.logic.api.arch.IArchCase2CaseLogic;
import pro.zentarel.mercury.ws.server.actions.CatalogAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCase2CaseAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CasePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDtos;

/**
 * The node-list slot is bound to WsStatusWithArchCaseDtos, so node queries return ArchCase DTOs
 * while relationship queries use the ArchCase2Case list status.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCase2CaseAction")
public class ArchCase2CaseAction extends CatalogAction<ArchCase2Case, ArchCase, Long, WsStatusWithArchCase2CaseDto, WsStatusWithArchCase2CaseDtos, WsStatusWithArchCase2CasePagedResult, WsStatusWithArchCaseDtos> implements IArchCase2CaseAction {

    /**
     * The catalog logic given here is stored by the base and later cast back for the catalog
     * queries.
     */
    public ArchCase2CaseAction(IArchCase2CaseLogic logic) {
        super(logic);
    }
}
