package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Operations on relationships between cases, keyed by a context, a case id and a string argument,
 * with paged results.
 */
public interface ICase2CaseBusiness {
    public IPagedResult<Case2CaseRelationship, IPage> pagedResultNewInstance(
            Context p0);

    public Case2CaseRelationship find(final Context p0, final String p1)
            throws MercuryException;

    public Case2CaseRelationship insert(final Context p0,
            final Case2CaseRelationship p1) throws MercuryException;

    public String remove(final Context p0, final Case2CaseRelationship p1)
            throws MercuryException;

    /**
     * The node queries share one shape: context, case id, a string argument, the requested page
     * and an integer; the integer's meaning is not defined at this level.
     */
    public MrcPagedResult getAllDependsNodes(final Context p0,
            final Long p1, final String p2, final IPage p3,
            final Integer p4) throws MercuryException;

    public MrcPagedResult getAllChildrenNodes(final Context p0,
            final Long p1, final String p2, final IPage p3,
            final Integer p4) throws MercuryException;

    /**
     * Same as the children query, with one more string argument placed before the page.
     */
    public MrcPagedResult getAllChildrenNodesWithTheTypeCode(
            final Context p0, final Long p1, final String p2,
            final String p3, final IPage p4, final Integer p5)
            throws MercuryException;

    public MrcPagedResult getAllParentsNodes(final Context p0,
            final Long p1, final String p2, final IPage p3,
            final Integer p4) throws MercuryException;

    /**
     * Selects relationships by a path prefix, so a short prefix can match a large subtree.
     */
    public IPagedResult<Case2CaseRelationship, IPage> getAllByPathStartsWith(
            final Context p0, final String p1, final String p2,
            final IPage p3) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllParentsRelationships(
            final Context p0, final Long p1, final String p2,
            final IPage p3) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllChildrenRelationships(
            final Context p0, final Long p1, final String p2,
            final IPage p3) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllDependsRelationships(
            final Context p0, final Long p1, final String p2,
            final IPage p3) throws MercuryException;

    /**
     * Returns the relationship that was created; the matching removal returns nothing.
     */
    public Case2CaseRelationship addNodeToMountPoint(final Context p0,
            final Long p1, final String p2)
            throws MercuryException;

    public void removeNodeFromMountPoint(final Context p0,
            final Long p1, final String p2)
            throws MercuryException;
}
