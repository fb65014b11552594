/*
 * Exposes Type2TypeWithLastVersion links between TypeCodeWithLastVersion nodes, keyed by String,
 * through the generic CatalogAction endpoint. It is backed by a business-layer bean rather than
 * plain logic. Like Type2TypeAction, it adds a single-node form of the dependency query. That form
 * builds a one-element list and calls the inherited multi-node method, so both forms give the same
 * result for the same node and mount point.
 */
package pro.zentarel.mercury.ws.server.actions.business.attr;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.attr.api.IType2TypeWithLastVersionBusiness;
import pro.zentarel.mercury.business.entities.Type2TypeWithLastVersion;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.actions.CatalogAction;
import pro.zentarel.mercury.ws.server.api.actions.business.attr.IType2TypeWithLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.attr.IType2TypeWithLastVersionBusinessAction")
public class Type2TypeWithLastVersionBusinessAction extends
        CatalogAction<Type2TypeWithLastVersion, TypeCodeWithLastVersion, String, WsStatusWithType2TypeWithLastVersionDto, WsStatusWithType2TypeWithLastVersionDtos, WsStatusWithType2TypeWithLastVersionPagedResult, WsStatusWithTypeCodeWithLastVersionDtos>
        implements IType2TypeWithLastVersionBusinessAction {

    /**
     * Spring injects the business bean through this only constructor, and the base class uses it
     * for every inherited operation.
     */
    public Type2TypeWithLastVersionBusinessAction(IType2TypeWithLastVersionBusiness logic) {
        super(logic);
    }

    @Override
    public WsStatusWithTypeCodeWithLastVersionDtos getAllDependsNodesByNodeWithoutMe(Context context, TypeCodeWithLastVersion node, String mountPoint) {
        // A null node still yields a one-element list holding null, not an empty list.
        List<TypeCodeWithLastVersion> nodes = new ArrayList<>();
        nodes.add(node);
        // For a node N this returns exactly what the inherited call gives for the list [N] with
        // the same mountPoint.
        return getAllDependsNodesByNodesWithoutMe(context, nodes, mountPoint);
    }
}
