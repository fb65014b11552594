/*
 * Exposes Type2Type links between TypeCode nodes, keyed by String, through the generic
 * CatalogAction endpoint. It adds one single-node form of the dependency query. That form wraps
 * its node in a one-element list and calls the inherited multi-node query, so both forms share one
 * implementation.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.logic.api.attr.IType2TypeLogic;
import pro.zentarel.mercury.ws.server.actions.CatalogAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.IType2TypeAction;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypeDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypeDtos;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.IType2TypeAction")
public class Type2TypeAction extends CatalogAction<Type2Type, TypeCode, String, WsStatusWithType2TypeDto, WsStatusWithType2TypeDtos, WsStatusWithType2TypePagedResult, WsStatusWithTypeCodeDtos>
        implements IType2TypeAction {

    public Type2TypeAction(IType2TypeLogic logic) {
        super(logic);
    }

    @Override
    public WsStatusWithTypeCodeDtos getAllDependsNodesByNodeWithoutMe(Context context, TypeCode node, String mountPoint) {
        // A null node is still added, which gives a list holding one null element rather than an
        // empty list.
        List<TypeCode> nodes = new ArrayList<>();
        nodes.add(node);
        // For a node N the result equals the inherited multi-node call with the list [N] and the
        // same mountPoint.
        return getAllDependsNodesByNodesWithoutMe(context, nodes, mountPoint);
    }
}
