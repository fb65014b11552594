/*
 * Adapts the type-relationship catalog so that each relationship and node it returns carries the
 * latest version of the types involved. Each call first turns its arguments into plain catalog
 * entities through relationshipsOf, codesOf or TypeCodeWithLastVersionBusiness.codeOf. It then
 * delegates to the injected IType2TypeLogic and passes the result back through wrap, which asks
 * TypeCodeWithLastVersionBusiness for the newest type of the parent and of the child. Node lists
 * from the catalog are wrapped by that same collaborator. Removals and name/value lookups return
 * the catalog's results untouched, and no state is kept beyond the two injected collaborators.
 */
package pro.zentarel.mercury.business.attr;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.business.attr.api.IType2TypeWithLastVersionBusiness;
import pro.zentarel.mercury.business.entities.Type2TypeWithLastVersion;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.attr.IType2TypeLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Catalog of types ({@link IType2TypeLogic}) in which the nodes are type codes with
 * the latest version of their type.
 */
@Service
public class Type2TypeWithLastVersionBusiness implements IType2TypeWithLastVersionBusiness {

    /**
     * Receives every read and write as plain Type2Type or TypeCode values, never as wrappers.
     */
    private final IType2TypeLogic catalog;

    /**
     * Serves two roles: it finds the latest type version of a relationship's two ends, and it
     * wraps the node lists the catalog returns.
     */
    private final TypeCodeWithLastVersionBusiness nodes;

    /**
     * Both collaborators are injected once through the constructor and held in final fields.
     */
    public Type2TypeWithLastVersionBusiness(IType2TypeLogic catalog, TypeCodeWithLastVersionBusiness nodes) {
        this.catalog = catalog;
        this.nodes = nodes;
    }

    /**
     * Each end code goes through nodes.wrap, which gives the wrapper of the newest type found for
     * that code's name, or the code itself wrapped when no type exists. A null relationship yields
     * null rather than an empty wrapper.
     */
    private Type2TypeWithLastVersion wrap(Context context, Type2Type relationship) throws MercuryException {
        if (relationship == null) {
            return null;
        }
        Type2TypeWithLastVersion result = new Type2TypeWithLastVersion(relationship);
        result.setParentLastVersion(nodes.wrap(context, relationship.getParent()).getTypeLastVersion());
        result.setChildLastVersion(nodes.wrap(context, relationship.getChild()).getTypeLastVersion());
        // The publish version comes from the relationship itself, not from either end's type
        // version.
        result.setPublishVersion(relationship.getPublishVersion());
        return result;
    }

    /**
     * Keeps the catalog's order and size, making one end-version lookup per element.
     */
    private List<Type2TypeWithLastVersion> wrap(Context context, List<Type2Type> relationships) throws MercuryException {
        List<Type2TypeWithLastVersion> result = new ArrayList<>();
        for (Type2Type relationship : relationships) {
            result.add(wrap(context, relationship));
        }
        return result;
    }

    /**
     * Unwraps each wrapper to the Type2Type it holds, in order, so batch calls hand the catalog
     * plain entities.
     */
    private static List<Type2Type> relationshipsOf(List<Type2TypeWithLastVersion> entities) {
        List<Type2Type> result = new ArrayList<>();
        for (Type2TypeWithLastVersion entity : entities) {
            result.add(entity.getType2Type());
        }
        return result;
    }

    /**
     * A null wrapper, or one without a type version, gives a null element here; it is kept so that
     * positions still match the input.
     */
    private static List<TypeCode> codesOf(List<TypeCodeWithLastVersion> entities) {
        List<TypeCode> result = new ArrayList<>();
        for (TypeCodeWithLastVersion entity : entities) {
            result.add(TypeCodeWithLastVersionBusiness.codeOf(entity));
        }
        return result;
    }

    @Override
    public Type2TypeWithLastVersion persistentClassNewInstance(Context context) {
        return new Type2TypeWithLastVersion();
    }

    @Override
    public Type2TypeWithLastVersion find(Context context, String id) throws MercuryException {
        return wrap(context, catalog.find(context, id));
    }

