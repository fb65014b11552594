/*
 * Adapts the case catalog logic to the business API. Catalog rows become Case2CaseRelationship
 * objects whose parent and child are summarized as case narratives, and node lists become paged
 * Mrc results by looking up each case through the case business. Paging happens in memory: the
 * catalog returns full lists, page() normalizes the requested page, slice() cuts out that page,
 * and the reported total stays the size of the full list. Node queries first put the optional
 * depth limit into the context, and that same context is passed on to the catalog logic.
 * Class-level transactions roll back on any exception; read methods run read-only.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.business.data.api.CaseNarrative;
import pro.zentarel.mercury.business.data.api.ICase2CaseBusiness;
import pro.zentarel.mercury.business.data.api.ICaseBusiness;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.ICase2CaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Catalog of cases as relationships ({@link Case2CaseRelationship}: path, parent and
 * child as case narratives) and as paged lists of cases in the form of
 * Mrc objects; the search depth in the catalog is limited by {@code caseMaxDepth}.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class Case2CaseBusiness implements ICase2CaseBusiness {

    /**
     * Catalog logic that holds the Case2Case rows; relationship queries and changes here delegate
     * to it.
     */
    private final ICase2CaseLogic catalog;

    /**
     * Used by nodes() to render each catalog node as a full Mrc object by case id.
     */
    private final ICaseBusiness cases;

    /**
     * Only used by narrative() to walk back through previous versions of a case.
     */
    private final GenericDAO dao;

    public Case2CaseBusiness(ICase2CaseLogic catalog, ICaseBusiness cases, GenericDAO dao) {
        this.catalog = catalog;
        this.cases = cases;
        this.dao = dao;
    }

    /**
     * Normalizes a requested page. A null page or a non-positive size falls back to the default
     * page size, and numbers below 1 become 1, so page(null) is the first default-sized page. The
     * number stays 1-based, as slice() expects.
     */
    private static IPage page(IPage page) {
        int size = page != null && page.getSize() > 0 ? page.getSize() : PageingHelper.DEFAULT_PAGE_SIZE;
        return new PageTransportable(size, page != null ? Math.max(page.getNumber(), 1) : 1);
    }

    /**
     * Cuts one 1-based page out of an already complete list, clamping both bounds to the list
     * size, so a page past the end yields an empty list instead of an exception. Example: 25
     * items, size 10, page 3 gives from 20 and to 25, which is five items. The ArrayList copy
     * detaches the page from the subList view of the source.
     */
    private static <T> List<T> slice(List<T> all, IPage page) {
        int from = Math.min((page.getNumber() - 1) * page.getSize(), all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + page.getSize(), all.size())));
    }

    /**
     * Summary of one side of a relationship; a missing parent or child stays null in the result.
     */
    private CaseNarrative narrative(Case matter) {
        if (matter == null) {
            return null;
        }
        CaseNarrative result = new CaseNarrative();
        result.setCaseId(matter.getId());
        // Follows previousVersionId links until a case has none or the previous case is not found,
        // and the last case visited becomes the root. Example: case 30 points to 20, 20 points to
        // 10, and 10 has no previous version, so the root is 10. A case without a previous version
        // is its own root. Each step is a separate find, so the cost is one lookup per version.
        for (Case version = matter; version != null; version = version.getPreviousVersionId() != null
                ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
            result.setRootVersionId(version.getId());
        }
        result.setStatus(matter.getStatus());
        result.setInventoryCode(matter.getInventoryCode());
        // Subject and type code stay unset when the case has no type, and the code name also needs
        // a code object.
        if (matter.getType() != null) {
            result.setSubject(matter.getType().getTypeName());
            result.setTypeCode(matter.getType().getCode() != null ? matter.getType().getCode().getName() : null);
        }
        return result;
    }

    /**
     * Copies a catalog row into the API form. Dates are rendered as strings through the context,
     * and users are reduced to their user names. Missing dates stay unset and missing users become
     * null.
     */
    private Case2CaseRelationship relationship(Context context, Case2Case row) {
        Case2CaseRelationship result = new Case2CaseRelationship();
        result.setPath(row.getPath());
        result.setParent(narrative(row.getParent()));
        result.setChild(narrative(row.getChild()));
        result.setDepth(row.getDepth());
        result.setMountPoint(row.getMountPoint());
        result.setModifyComment(row.getModifyComment());
        if (row.getCreateDate() != null) {
            result.setCreateDate(DateInString.getInstance(context, row.getCreateDate(), true));
        }
        if (row.getLastModifyDate() != null) {
            result.setLastModifyDate(DateInString.getInstance(context, row.getLastModifyDate(), true));
        }
        result.setCreatedBy(row.getCreatedBy() != null ? row.getCreatedBy().getUserName() : null);
        result.setLastModifiedBy(row.getLastModifiedBy() != null ? row.getLastModifiedBy().getUserName() : null);
        return result;
    }

    /**
     * The total passed to PagedResult is the size of the whole list, not the size of the page.
     */
    private IPagedResult<Case2CaseRelationship, IPage> relationships(Context context, List<Case2Case> rows, IPage page) {
        IPage lPage = page(page);
        List<Case2CaseRelationship> result = new ArrayList<>();
        for (Case2Case row : slice(rows, lPage)) {
            result.add(relationship(context, row));
        }
        return new PagedResult<>(result, rows.size(), lPage);
    }

    /**
     * Each node on the page is read again through the case business by id, so every node costs one
     * lookup. The total is the full list size. The normalized page only selects the slice and is
     * not stored in the result.
     */
    private MrcPagedResult nodes(Context context, List<Case> nodes, IPage page) throws MercuryException {
        IPage lPage = page(page);
        List<MrcObject> result = new ArrayList<>();
        for (Case node : slice(nodes, lPage)) {
            result.add(cases.find(context, node.getId()));
        }
        return CaseBusiness.paged(context, Case.class.getSimpleName(), result, nodes.size());
    }

    /** Search depth in the catalog (context of the catalog logic). */
    private static Context depth(Context context, Integer caseMaxDepth) {
        // A null limit keeps whatever depth the context already carries. The passed context is
        // changed in place and returned, so the limit stays set on it after the call.
        if (caseMaxDepth != null) {
            context.setMaxDepthResult(caseMaxDepth);
        }
        return context;
    }

    @Override
    public IPagedResult<Case2CaseRelationship, IPage> pagedResultNewInstance(Context context) {
        // Empty result with total 0, placed on the first default-sized page.
        return new PagedResult<>(new ArrayList<>(), 0, page(null));
    }

    @Override
    @Transactional(readOnly = true)
    public Case2CaseRelationship find(Context context, String path) throws MercuryException {
        Case2Case row = catalog.find(context, path);
        // A missing path is reported as SQLNoDataFoundException carrying the path, never as null.
        if (row == null) {
            throw new SQLNoDataFoundException(path);
        }
        return relationship(context, row);
    }

    /**
     * Relationship of the parent with the child (case keys from the narratives) at the mount
     * point.
     */
    @Override
    public Case2CaseRelationship insert(Context context, Case2CaseRelationship relationship) throws MercuryException {
        // Only caseId is read from each narrative, and the other narrative fields are ignored. A
        // missing parent or child is passed to the catalog as null.
        Case2Case row = new Case2Case(relationship.getParent() != null ? new Case(relationship.getParent().getCaseId()) : null,
                relationship.getChild() != null ? new Case(relationship.getChild().getCaseId()) : null, relationship.getDepth(),
                relationship.getPath(), null, null, null, null, relationship.getModifyComment(), relationship.getMountPoint());
        // The row returned by the catalog is mapped back, so the result shows what the catalog
        // stored.
        return relationship(context, catalog.insert(context, row));
    }

    @Override
    public String remove(Context context, Case2CaseRelationship relationship) throws MercuryException {
        // The row is found by path alone; the other fields of the passed relationship are not
        // compared.
        Case2Case row = catalog.find(context, relationship.getPath());
        if (row == null) {
            throw new SQLNoDataFoundException(relationship.getPath());
        }
        return catalog.remove(context, row);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult getAllDependsNodes(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        // The depth limit is put into the context before the catalog query runs, because the
        // catalog call receives no separate depth argument.
        return nodes(context, catalog.getAllDependsNodes(depth(context, caseMaxDepth), new Case(caseId), mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult getAllChildrenNodes(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        return nodes(context, catalog.getAllChildrenNodes(depth(context, caseMaxDepth), new Case(caseId), mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult getAllChildrenNodesWithTheTypeCode(Context context, Long caseId, String typeCode, String mountPoint,
            IPage page, Integer caseMaxDepth) throws MercuryException {
        // Argument order differs between the two layers: the catalog takes mountPoint before
        // typeCode.
        return nodes(context,
                catalog.getAllChildrenNodesWithTheTypeCode(depth(context, caseMaxDepth), new Case(caseId), mountPoint, typeCode), page);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult getAllParentsNodes(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        return nodes(context, catalog.getAllParentsNodes(depth(context, caseMaxDepth), new Case(caseId), mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public IPagedResult<Case2CaseRelationship, IPage> getAllByPathStartsWith(Context context, String preffix, String mountPoint,
            IPage page) throws MercuryException {
        return relationships(context, catalog.getAllByPathStartsWith(context, preffix, mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public IPagedResult<Case2CaseRelationship, IPage> getAllParentsRelationships(Context context, Long caseId, String mountPoint,
            IPage page) throws MercuryException {
        return relationships(context, catalog.getAllParentsRelationshipsByNodeId(context, caseId, mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public IPagedResult<Case2CaseRelationship, IPage> getAllChildrenRelationships(Context context, Long caseId, String mountPoint,
            IPage page) throws MercuryException {
        return relationships(context, catalog.getAllChildrenRelationshipsByNodeId(context, caseId, mountPoint), page);
    }

    @Override
    @Transactional(readOnly = true)
    public IPagedResult<Case2CaseRelationship, IPage> getAllDependsRelationships(Context context, Long caseId, String mountPoint,
            IPage page) throws MercuryException {
        // The catalog expects a list of nodes; here the list holds just the one case.
        List<Case> nodes = new ArrayList<>();
        nodes.add(new Case(caseId));
        return relationships(context, catalog.getAllDependsRelationshipsByNodes(context, nodes, mountPoint), page);
    }

    @Override
    public Case2CaseRelationship addNodeToMountPoint(Context context, Long caseId, String mountPoint) throws MercuryException {
        // The result is built from the row the catalog returns for the case at the mount point.
        return relationship(context, catalog.addNodeToMountPoint(context, new Case(caseId), mountPoint));
    }

    @Override
    public void removeNodeFromMountPoint(Context context, Long caseId, String mountPoint) throws MercuryException {
        catalog.removeNodeFromMountPoint(context, new Case(caseId), mountPoint);
    }
}
