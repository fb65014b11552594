/*
 * Declares operations on relationships between cases: looking one up by a path string, inserting
 * and removing it, attaching a case to a mount point or detaching it, and listing related cases.
 * Listing comes in two forms. The Nodes methods return an MrcPagedResult and take a caseMaxDepth.
 * The Relationships methods return an IPagedResult of Case2CaseRelationship and take no depth.
 * Each call takes a Context first, and each one except pagedResultNewInstance may throw
 * MercuryException.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public interface ICase2CaseBusiness {
    /**
     * Returns an empty paged container typed for relationships and declares no checked exception.
     */
    public IPagedResult<Case2CaseRelationship, IPage> pagedResultNewInstance(
            Context context);

    /**
     * The lookup key is a path string, not a numeric id.
     */
    public Case2CaseRelationship find(final Context context, final String path)
            throws MercuryException;

    public Case2CaseRelationship insert(final Context context,
            final Case2CaseRelationship relationship) throws MercuryException;

    /**
     * Returns a String, not the removed relationship.
     */
    public String remove(final Context context, final Case2CaseRelationship relationship)
            throws MercuryException;

    /**
     * caseMaxDepth is a boxed Integer in every Nodes method, so null is a legal argument at this
     * signature.
     */
    public MrcPagedResult getAllDependsNodes(final Context context,
            final Long caseId, final String mountPoint, final IPage page,
            final Integer caseMaxDepth) throws MercuryException;

    public MrcPagedResult getAllChildrenNodes(final Context context,
            final Long caseId, final String mountPoint, final IPage page,
            final Integer caseMaxDepth) throws MercuryException;

    public MrcPagedResult getAllChildrenNodesWithTheTypeCode(
            final Context context, final Long caseId, final String typeCode,
            final String mountPoint, final IPage page, final Integer caseMaxDepth)
            throws MercuryException;

    public MrcPagedResult getAllParentsNodes(final Context context,
            final Long caseId, final String mountPoint, final IPage page,
            final Integer caseMaxDepth) throws MercuryException;

    /**
     * The parameter keeps the spelling preffix; unlike the other listings here it takes no case
     * id.
     */
    public IPagedResult<Case2CaseRelationship, IPage> getAllByPathStartsWith(
            final Context context, final String preffix, final String mountPoint,
            final IPage page) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllParentsRelationships(
            final Context context, final Long caseId, final String mountPoint,
            final IPage page) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllChildrenRelationships(
            final Context context, final Long caseId, final String mountPoint,
            final IPage page) throws MercuryException;

    public IPagedResult<Case2CaseRelationship, IPage> getAllDependsRelationships(
            final Context context, final Long caseId, final String mountPoint,
            final IPage page) throws MercuryException;

    /**
     * Returns the relationship created for the case at that mount point, while
     * removeNodeFromMountPoint returns nothing.
     */
    public Case2CaseRelationship addNodeToMountPoint(final Context context,
            final Long caseId, final String mountPoint)
            throws MercuryException;

    public void removeNodeFromMountPoint(final Context context,
            final Long caseId, final String mountPoint)
            throws MercuryException;
}
