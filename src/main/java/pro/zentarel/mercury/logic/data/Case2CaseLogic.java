/*
 * Exposes case-to-case relations as Case2Case objects while storing them as CaseCatalog rows
 * between case series. Incoming cases are reloaded by id and mapped to their series through
 * root(), which throws SQLNoDataFoundException for a missing or unknown case. Outgoing rows become
 * Case2Case objects, with each end replaced by the series' latest version. Most standard and
 * catalog calls delegate to the injected catalog logic; tree queries go through named queries
 * built in query(), and the raw-row methods write rows directly through the DAO.
 */
package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.MCatalogLogic;
import pro.zentarel.mercury.logic.api.data.ICase2CaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Case catalog: {@link CaseCatalog} rows link case series
 * ({@link CaseRootVersion}); outwardly a relation is a {@link Case2Case} between
 * the latest versions, and the nodes are cases (any version points to its
 * series).
 */
@Service
public class Case2CaseLogic extends MBigDataLogicImpl<Case2Case, String> implements ICase2CaseLogic {

    /**
     * Prefix of every named query built in query().
     */
    private static final String PREFIX = "MCase2Case.";

    /**
     * Catalog logic for CaseCatalog rows, to which most standard and catalog calls delegate before
     * their rows are converted.
     */
    @Autowired
    private MCatalogLogic<CaseCatalog, CaseRootVersion, Long> rows;

    public Case2CaseLogic() {
        // The String key is the relation path, which find, update and remove use as the row id.
        super(Case2Case.class, String.class);
    }

    private static Case newest(CaseRootVersion root) {
        // A null series gives a null end. The unproxy makes the result the real Case rather than a
        // lazy proxy.
        return root != null ? (Case) Hibernate.unproxy(root.getLastVersion()) : null;
    }

    private Case2Case toCase2Case(CaseCatalog row) {
        // Both ends become the newest version of their series, so a relation saved for an older
        // case version reads back with the latest one.
        return new Case2Case(newest(row.getParent()), newest(row.getChild()), row.getDepth(), row.getPath(),
                row.getCreateDate(), row.getCreatedBy(), row.getLastModifyDate(), row.getLastModifiedBy(),
                row.getModifyComment(), row.getMountPoint());
    }

    private List<Case2Case> toCase2Cases(List<CaseCatalog> rows) {
        List<Case2Case> result = new ArrayList<>();
        for (CaseCatalog row : rows) {
            result.add(toCase2Case(row));
        }
        return result;
    }

    /**
     * Reloads the case by id, so only the id of the given node counts. A null node, a null id or
     * an unknown id throws SQLNoDataFoundException, and the loaded case is then resolved to its
     * series by CaseLogic.rootOf.
     */
    private CaseRootVersion root(Case node) throws MercuryException {
        Case matter = node != null && node.getId() != null ? dao.find(Case.class, node.getId()) : null;
        if (matter == null) {
            throw new SQLNoDataFoundException(node != null ? node.getId() : null);
        }
        return CaseLogic.rootOf(dao, matter);
    }

    private Long rootId(Long caseId) throws MercuryException {
        // Wraps the bare id in a Case so the same lookup and error path apply.
        return root(new Case(caseId)).getId();
    }

    private List<Long> rootIds(List<Case> nodes) throws MercuryException {
        // One lookup per node, in list order; the first unknown node aborts the whole call.
        List<Long> result = new ArrayList<>();
        for (Case node : nodes) {
            result.add(root(node).getId());
        }
        return result;
    }

    private CaseCatalog toCatalog(Case2Case relationship, boolean withNodes) throws MercuryException {
        CaseCatalog row = new CaseCatalog();
        // Without nodes, parent and child stay unset, so example() can fill them only when the
        // example gives them.
        if (withNodes) {
            row.setParent(root(relationship.getParent()));
            row.setChild(root(relationship.getChild()));
        }
        row.setPath(relationship.getPath());
        row.setDepth(relationship.getDepth());
        row.setMountPoint(relationship.getMountPoint());
        row.setCreateDate(relationship.getCreateDate());
        row.setCreatedBy(relationship.getCreatedBy());
        row.setLastModifyDate(relationship.getLastModifyDate());
        row.setLastModifiedBy(relationship.getLastModifiedBy());
        row.setModifyComment(relationship.getModifyComment());
        return row;
    }

    private List<Case> nodes(String name, String mountPoint, Context context, String param, Object value, String typeCode) {
        return query(Case.class, name, mountPoint, context, param, value, typeCode);
    }

    private <T> List<T> query(Class<T> resultClass, String name, String mountPoint, Context context, String param, Object value,
            String typeCode) {
        // A null mount point selects the default query variant: with no mount point,
        // "getAllChildrenNodes" becomes "MCase2Case.getAllDefaultChildrenNodes"; with a mount
        // point it stays "MCase2Case.getAllChildrenNodes". Every name passed in must therefore
        // start with "getAll".
        String query = PREFIX + (mountPoint != null ? name : "getAllDefault" + name.substring("getAll".length()));
        Map<String, Object> params = new HashMap<>();
        params.put(param, value);
        // Mount point and type code are always bound, null included.
        params.put("mountPoint", mountPoint);
        params.put("typeCode", typeCode);
        // The depth limit comes from the context; without one it is 3.
        params.put("maxDepth", context != null && context.getMaxDepthResult() != null ? context.getMaxDepthResult() : 3);
        return dao.namedQuery(query, resultClass, params);
    }

