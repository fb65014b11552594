package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * XML counterparts of the node queries in ICase2CaseBusiness, taking the same parameters in the
 * same order but returning DOM documents instead of paged results.
 */
public interface ICase2CaseBusinessXML {

    public org.w3c.dom.Document getAllDependsNodesXML(final Context p0,
                                                      final Long p1, final String p2, final IPage p3,
                                                      final Integer p4) throws MercuryException;

    public org.w3c.dom.Document getAllChildrenNodesXML(final Context p0,
                                                       final Long p1, final String p2, final IPage p3,
                                                       final Integer p4) throws MercuryException;

    public org.w3c.dom.Document getAllChildrenNodesWithTheTypeCodeXML(
            final Context p0, final Long p1, final String p2,
            final String p3, final IPage p4, final Integer p5)
            throws MercuryException;

    public org.w3c.dom.Document getAllParentsNodesXML(final Context p0,
                                                      final Long p1, final String p2, final IPage p3,
                                                      final Integer p4) throws MercuryException;

}
