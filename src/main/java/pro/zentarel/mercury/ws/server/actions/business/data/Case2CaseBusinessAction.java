/*
 * Serves case-to-case relationships over a SOAP endpoint without a generic base class. It holds
 * two business beans: one returns relationship objects and Mrc object graphs, the other returns
 * the node queries as XML documents. Results pass through four wrappers. The private one and paged
 * helpers handle single relationships and paged relationship lists. BusinessCall.mrc converts an
 * IMrcObject through DtoMrcDataUtils, and BusinessCall.xml keeps a document's root element. Each
 * wrapper runs its deferred call and returns the error form of its status if the call throws. The
 * two remove operations use their own try blocks, and echo builds its status directly.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import static pro.zentarel.mercury.ws.server.actions.business.data.BusinessCall.mrc;
import static pro.zentarel.mercury.ws.server.actions.business.data.BusinessCall.xml;

import java.util.concurrent.Callable;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.business.data.api.ICase2CaseBusiness;
import pro.zentarel.mercury.business.data.api.ICase2CaseBusinessXML;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICase2CaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCase2CaseRelationship;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCase2CaseRelationshipPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.ICase2CaseBusinessAction")
public class Case2CaseBusinessAction implements ICase2CaseBusinessAction {

    /**
     * Source of single relationships, paged relationship lists and the IMrcObject node graphs.
     */
    private final ICase2CaseBusiness business;

    /**
     * Produces the XML variants. This field shares its name with the statically imported
     * BusinessCall.xml, but Java keeps fields and methods in separate namespaces. Within the XML
     * methods, xml(...) therefore calls the static helper, while xml.get... calls this field.
     */
    private final ICase2CaseBusinessXML xml;

    public Case2CaseBusinessAction(ICase2CaseBusiness business, ICase2CaseBusinessXML xml) {
        this.business = business;
        this.xml = xml;
    }

    /**
     * Wraps the relationship exactly as the business bean returned it, without DTO conversion. Any
     * exception from the call becomes the error status.
     */
    private static WsStatusWithCase2CaseRelationship one(Callable<Case2CaseRelationship> call) {
        try {
            return new WsStatusWithCase2CaseRelationship(call.call());
        } catch (Exception e) {
            return new WsStatusWithCase2CaseRelationship(e);
        }
    }

    /**
     * Passes the paged result straight into the response wrapper and catches errors the same way
     * as one.
     */
    private static WsStatusWithCase2CaseRelationshipPagedResult paged(Callable<IPagedResult<Case2CaseRelationship, IPage>> call) {
        try {
            return new WsStatusWithCase2CaseRelationshipPagedResult(call.call());
        } catch (Exception e) {
            return new WsStatusWithCase2CaseRelationshipPagedResult(e);
        }
    }

    @Override
    public WsStatusWithStringValue echo(Context ctx, String someText) {
        // Returns someText unchanged and calls neither business bean, so no business-side failure
        // can occur; a null text is wrapped as given.
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatusWithCase2CaseRelationship find(Context context, String id) {
        return one(() -> business.find(context, id));
    }

    @Override
    public WsStatusWithCase2CaseRelationship insert(Context context, Case2CaseRelationship entityObject) {
        return one(() -> business.insert(context, entityObject));
    }

    @Override
    public WsStatus remove(Context context, Case2CaseRelationship entityObject) {
        try {
            business.remove(context, entityObject);
            // Removal yields no value, so success is an empty WsStatus and failure is a WsStatus
            // built from the exception.
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithMrcObject getAllDependsNodes(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        // The context goes to both the business call and BusinessCall.mrc, which needs it to turn
        // the returned IMrcObject into its transport form. page and caseMaxDepth are forwarded
        // unchanged, nulls included.
        return mrc(context, () -> business.getAllDependsNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithMrcObject getAllChildrenNodes(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        return mrc(context, () -> business.getAllChildrenNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithMrcObject getAllChildrenNodesWithTheTypeCode(Context context, Long caseId, String typeCode, String mountPoint,
            PageTransportable page, Integer caseMaxDepth) {
        // The type code is forwarded alongside the usual node arguments; filtering by it happens
        // in the business bean.
        return mrc(context, () -> business.getAllChildrenNodesWithTheTypeCode(context, caseId, typeCode, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithMrcObject getAllParentsNodes(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        return mrc(context, () -> business.getAllParentsNodes(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithCase2CaseRelationshipPagedResult getAllByPathStartsWith(Context context, String preffix, String mountPoint,
            PageTransportable page) {
        // preffix is forwarded as spelled; matching paths against it is done in the business
        // layer.
        return paged(() -> business.getAllByPathStartsWith(context, preffix, mountPoint, page));
    }

    @Override
    public WsStatusWithCase2CaseRelationshipPagedResult getAllParentsRelationships(Context context, Long caseId, String mountPoint,
            PageTransportable page) {
        return paged(() -> business.getAllParentsRelationships(context, caseId, mountPoint, page));
    }

    @Override
    public WsStatusWithCase2CaseRelationshipPagedResult getAllChildrenRelationships(Context context, Long caseId, String mountPoint,
            PageTransportable page) {
        return paged(() -> business.getAllChildrenRelationships(context, caseId, mountPoint, page));
    }

    @Override
    public WsStatusWithCase2CaseRelationshipPagedResult getAllDependsRelationships(Context context, Long caseId, String mountPoint,
            PageTransportable page) {
        return paged(() -> business.getAllDependsRelationships(context, caseId, mountPoint, page));
    }

    @Override
    public WsStatusWithCase2CaseRelationship addNodeToMountPoint(Context context, Long caseId, String mountPoint) {
        // Wraps whatever relationship the business bean returns for the node added at the mount
        // point.
        return one(() -> business.addNodeToMountPoint(context, caseId, mountPoint));
    }

    @Override
    public WsStatus removeNodeFromMountPoint(Context context, Long caseId, String mountPoint) {
        try {
            business.removeNodeFromMountPoint(context, caseId, mountPoint);
            // Like remove, success is reported by an empty WsStatus because the call returns
            // nothing to pass on.
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithXML getAllDependsNodesXML(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        // BusinessCall.xml sends back only the document's root element. A null document makes
        // getDocumentElement throw NullPointerException, which the helper turns into an error
        // status.
        return xml(() -> xml.getAllDependsNodesXML(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithXML getAllChildrenNodesXML(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        // Same unwrapping as getAllDependsNodesXML, calling the children query on the XML bean.
        return xml(() -> xml.getAllChildrenNodesXML(context, caseId, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithXML getAllChildrenNodesWithTheTypeCodeXML(Context context, Long caseId, String typeCode, String mountPoint,
            PageTransportable page, Integer caseMaxDepth) {
        // The type code narrows the children query, as in the non-XML form, and the XML result is
        // unwrapped the same way.
        return xml(() -> xml.getAllChildrenNodesWithTheTypeCodeXML(context, caseId, typeCode, mountPoint, page, caseMaxDepth));
    }

    @Override
    public WsStatusWithXML getAllParentsNodesXML(Context context, Long caseId, String mountPoint, PageTransportable page,
            Integer caseMaxDepth) {
        // Same unwrapping as getAllDependsNodesXML, calling the parents query on the XML bean.
        return xml(() -> xml.getAllParentsNodesXML(context, caseId, mountPoint, page, caseMaxDepth));
    }
}
