/*
 * Renders the case catalog's node queries as DOM documents. Each method calls the matching
 * ICase2CaseBusiness query and passes the paged Mrc result to CaseBusinessXML.document with the
 * PAGED form. Arguments pass through unchanged, so paging, depth limits and not-found errors
 * behave as they do in the business layer.
 */
package pro.zentarel.mercury.business.data;

import org.springframework.stereotype.Service;
import org.w3c.dom.Document;

import pro.zentarel.mercury.business.data.api.ICase2CaseBusiness;
import pro.zentarel.mercury.business.data.api.ICase2CaseBusinessXML;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * Catalogue cases from {@link ICase2CaseBusiness} as an XML document.
 */
@Service
public class Case2CaseBusinessXML implements ICase2CaseBusinessXML {

    /**
     * Catalog business whose paged node results are turned into XML.
     */
    private final ICase2CaseBusiness business;

    public Case2CaseBusinessXML(ICase2CaseBusiness business) {
        this.business = business;
    }

    @Override
    public Document getAllDependsNodesXML(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        return CaseBusinessXML.document(CaseBusinessXML.PAGED, business.getAllDependsNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public Document getAllChildrenNodesXML(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        return CaseBusinessXML.document(CaseBusinessXML.PAGED, business.getAllChildrenNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public Document getAllChildrenNodesWithTheTypeCodeXML(Context context, Long caseId, String typeCode, String mountPoint, IPage page,
            Integer caseMaxDepth) throws MercuryException {
        // typeCode comes before mountPoint here, matching the business method rather than the
        // catalog logic.
        return CaseBusinessXML.document(CaseBusinessXML.PAGED,
                business.getAllChildrenNodesWithTheTypeCode(context, caseId, typeCode, mountPoint, page, caseMaxDepth));
    }

    @Override
    public Document getAllParentsNodesXML(Context context, Long caseId, String mountPoint, IPage page, Integer caseMaxDepth)
            throws MercuryException {
        return CaseBusinessXML.document(CaseBusinessXML.PAGED, business.getAllParentsNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }
}