    // <editor-fold defaultstate="collapsed" desc="standard actions">

    @Override
    public Case2Case find(Context context, String id) throws MercuryException {
        // The id is the relation path; a missing row gives null rather than an exception.
        CaseCatalog row = rows.find(context, id);
        return row != null ? toCase2Case(row) : null;
    }

    @Override
    public List<Case2Case> findAll(Context context) throws MercuryException {
        return toCase2Cases(rows.findAll(context));
    }

    @Override
    public Case2Case findFirst(Context context) throws MercuryException {
        return toCase2Case(rows.findFirst(context));
    }

    @Override
    public List<Case2Case> findByIdList(Context context, List<String> ids) throws MercuryException {
        return toCase2Cases(rows.findByIdList(context, ids));
    }

    @Override
    public Case2Case insert(Context context, Case2Case entity) throws MercuryException {
        // Both ends are mapped to their series before saving, and the returned relation shows each
        // series' latest version.
        return toCase2Case(rows.insert(context, toCatalog(entity, true)));
    }

    /** Changes the descriptive data of the relation (dates, users, comment). */
    @Override
    public Case2Case update(Context context, Case2Case entity) throws MercuryException {
        // Only the last-modify date, modifier and comment are copied onto the stored row; nodes,
        // depth, path, mount point and creation data stay as stored. A missing path throws.
        CaseCatalog row = rows.find(context, entity.getPath());
        if (row == null) {
            throw new SQLNoDataFoundException(entity.getPath());
        }
        row.setLastModifyDate(entity.getLastModifyDate());
        row.setLastModifiedBy(entity.getLastModifiedBy());
        row.setModifyComment(entity.getModifyComment());
        return toCase2Case(dao.update(row));
    }

    @Override
    public String remove(Context context, Case2Case entity) throws MercuryException {
        // Carries only the path, which identifies the row to remove.
        CaseCatalog row = new CaseCatalog();
        row.setPath(entity.getPath());
        return rows.remove(context, row);
    }

    private CaseCatalog example(Case2Case example) throws MercuryException {
        CaseCatalog row = toCatalog(example, false);
        // Only the ends the example gives are resolved to series; an unknown end throws, and a
        // null end stays null.
        row.setParent(example.getParent() != null ? root(example.getParent()) : null);
        row.setChild(example.getChild() != null ? root(example.getChild()) : null);
        return row;
    }

    @Override
    public List<Case2Case> filter(Context context, Case2Case example) throws MercuryException {
        return toCase2Cases(dao.filter(example(example), null, null));
    }

    @Override
    public IPagedResult<Case2Case, IPage> filterPaged(Context context, Case2Case example, IPage page) throws MercuryException {
        IPagedResult<CaseCatalog, IPage> rowsPage = rows.filterPaged(context, example(example), page);
        // The page of rows is converted while the total size and page info pass through unchanged.
        return new PagedResult<>(toCase2Cases(new ArrayList<>(rowsPage.getResult())), rowsPage.getResultSize(),
                rowsPage.getCurrentPageInfo());
    }

    @Override
    public NameValuePair loadNameValuePair(Context context, String id) throws MercuryException {
        return rows.loadNameValuePair(context, id);
    }

