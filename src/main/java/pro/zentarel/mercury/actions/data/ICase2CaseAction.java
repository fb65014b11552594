/*
 * Declares a catalog action over relationship entities, bounded by MEntity, and their nodes,
 * adding one child-node query to the inherited ICatalogAction operations.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.ICatalogAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICase2CaseAction<RelationshipArg extends MEntity, NodeArg, IdArg,
    RCollectionArg, NCollectionArg, RSingleResult, RListResult, NListResult,
    SingleNVP, ListNVP, ListNVPWSC, PageResult>
    extends ICatalogAction<RelationshipArg, NodeArg, IdArg, RCollectionArg, NCollectionArg, RSingleResult, RListResult, NListResult, SingleNVP, ListNVP, ListNVPWSC, PageResult> {


    /**
     * Filters by both a relationship type code and a node type code, and returns the node-list
     * type NListResult rather than a relationship list.
     */
    NListResult getAllChildrenNodesWithTheTypeCode(Context context, NodeArg parent, String relationshipTypeCode, String nodeTypeCode) throws MercuryException;
}
