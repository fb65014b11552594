/*
 * The catalog list methods go through query, which fills the parameter map and resolves the named
 * query through queryName, after node arguments are swapped for managed instances by loadNode.
 * insert keeps the closure complete by creating missing base rows, adding the direct row and then
 * an indirect row for each ancestor and descendant pairing, each through persistIfNew so existing
 * paths are reused. Removal deletes the rows found at the mount point whose path contains a given
 * segment, then flushes. A node that cannot be loaded stops these calls with
 * SQLNoDataFoundException.
 */
package pro.zentarel.mercury.logic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.helpers.CatalogHelper;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;

/**
 * The only implementation of {@link MCatalogLogic}: the catalog as a closure table
 * (a row for each ancestor-descendant pair at a mount point), queries from the
 * NamedQueries of the relationship entity with the name prefix from
 * {@link MEntity#getNamedQueryCacheName()}; for the default mount point
 * (null) the "Default" variants.
 */
public abstract class MCatalogLogicImpl<R extends MCatalog<R, N, I> & MEntity, N extends MIdModifier<I>, I>
        extends MBigDataLogicImpl<R, String> implements MCatalogLogic<R, N, I> {

    /** Depth the closure reaches when relationships are inserted and removed. */
    private static final int FULL_DEPTH = 10000;

    /**
     * Entity class of the nodes: used by loadNode to look them up and as the result type of the
     * node queries.
     */
    protected final Class<N> nodeClass;

    protected MCatalogLogicImpl(Class<R> relationshipClass, Class<N> nodeClass) {
        super(relationshipClass, String.class);
        this.nodeClass = nodeClass;
    }

    /**
     * The prefix is the text before the first dot of the entity's cache name, read from a fresh
     * instance on each call. With a mount point the name is used as is; without one, e.g.
     * getAllChildrenNodes becomes getAllDefaultChildrenNodes, getAllByPathStartsWith becomes
     * getAllByPathStartsWithForDefaultMountPoint, and a name starting with get but not getAll gets
     * getDefault in front of the rest.
     */
    private String queryName(String name, String mountPoint) {
        String prefix = persistentClassNewInstance(null).getNamedQueryCacheName().split("\\.")[0] + ".";
        if (mountPoint != null) {
            return prefix + name;
        }
        if (name.equals("getAllByPathStartsWith")) {
            return prefix + name + "ForDefaultMountPoint";
        }
        return prefix + (name.startsWith("getAll") ? "getAllDefault" + name.substring(6) : "getDefault" + name.substring(3));
    }

    private <T> List<T> query(Context context, Class<T> resultClass, String name, String mountPoint, Integer maxDepth,
            String param, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put("mountPoint", mountPoint);
        // maxDepth comes from the argument, else from the context's maxDepthResult, else 3;
        // mountPoint is put in the map even when null.
        params.put("maxDepth", maxDepth != null ? maxDepth
                : (context != null && context.getMaxDepthResult() != null ? context.getMaxDepthResult() : 3));
        params.put(param, value);
        return dao.namedQuery(queryName(name, mountPoint), resultClass, params);
    }

    @Override
    public List<N> nodesResultNewInstance(Context context) {
        return new ArrayList<>();
    }

    @Override
    public List<R> getAllByPathStartsWith(Context context, String txt, String mountPoint) throws MercuryException {
        // null matches every path with "%"; "abc" becomes "abc%", and text already ending in % is
        // kept, so a caller's own wildcard is not doubled.
        String preffix = txt == null ? "%" : (txt.endsWith("%") ? txt : txt + "%");
        return query(context, entityClass, "getAllByPathStartsWith", mountPoint, null, "preffix", preffix);
    }

    @Override
    public List<R> getAllParentsRelationshipsByNodeId(Context context, I id, String mountPoint) throws MercuryException {
        return query(context, entityClass, "getAllParentRelationshipsByNodeId", mountPoint, null, "nodeId", id);
    }

    @Override
    public List<R> getAllChildrenRelationshipsByNodeId(Context context, I id, String mountPoint) throws MercuryException {
        return query(context, entityClass, "getAllChildrenRelationshipsByNodeId", mountPoint, null, "nodeId", id);
    }

    @Override
    public List<R> getAllDependsRelationshipsByNodes(Context context, List<N> args, String mountPoint) throws MercuryException {
        // loadNodes reloads each argument in order, so one unknown node aborts the whole query
        // with SQLNoDataFoundException.
        return query(context, entityClass, "getAllDependsRelationshipsByNodesCollection", mountPoint, null, "nodeList", loadNodes(args));
    }

    @Override
    public List<R> getAllDependsRelationshipsByNodesWithoutMe(Context context, List<N> args, String mountPoint) throws MercuryException {
        return query(context, entityClass, "getAllDependsRelationshipsByNodesWithoutMeCollection", mountPoint, null, "nodeList", loadNodes(args));
    }

    @Override
    public List<N> getAllDependsNodesByNodes(Context context, List<N> args, String mountPoint) throws MercuryException {
        return query(context, nodeClass, "getAllDependsNodesByNodesCollection", mountPoint, null, "nodeList", loadNodes(args));
    }

    @Override
    public List<N> getAllDependsNodesByNodesWithoutMe(Context context, List<N> args, String mountPoint) throws MercuryException {
        return query(context, nodeClass, "getAllDependsNodesByNodesWithoutMeCollection", mountPoint, null, "nodeList", loadNodes(args));
    }

    @Override
    public List<N> getAllDependsNodes(Context context, N node, String mountPoint) throws MercuryException {
        return query(context, nodeClass, "getAllDependsNodes", mountPoint, null, "node", loadNode(node));
    }

    @Override
    public List<N> getAllChildrenNodes(Context context, N node, String mountPoint) throws MercuryException {
        return query(context, nodeClass, "getAllChildrenNodes", mountPoint, null, "node", loadNode(node));
    }

    @Override
    public List<N> getAllParentsNodes(Context context, N node, String mountPoint) throws MercuryException {
        return query(context, nodeClass, "getAllParentsNodes", mountPoint, null, "node", loadNode(node));
    }

    /**
     * @return the base row of the node at the mount point; creates it when it does not
     *         exist
     */
    @Override
    public R addNodeToMountPoint(Context context, N node, String mount) throws MercuryException {
        N managed = loadNode(node);
        // The base row's key is the single-node path, so a second call for the same node and mount
        // point returns the existing row instead of inserting.
        R base = dao.find(entityClass, CatalogHelper.buildSinglePath(managed.getId(), mount));
        if (base != null) {
            return base;
        }
        try {
            return dao.insert(entityClass.cast(CatalogHelper.createNode(entityClass, managed, mount)));
        } catch (ReflectiveOperationException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Removes from the mount point all rows whose path passes
     * through the node.
     */
    @Override
    public void removeNodeFromMountPoint(Context context, N node, String mount) throws MercuryException {
        // Separators on both sides make the segment match whole ids only: the segment for id 12
        // does not occur inside a path holding 123.
        removeByPathSegment(mount, CatalogHelper.PATH_SEPARATOR + loadNode(node).getId() + CatalogHelper.PATH_SEPARATOR);
    }

    /**
     * Inserts a parent-child relationship together with the closure rows: each
     * ancestor of the parent is linked with the child and its descendants. Missing base
     * rows of the nodes are created along the way.
     */
    @Override
    public R insert(Context context, R entity) throws MercuryException {
        String mount = entity.getMountPoint();
        N parent = loadNode(entity.getParent());
        N child = loadNode(entity.getChild());
        addNodeToMountPoint(context, parent, mount);
        addNodeToMountPoint(context, child, mount);
        entity.setParent(parent);
        entity.setChild(child);
        entity.setDepth(2);
        entity.setPath(CatalogHelper.buildSimplePath(parent.getId(), child.getId(), mount));
        R existing = dao.find(entityClass, entity.getPath());
        // An existing direct row is returned as is, with no closure rows added or checked.
        if (existing != null) {
            return existing;
        }
        // Both lists are read with FULL_DEPTH, ignoring the context depth, and before the direct
        // row is inserted, so neither holds the new row. E.g. if ancestors holds A-B and
        // descendants holds C-D when B-C is inserted, heads become B-C and A-C, and the nested
        // loop adds B-D and A-D.
        List<R> ancestors = query(context, entityClass, "getAllParentRelationshipsByNodeId", mount, FULL_DEPTH, "nodeId", parent.getId());
        List<R> descendants = query(context, entityClass, "getAllChildrenRelationshipsByNodeId", mount, FULL_DEPTH, "nodeId", child.getId());
        R result = super.insert(context, entity);
        try {
            List<R> heads = new ArrayList<>();
            heads.add(result);
            for (R ancestor : ancestors) {
                // persistIfNew returns the stored row when its path already exists, so overlapping
                // paths do not cause a second insert of the same key.
                heads.add(persistIfNew(CatalogHelper.createIndirectNode(entityClass, ancestor, result)));
            }
            for (R head : heads) {
                for (R descendant : descendants) {
                    persistIfNew(CatalogHelper.createIndirectNode(entityClass, head, descendant));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new InternalErrorException(e);
        }
        return result;
    }

    /**
     * Removes the relationship together with the closure rows that pass through it.
     */
    @Override
    public String remove(Context context, R entity) throws MercuryException {
        R found = load(context, entity.getId());
        // The segment is built without a mount point so it matches the parent-child fragment
        // inside every closure row; the mount point filter comes from the loaded row.
        removeByPathSegment(found.getMountPoint(), CatalogHelper.buildSimplePath(found.getParentId(), found.getChildId(), null));
        return found.getId();
    }

    private void removeByPathSegment(String mount, String segment) {
        // The name search is not limited to the mount point, so each row is checked again;
        // Objects.equals lets a null mount match the default mount point. The flush sends the
        // deletes to the database before later queries run.
        for (R row : dao.searchByName(entityClass, '%' + segment + '%')) {
            if (Objects.equals(row.getMountPoint(), mount) && row.getPath().contains(segment)) {
                dao.remove(row);
            }
        }
        dao.getEntityManager().flush();
    }

    private R persistIfNew(MCatalog<R, N, I> node) {
        R row = entityClass.cast(node);
        R found = dao.find(entityClass, row.getPath());
        return found != null ? found : dao.insert(row);
    }

    protected N loadNode(N node) throws MercuryException {
        // A null node, a null id or an id with no row all end in SQLNoDataFoundException; for a
        // null node the key is null, which the exception formats as the text null.
        N managed = node != null && node.getId() != null ? dao.find(nodeClass, node.getId()) : null;
        if (managed == null) {
            throw new SQLNoDataFoundException(node != null ? node.getId() : null);
        }
        return managed;
    }

    private List<N> loadNodes(List<N> nodes) throws MercuryException {
        List<N> result = new ArrayList<>();
        for (N node : nodes) {
            result.add(loadNode(node));
        }
        return result;
    }
}