    @Override
    public List<Type2TypeWithLastVersion> findAll(Context context) throws MercuryException {
        return wrap(context, catalog.findAll(context));
    }

    @Override
    public Type2TypeWithLastVersion findFirst(Context context) throws MercuryException {
        return wrap(context, catalog.findFirst(context));
    }

    @Override
    public Type2TypeWithLastVersion insert(Context context, Type2TypeWithLastVersion entity) throws MercuryException {
        // What is wrapped is the relationship the catalog returns, not the argument, so the caller
        // gets freshly looked-up end versions rather than whatever the argument carried.
        return wrap(context, catalog.insert(context, entity.getType2Type()));
    }

    @Override
    public List<Type2TypeWithLastVersion> insertList(Context context, List<Type2TypeWithLastVersion> entities) throws MercuryException {
        // The whole list is unwrapped, sent in a single catalog call, and the returned list is
        // rewrapped in the order the catalog gives.
        return wrap(context, catalog.insertList(context, relationshipsOf(entities)));
    }

    @Override
    public Type2TypeWithLastVersion update(Context context, Type2TypeWithLastVersion entity) throws MercuryException {
        return wrap(context, catalog.update(context, entity.getType2Type()));
    }

    @Override
    public List<Type2TypeWithLastVersion> updateList(Context context, List<Type2TypeWithLastVersion> entities) throws MercuryException {
        return wrap(context, catalog.updateList(context, relationshipsOf(entities)));
    }

    @Override
    public String remove(Context context, Type2TypeWithLastVersion entity) throws MercuryException {
        // Only the inner relationship reaches the catalog, and its string result is returned
        // unchanged.
        return catalog.remove(context, entity.getType2Type());
    }

    @Override
    public List<String> removeList(Context context, List<Type2TypeWithLastVersion> entities) throws MercuryException {
        return catalog.removeList(context, relationshipsOf(entities));
    }

    @Override
    public NameValuePair loadNameValuePair(Context context, String id) throws MercuryException {
        // Name/value pairs come straight from the catalog and carry no type versions.
        return catalog.loadNameValuePair(context, id);
    }

    @Override
    public List<NameValuePair> searchNameValuePairByName(Context context, String name) throws MercuryException {
        return catalog.searchNameValuePairByName(context, name);
    }

    @Override
    public List<Type2TypeWithLastVersion> findByIdList(Context context, List<String> ids) throws MercuryException {
        return wrap(context, catalog.findByIdList(context, ids));
    }

    @Override
    public List<Type2TypeWithLastVersion> filter(Context context, Type2TypeWithLastVersion example) throws MercuryException {
        // The inner relationship is the example, so values set only on the wrapper, such as the
        // end versions, play no part in filtering.
        return wrap(context, catalog.filter(context, example.getType2Type()));
    }

    @Override
    public IPagedResult<Type2TypeWithLastVersion, IPage> pagedResultNewInstance(Context context) {
        // Only the page info of the catalog's empty result is reused. The list and the total of 0
        // are created here because the catalog's result holds Type2Type rows, not wrappers.
        IPagedResult<Type2Type, IPage> empty = catalog.pagedResultNewInstance(context);
        return new PagedResult<>(new ArrayList<>(), 0, empty.getCurrentPageInfo());
    }

    @Override
    public IPagedResult<Type2TypeWithLastVersion, IPage> filterPaged(Context context, Type2TypeWithLastVersion example, IPage page)
            throws MercuryException {
        IPagedResult<Type2Type, IPage> found = catalog.filterPaged(context, example.getType2Type(), page);
        // The page's rows are copied into a list and wrapped, while the total size and page info
        // pass through unchanged, so paging stays the catalog's.
        return new PagedResult<>(wrap(context, new ArrayList<>(found.getResult())), found.getResultSize(), found.getCurrentPageInfo());
    }

    @Override
    public List<TypeCodeWithLastVersion> nodesResultNewInstance(Context context) {
        // Returns a fresh empty list without consulting the catalog.
        return new ArrayList<>();
    }

