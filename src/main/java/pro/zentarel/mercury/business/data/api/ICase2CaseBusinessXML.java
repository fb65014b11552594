/*
 * Gives the XML form of the node-listing queries. Each of the four methods takes the same
 * arguments as the matching Nodes method of ICase2CaseBusiness and returns a W3C DOM Document
 * instead of an MrcPagedResult.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

public interface ICase2CaseBusinessXML {

    public org.w3c.dom.Document getAllDependsNodesXML(final Context context,
                                                      final Long caseId, final String mountPoint, final IPage page,
                                                      final Integer caseMaxDepth) throws MercuryException;

    public org.w3c.dom.Document getAllChildrenNodesXML(final Context context,
                                                       final Long caseId, final String mountPoint, final IPage page,
                                                       final Integer caseMaxDepth) throws MercuryException;

    /**
     * Takes a typeCode between caseId and mountPoint, in the same order as
     * getAllChildrenNodesWithTheTypeCode.
     */
    public org.w3c.dom.Document getAllChildrenNodesWithTheTypeCodeXML(
            final Context context, final Long caseId, final String typeCode,
            final String mountPoint, final IPage page, final Integer caseMaxDepth)
            throws MercuryException;

    public org.w3c.dom.Document getAllParentsNodesXML(final Context context,
                                                      final Long caseId, final String mountPoint, final IPage page,
                                                      final Integer caseMaxDepth) throws MercuryException;

}
