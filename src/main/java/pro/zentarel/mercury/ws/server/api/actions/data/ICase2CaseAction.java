/*
 * Declares the JAX-WS web service contract, on top of IActionRoot, for Case2Case records, the Case
 * nodes they link and CaseCatalog entries. Every operation takes a Context as its first argument.
 * Every operation except persistentClassNewInstance returns one of the WsStatus result types,
 * which carry either Case2Case DTOs, Case DTOs or CaseCatalog DTOs. The relationship and node
 * queries, and the add and remove mount-point operations, are each scoped by a mountPoint string.
 * The @WebParam names fix the SOAP part names, so renaming a Java parameter leaves the wire
 * contract intact, while changing a name attribute breaks existing clients.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;
import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2CasePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseCatalogDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseCatalogDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDtos;

/**
 * Interfejs metod
 *
 * @see Case2Case
 *
 */
@WebService
public interface ICase2CaseAction extends IActionRoot {

    /**
     * Metoda testowa, do sprawdzania komunikacji. Metoda przyjmuje kontekst
     * oraz dowolny string, który jest zwracany przez metode.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, @WebParam(name = "someText") String someText);

    /**
     * Returns the Case2Case entity type itself rather than a status wrapper, so this call gives
     * the caller no WsStatus.
     */
    public Case2Case persistentClassNewInstance(@WebParam(name = "context") Context context);

    /**
     * Takes the id as a String; findByKey has the same parameter shape and return type.
     */
    public WsStatusWithCase2CaseDto find(@WebParam(name = "context") Context context, @WebParam(name = "id") String id);

    public WsStatusWithCase2CaseDtos findAll(@WebParam(name = "context") Context context);

    /**
     * Takes only the Context and yields a single Case2Case DTO wrapper, where findAll yields the
     * collection form.
     */
    public WsStatusWithCase2CaseDto findFirst(@WebParam(name = "context") Context context);

    /**
     * Insert and update return the resulting DTO wrapper, while remove returns a bare WsStatus.
     */
    public WsStatusWithCase2CaseDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case2Case entityObject);

    public WsStatusWithCase2CaseDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case2Case entityObject);

    public WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Case2Case entityObject);

    /**
     * The bag operations take a Collection of entities; insertBag and updateBag answer with the
     * collection DTO wrapper, and removeBag answers with status only.
     */
    public WsStatusWithCase2CaseDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case2Case> entityObjects);

    public WsStatusWithCase2CaseDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case2Case> entityObjects);

    public WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Case2Case> entityObjects);

    /**
     * Takes String ids, the same shape and return type as findByKeyBag.
     */
    public WsStatusWithCase2CaseDtos findByIdList(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<String> idList);

    /**
     * The filter argument is itself a Case2Case instance; filterPaged adds a PageTransportable and
     * returns the paged wrapper instead of a plain list.
     */
    public WsStatusWithCase2CaseDtos filter(@WebParam(name = "context") Context context, @WebParam(name = "filter") Case2Case filter);

    public WsStatusWithCase2CasePagedResult pagedResultNewInstance(@WebParam(name = "context") Context context);

    public WsStatusWithCase2CasePagedResult filterPaged(@WebParam(name = "context") Context context, @WebParam(name = "filter") Case2Case filter, @WebParam(name = "page") PageTransportable page);

    public WsStatusWithCase2CaseDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") String id);

    /**
     * Answers with Case DTOs rather than Case2Case DTOs, narrowed by a typeCode string on top of
     * the node and mount point.
     */
    WsStatusWithCaseDtos getAllChildrenNodesWithTheTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Takes the node id as a String; getAllParentsRelationshipsByNodeId is the Long form of the
     * same query.
     */
    WsStatusWithCase2CaseDtos getAllParentsRelationshipsByNodeIdStr(@WebParam(name = "context") Context context, @WebParam(name = "id") String id, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCase2CaseDtos getAllChildrenRelationshipsByNodeIdStr(@WebParam(name = "context") Context context, @WebParam(name = "id") String id, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCase2CaseDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<String> idList);

    /**
     * Takes only the Context and returns the Case DTO collection wrapper, as the node queries do.
     */
    WsStatusWithCaseDtos nodesResultNewInstance(@WebParam(name = "context") Context context);

    WsStatusWithCase2CaseDtos getAllByPathStartsWith(@WebParam(name = "context") Context context, @WebParam(name = "preffix") String preffix, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Long nodeId counterparts of the String-id relationship queries, with the same return type.
     */
    WsStatusWithCase2CaseDtos getAllParentsRelationshipsByNodeId(@WebParam(name = "context") Context context, @WebParam(name = "nodeId") Long nodeId, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCase2CaseDtos getAllChildrenRelationshipsByNodeId(@WebParam(name = "context") Context context, @WebParam(name = "nodeId") Long nodeId, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * The Relationships variants return Case2Case DTOs, and the Nodes variants further down return
     * Case DTOs for the same nodesList and mountPoint inputs.
     */
    WsStatusWithCase2CaseDtos getAllDependsRelationshipsByNodes(@WebParam(name = "context") Context context, @WebParam(name = "nodesList") Collection<Case> nodesList, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCase2CaseDtos getAllDependsRelationshipsByNodesWithoutMe(@WebParam(name = "context") Context context, @WebParam(name = "nodesList") Collection<Case> nodesList, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCaseDtos getAllDependsNodesByNodes(@WebParam(name = "context") Context context, @WebParam(name = "nodesList") Collection<Case> nodesList, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCaseDtos getAllDependsNodesByNodesWithoutMe(@WebParam(name = "context") Context context, @WebParam(name = "nodesList") Collection<Case> nodesList, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * The single-node queries take one Case and answer with Case DTOs.
     */
    WsStatusWithCaseDtos getAllDependsNodes(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCaseDtos getAllChildrenNodes(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCaseDtos getAllParentsNodes(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Adding yields the Case2Case DTO wrapper, while removal yields status only.
     */
    WsStatusWithCase2CaseDto addNodeToMountPoint(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "mountPoint") String mountPoint);

    WsStatus removeNodeFromMountPoint(@WebParam(name = "context") Context context, @WebParam(name = "node") Case node, @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithCaseCatalogDto insertCatalogEntry(Context context, CaseCatalog catalogEntry);

    WsStatusWithCaseCatalogDtos insertCatalogEntries(Context context, List<CaseCatalog> catalogEntries);

    WsStatus removeCatalogEntry(Context context, CaseCatalog catalogEntry);

    WsStatus removeCatalogEntries(Context context, List<CaseCatalog> catalogEntries);

}
