/*
 * Handles case-to-case relationships over a SOAP endpoint, building on CatalogAction for the
 * generic tree operations and adding case-specific lookups and catalog entry maintenance. The
 * constructor gives an ICase2CaseLogic to the base class, and cases() casts the inherited logic
 * field back to that interface for the calls the base does not declare. Node and relationship
 * lookups go through the inherited nodes and relationships helpers as callables, while the catalog
 * methods convert results to CaseCatalogDto themselves and return any exception inside the
 * matching status type.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dto;
import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.CaseCatalogDto;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.logic.api.data.ICase2CaseLogic;
import pro.zentarel.mercury.ws.server.actions.CatalogAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICase2CaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CasePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseCatalogDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseCatalogDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICase2CaseAction")
public class Case2CaseAction extends CatalogAction<Case2Case, Case, Long, WsStatusWithCase2CaseDto, WsStatusWithCase2CaseDtos, WsStatusWithCase2CasePagedResult, WsStatusWithCaseDtos> implements ICase2CaseAction {

    public Case2CaseAction(ICase2CaseLogic logic) {
        // The logic is stored by the base class; this class keeps no copy of its own and reads it
        // back through cases().
        super(logic);
    }

    /**
     * The cast holds because the constructor only accepts an ICase2CaseLogic for the base class
     * logic field.
     */
    private ICase2CaseLogic cases() {
        return (ICase2CaseLogic) logic;
    }

    @Override
    public WsStatusWithCaseDtos getAllChildrenNodesWithTheTypeCode(Context context, Case node, String typeCode, String mountPoint) {
        // The lookup is wrapped in a lambda, so it runs only when the inherited nodes helper
        // invokes it.
        return nodes(() -> cases().getAllChildrenNodesWithTheTypeCode(context, node, mountPoint, typeCode));
    }

    @Override
    public WsStatusWithCase2CaseDtos getAllParentsRelationshipsByNodeIdStr(Context context, String id, String mountPoint) {
        // The id arrives as a string and is parsed with Long.valueOf inside the lambda, so the
        // parse runs when relationships calls it rather than before.
        return relationships(() -> cases().getAllParentsRelationshipsByNodeId(context, Long.valueOf(id), mountPoint));
    }

    @Override
    public WsStatusWithCase2CaseDtos getAllChildrenRelationshipsByNodeIdStr(Context context, String id, String mountPoint) {
        // Same as the parents lookup but following the children side, with the same deferred
        // string-to-Long parse.
        return relationships(() -> cases().getAllChildrenRelationshipsByNodeId(context, Long.valueOf(id), mountPoint));
    }

    @Override
    public WsStatusWithCaseCatalogDto insertCatalogEntry(Context context, CaseCatalog catalogEntry) {
        try {
            // The inserted entry returned by the logic is converted to CaseCatalogDto; failures in
            // either step become an error status.
            return new WsStatusWithCaseCatalogDto(dto(CaseCatalogDto.class, cases().insertCatalogEntry(context, catalogEntry)));
        } catch (Exception e) {
            return new WsStatusWithCaseCatalogDto(e);
        }
    }

    @Override
    public WsStatusWithCaseCatalogDtos insertCatalogEntries(Context context, List<CaseCatalog> catalogEntries) {
        try {
            // Inserts the whole list in one logic call and converts the returned entries with a
            // single dtos call.
            return new WsStatusWithCaseCatalogDtos(dtos(CaseCatalogDto.class, cases().insertCatalogEntries(context, catalogEntries)));
        } catch (Exception e) {
            return new WsStatusWithCaseCatalogDtos(e);
        }
    }

    @Override
    public WsStatus removeCatalogEntry(Context context, CaseCatalog catalogEntry) {
        try {
            // Removal has no result, so success is an empty WsStatus.
            cases().removeCatalogEntry(context, catalogEntry);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus removeCatalogEntries(Context context, List<CaseCatalog> catalogEntries) {
        try {
            // Removes the list in one logic call; an exception anywhere leaves this method with an
            // error status.
            cases().removeCatalogEntries(context, catalogEntries);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
