/*
 * Catalog contract over relationships and nodes that fixes the key types to String: find takes and
 * remove returns one String key, while findByIdList takes and removeList returns List<String>.
 * RelationshipArg takes the place of the single argument, so insert, update and filter operate on
 * relationships. Lookups are split into those returning relationships (RListResult) and those
 * returning nodes (NListResult). Twelve of the thirteen methods declared here also take a mount
 * point string.
 */
package pro.zentarel.mercury.actions;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICatalogAction<RelationshipArg, NodeArg, IdArg, RCollectionArg, NCollectionArg, RSingleResult,
        RListResult, NListResult, SingleNVP, ListNVP, ListNVPWSC, PagedResult>
        extends IBigDataAction<RelationshipArg, String, RCollectionArg, List<String>, RSingleResult, String,
        RListResult, List<String>, SingleNVP, ListNVP, ListNVPWSC, PagedResult> {
    /**
     * Node-list counterpart of pagedResultNewInstance, needing only the context.
     */
    NListResult nodesResultNewInstance(Context context);

    /**
     * Returns relationships whose path begins with txt; mountPoint is passed as given.
     */
    RListResult getAllByPathStartsWith(Context context, String txt, String mountPoint) throws MercuryException;

    RListResult getAllParentsRelationshipsByNodeId(Context context, IdArg id, String mountPoint) throws MercuryException;

    RListResult getAllChildrenRelationshipsByNodeId(Context context, IdArg id, String mountPoint) throws MercuryException;

    RListResult getAllDependsRelationshipsByNodes(Context context, NCollectionArg args, String mountPoint) throws MercuryException;

    /**
     * The WithoutMe variants take the same arguments as their plain versions.
     */
    RListResult getAllDependsRelationshipsByNodesWithoutMe(Context context, NCollectionArg args, String mountPoint)
            throws MercuryException;

    NListResult getAllDependsNodesByNodes(Context context, NCollectionArg args, String mountPoint) throws MercuryException;

    NListResult getAllDependsNodesByNodesWithoutMe(Context context, NCollectionArg args, String mountPoint)
            throws MercuryException;

    NListResult getAllDependsNodes(Context context, NodeArg node, String mountPoint) throws MercuryException;

    NListResult getAllChildrenNodes(Context context, NodeArg node, String mountPoint) throws MercuryException;

    NListResult getAllParentsNodes(Context context, NodeArg node, String mountPoint) throws MercuryException;

    /**
     * Returns a RelationshipArg, while removeNodeFromMountPoint returns nothing.
     */
    RelationshipArg addNodeToMountPoint(Context context, NodeArg node, String mount) throws MercuryException;

    void removeNodeFromMountPoint(Context context, NodeArg node, String mount) throws MercuryException;

}