    @Override
    public List<NameValuePair> searchNameValuePairByName(Context context, String name) throws MercuryException {
        return rows.searchNameValuePairByName(context, name);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="catalog">

    @Override
    public List<Case> nodesResultNewInstance(Context context) {
        // A new empty mutable list on each call.
        return new ArrayList<>();
    }

    @Override
    public List<Case2Case> getAllByPathStartsWith(Context context, String txt, String mountPoint) throws MercuryException {
        // The path prefix is passed as given, with no node lookup.
        return toCase2Cases(rows.getAllByPathStartsWith(context, txt, mountPoint));
    }

    /**
     * @param id
     *            the case key (of any version)
     */
    @Override
    public List<Case2Case> getAllParentsRelationshipsByNodeId(Context context, Long id, String mountPoint) throws MercuryException {
        // The case id, of any version, is turned into its series id before the catalog call.
        return toCase2Cases(rows.getAllParentsRelationshipsByNodeId(context, rootId(id), mountPoint));
    }

    @Override
    public List<Case2Case> getAllChildrenRelationshipsByNodeId(Context context, Long id, String mountPoint) throws MercuryException {
        return toCase2Cases(rows.getAllChildrenRelationshipsByNodeId(context, rootId(id), mountPoint));
    }

    @Override
    public List<Case2Case> getAllDependsRelationshipsByNodes(Context context, List<Case> args, String mountPoint) throws MercuryException {
        // Nodes are passed as series ids, and no type code is bound.
        return toCase2Cases(query(CaseCatalog.class, "getAllDependsRelationshipsByNodesCollection", mountPoint, context, "nodeList",
                rootIds(args), null));
    }

    @Override
    public List<Case2Case> getAllDependsRelationshipsByNodesWithoutMe(Context context, List<Case> args, String mountPoint)
            throws MercuryException {
        return toCase2Cases(query(CaseCatalog.class, "getAllDependsRelationshipsByNodesWithoutMeCollection", mountPoint, context, "nodeList",
                rootIds(args), null));
    }

    @Override
    public List<Case> getAllDependsNodesByNodes(Context context, List<Case> args, String mountPoint) throws MercuryException {
        // The named query returns Case rows directly, without conversion.
        return nodes("getAllDependsNodesByNodesCollection", mountPoint, context, "nodeList", rootIds(args), null);
    }

    @Override
    public List<Case> getAllDependsNodesByNodesWithoutMe(Context context, List<Case> args, String mountPoint) throws MercuryException {
        return nodes("getAllDependsNodesByNodesWithoutMeCollection", mountPoint, context, "nodeList", rootIds(args), null);
    }

    @Override
    public List<Case> getAllDependsNodes(Context context, Case node, String mountPoint) throws MercuryException {
        return nodes("getAllDependsNodes", mountPoint, context, "node", root(node).getId(), null);
    }

    @Override
    public List<Case> getAllChildrenNodes(Context context, Case node, String mountPoint) throws MercuryException {
        return nodes("getAllChildrenNodes", mountPoint, context, "node", root(node).getId(), null);
    }

    @Override
    public List<Case> getAllParentsNodes(Context context, Case node, String mountPoint) throws MercuryException {
        return nodes("getAllParentsNodes", mountPoint, context, "node", root(node).getId(), null);
    }

    /**
     * @param catalogType
     *            the mount point
     * @param catalogRelationType
     *            the type code of the cases searched for
     */
    @Override
    public List<Case> getAllChildrenNodesWithTheTypeCode(Context context, Case currentCase, String catalogType,
            String catalogRelationType) throws MercuryException {
        // catalogType is used as the mount point, so null selects the default query variant.
        return nodes("getAllChildrenNodesWithTheTypeCode", catalogType, context, "node", root(currentCase).getId(),
                catalogRelationType);
    }

    @Override
    public Case2Case addNodeToMountPoint(Context context, Case node, String mount) throws MercuryException {
        // The node is mapped to its series; the row created is returned as a relation of latest
        // versions.
        return toCase2Case(rows.addNodeToMountPoint(context, root(node), mount));
    }

    @Override
    public void removeNodeFromMountPoint(Context context, Case node, String mount) throws MercuryException {
        rows.removeNodeFromMountPoint(context, root(node), mount);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="raw catalog rows">

    /** Saves a catalog row as it is (without closure rows). */
    @Override
    public CaseCatalog insertCatalogEntry(Context context, CaseCatalog caseCatalog) throws MercuryException {
        // Both ends must be existing series, reloaded by id; an unknown or missing end throws
        // before anything is written.
        caseCatalog.setParent(rootRow(caseCatalog.getParent()));
        caseCatalog.setChild(rootRow(caseCatalog.getChild()));
        CaseCatalog result = dao.insert(caseCatalog);
        // The flush sends the insert to the database now, so database errors surface in this call
        // rather than later.
        dao.getEntityManager().flush();
        return result;
    }

    private CaseRootVersion rootRow(CaseRootVersion root) throws MercuryException {
        CaseRootVersion result = root != null && root.getId() != null ? dao.find(CaseRootVersion.class, root.getId()) : null;
        if (result == null) {
            throw new SQLNoDataFoundException(root != null ? root.getId() : null);
        }
        return result;
    }

    @Override
    public List<CaseCatalog> insertCatalogEntries(Context context, List<CaseCatalog> caseCatalogs) throws MercuryException {
        List<CaseCatalog> result = new ArrayList<>();
        // Rows are saved one by one; a failure stops the loop after earlier rows have already been
        // flushed.
        for (CaseCatalog caseCatalog : caseCatalogs) {
            result.add(insertCatalogEntry(context, caseCatalog));
        }
        return result;
    }

    /** Removes a single catalog row. */
    @Override
    public String removeCatalogEntry(Context context, CaseCatalog caseCatalog) throws MercuryException {
        // Looked up by path; a missing row throws, otherwise its path is returned after removal.
        CaseCatalog row = dao.find(CaseCatalog.class, caseCatalog.getPath());
        if (row == null) {
            throw new SQLNoDataFoundException(caseCatalog.getPath());
        }
        dao.remove(row);
        return row.getPath();
    }

    @Override
    public List<String> removeCatalogEntries(Context context, List<CaseCatalog> caseCatalogs) throws MercuryException {
        List<String> result = new ArrayList<>();
        // The paths come back in input order; the first missing row stops the loop.
        for (CaseCatalog caseCatalog : caseCatalogs) {
            result.add(removeCatalogEntry(context, caseCatalog));
        }
        return result;
    }

    // </editor-fold>
}