    @Override
    public List<Type2TypeWithLastVersion> getAllByPathStartsWith(Context context, String txt, String mountPoint) throws MercuryException {
        return wrap(context, catalog.getAllByPathStartsWith(context, txt, mountPoint));
    }

    @Override
    public List<Type2TypeWithLastVersion> getAllParentsRelationshipsByNodeId(Context context, String id, String mountPoint) throws MercuryException {
        return wrap(context, catalog.getAllParentsRelationshipsByNodeId(context, id, mountPoint));
    }

    @Override
    public List<Type2TypeWithLastVersion> getAllChildrenRelationshipsByNodeId(Context context, String id, String mountPoint) throws MercuryException {
        return wrap(context, catalog.getAllChildrenRelationshipsByNodeId(context, id, mountPoint));
    }

    @Override
    public List<Type2TypeWithLastVersion> getAllDependsRelationshipsByNodes(Context context, List<TypeCodeWithLastVersion> args, String mountPoint)
            throws MercuryException {
        // The node wrappers are reduced to codes before the catalog searches the relationships
        // among them under the mount point.
        return wrap(context, catalog.getAllDependsRelationshipsByNodes(context, codesOf(args), mountPoint));
    }

    @Override
    public List<Type2TypeWithLastVersion> getAllDependsRelationshipsByNodesWithoutMe(Context context, List<TypeCodeWithLastVersion> args,
            String mountPoint) throws MercuryException {
        return wrap(context, catalog.getAllDependsRelationshipsByNodesWithoutMe(context, codesOf(args), mountPoint));
    }

    @Override
    public List<TypeCodeWithLastVersion> getAllDependsNodesByNodes(Context context, List<TypeCodeWithLastVersion> args, String mountPoint)
            throws MercuryException {
        // Dependent nodes come back as plain codes, and each one is given its latest type version
        // through nodes.wrap, one lookup per node.
        return nodes.wrap(context, catalog.getAllDependsNodesByNodes(context, codesOf(args), mountPoint));
    }

    @Override
    public List<TypeCodeWithLastVersion> getAllDependsNodesByNodesWithoutMe(Context context, List<TypeCodeWithLastVersion> args,
            String mountPoint) throws MercuryException {
        return nodes.wrap(context, catalog.getAllDependsNodesByNodesWithoutMe(context, codesOf(args), mountPoint));
    }

    @Override
    public List<TypeCodeWithLastVersion> getAllDependsNodes(Context context, TypeCodeWithLastVersion node, String mountPoint) throws MercuryException {
        return nodes.wrap(context, catalog.getAllDependsNodes(context, TypeCodeWithLastVersionBusiness.codeOf(node), mountPoint));
    }

    @Override
    public List<TypeCodeWithLastVersion> getAllChildrenNodes(Context context, TypeCodeWithLastVersion node, String mountPoint) throws MercuryException {
        return nodes.wrap(context, catalog.getAllChildrenNodes(context, TypeCodeWithLastVersionBusiness.codeOf(node), mountPoint));
    }

    @Override
    public List<TypeCodeWithLastVersion> getAllParentsNodes(Context context, TypeCodeWithLastVersion node, String mountPoint) throws MercuryException {
        return nodes.wrap(context, catalog.getAllParentsNodes(context, TypeCodeWithLastVersionBusiness.codeOf(node), mountPoint));
    }

    @Override
    public Type2TypeWithLastVersion addNodeToMountPoint(Context context, TypeCodeWithLastVersion node, String mountPoint) throws MercuryException {
        // The relationship the catalog creates for the node is returned wrapped with its end
        // versions.
        return wrap(context, catalog.addNodeToMountPoint(context, TypeCodeWithLastVersionBusiness.codeOf(node), mountPoint));
    }

    @Override
    public void removeNodeFromMountPoint(Context context, TypeCodeWithLastVersion node, String mountPoint) throws MercuryException {
        catalog.removeNodeFromMountPoint(context, TypeCodeWithLastVersionBusiness.codeOf(node), mountPoint);
    }
}
