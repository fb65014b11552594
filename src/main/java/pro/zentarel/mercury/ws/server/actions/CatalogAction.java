/*
 * Extends the generic entity web-service actions with catalog queries, all delegated to the
 * catalog logic held by the parent. Each query returns either relationship entities or node
 * entities. Relationship results go through the inherited list conversion and come back as the
 * list status type. Node results are turned into DTOs here; the node status class and its DTO
 * element type are found by reflection on the service interface. Any failure from the logic is
 * caught and returned inside a status of the matching type, not thrown, and caller collections are
 * copied into new lists before reaching the logic.
 */
package pro.zentarel.mercury.ws.server.actions;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.DtoObjectInitializer;
import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.helpers.CatalogHelper;
import pro.zentarel.mercury.logic.MCatalogLogic;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Base of the catalog services: standard actions of the relation {@code R} and catalog actions
 * (nodes {@code N} with the key {@code I}) performed through
 * {@link MCatalogLogic}.
 *
 * @param <NR>
 *            a status with a list of node DTOs
 */
public abstract class CatalogAction<R extends MCatalog<R, N, I> & MEntity, N extends MIdModifier<I>, I, SR extends WsStatus, LR extends WsStatus, PR extends WsStatus, NR extends WsStatus>
        extends EntityAction<R, String, SR, LR, PR> {

    /**
     * Only a catalog logic is accepted, which is what lets catalog() later cast the inherited
     * logic field back to this type.
     */
    protected CatalogAction(MCatalogLogic<R, N, I> logic) {
        super(logic);
    }

    @SuppressWarnings("unchecked")
    protected MCatalogLogic<R, N, I> catalog() {
        // The unchecked cast holds because the constructor is the only place the logic is set and
        // it takes nothing but an MCatalogLogic.
        return (MCatalogLogic<R, N, I>) logic;
    }

    /**
     * Runs the loader and converts its relationships with the inherited list helper. An exception
     * from the loader becomes a status built on the DTO-list class read from the service
     * interface.
     */
    protected LR relationships(Callable<List<R>> call) {
        try {
            return list(call.call());
        } catch (Exception e) {
            return status(getDtoClasses().getDtosClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    protected NR nodes(Callable<List<N>> call) {
        // The node status class is the declared return type of the interface's
        // nodesResultNewInstance, so every service based on this class must declare that method.
        // It is resolved before the try so the catch can build an error status of the same class.
        Class<?> statusClass = returnTypeOf("nodesResultNewInstance");
        try {
            List<N> nodes = call.call();
            // Reads the element type of the List returned by getDtos on the status class; for
            // example, a getDtos declared as returning List<X> yields X. A getDtos without a type
            // argument fails the cast, and the catch returns that as an error status.
            Class<?> dtoClass = (Class<?>) ((ParameterizedType) statusClass.getMethod("getDtos").getGenericReturnType())
                    .getActualTypeArguments()[0];
            IWsStatusWithDtos<Object> result = (IWsStatusWithDtos<Object>) statusClass.getConstructor().newInstance();
            // Each node is cast to MEntity because the DTO initializer takes entities. A node that
            // is not an MEntity throws ClassCastException here, which ends in the error status.
            List<MEntity> entities = new ArrayList<>();
            for (N node : nodes) {
                entities.add((MEntity) node);
            }
            // Nodes are initialized non-eagerly (false), like lists in the parent.
            result.setDtos(new DtoObjectInitializer(dtoClass, false).initObjs(entities));
            return (NR) result;
        } catch (Exception e) {
            return status(statusClass, e);
        }
    }

    public NR nodesResultNewInstance(Context context) {
        return nodes(() -> catalog().nodesResultNewInstance(context));
    }

    public LR getAllByPathStartsWith(Context context, String preffix, String mountPoint) {
        return relationships(() -> catalog().getAllByPathStartsWith(context, preffix, mountPoint));
    }

    /**
     * Variant without a mount point: the mount point is the part of the prefix
     * before {@link CatalogHelper#MOUNT_POINT_SEPARATOR} (none - the default one).
     */
    public LR getAllByPathStartsWith(Context context, String preffix) {
        // The mount point is the text before the first separator. For example, a prefix of "a" +
        // separator + "b" gives end = 1 and mount point "a". When the separator is absent (-1) or
        // at index 0, null is passed. A null prefix skips indexOf and also passes null.
        int end = preffix != null ? preffix.indexOf(CatalogHelper.MOUNT_POINT_SEPARATOR) : -1;
        return getAllByPathStartsWith(context, preffix, end > 0 ? preffix.substring(0, end) : null);
    }

    public LR getAllParentsRelationshipsByNodeId(Context context, I nodeId, String mountPoint) {
        return relationships(() -> catalog().getAllParentsRelationshipsByNodeId(context, nodeId, mountPoint));
    }

    public LR getAllChildrenRelationshipsByNodeId(Context context, I nodeId, String mountPoint) {
        return relationships(() -> catalog().getAllChildrenRelationshipsByNodeId(context, nodeId, mountPoint));
    }

    public LR getAllDependsRelationshipsByNodes(Context context, Collection<N> nodes, String mountPoint) {
        // The caller's collection is copied into a new ArrayList because the logic takes a List;
        // the same copy is made in the other collection-based methods.
        return relationships(() -> catalog().getAllDependsRelationshipsByNodes(context, new ArrayList<>(nodes), mountPoint));
    }

    public LR getAllDependsRelationshipsByNodesWithoutMe(Context context, Collection<N> nodes, String mountPoint) {
        return relationships(() -> catalog().getAllDependsRelationshipsByNodesWithoutMe(context, new ArrayList<>(nodes), mountPoint));
    }

    public NR getAllDependsNodesByNodes(Context context, Collection<N> nodes, String mountPoint) {
        return nodes(() -> catalog().getAllDependsNodesByNodes(context, new ArrayList<>(nodes), mountPoint));
    }

    public NR getAllDependsNodesByNodesWithoutMe(Context context, Collection<N> nodes, String mountPoint) {
        return nodes(() -> catalog().getAllDependsNodesByNodesWithoutMe(context, new ArrayList<>(nodes), mountPoint));
    }

    public NR getAllDependsNodes(Context context, N node, String mountPoint) {
        return nodes(() -> catalog().getAllDependsNodes(context, node, mountPoint));
    }

    public NR getAllChildrenNodes(Context context, N node, String mountPoint) {
        return nodes(() -> catalog().getAllChildrenNodes(context, node, mountPoint));
    }

    public NR getAllParentsNodes(Context context, N node, String mountPoint) {
        return nodes(() -> catalog().getAllParentsNodes(context, node, mountPoint));
    }

    public SR addNodeToMountPoint(Context context, N node, String mountPoint) {
        try {
            // The added node comes back as a relationship entity and is wrapped through the
            // single-DTO conversion.
            return single(catalog().addNodeToMountPoint(context, node, mountPoint));
        } catch (Exception e) {
            // The error status uses the single-DTO class so its type matches SR.
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    /**
     * Returns a bare WsStatus because removal yields no entity; success is a no-arg status and
     * failure wraps the exception.
     */
    public WsStatus removeNodeFromMountPoint(Context context, N node, String mountPoint) {
        try {
            catalog().removeNodeFromMountPoint(context, node, mountPoint);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
