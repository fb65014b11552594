package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CaseDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCase2CasePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDtos;

/**
 * This interface is the JAX-WS service contract for ArchCase2Case operations, so its method names,
 * parameter names and parameter types shape the published WSDL. Renaming, reordering or retyping a
 * parameter changes that contract, and clients generated from the old contract would no longer
 * match.
 */
@WebService
public interface IArchCase2CaseAction extends IActionRoot, IActionNVP {

    /**
     * Creates new instance of ArchCase2Case entity.
     *
     * @param context
     * request parameters
     * @return new instance of ArchCase2Case class
     */
    ArchCase2Case persistentClassNewInstance(
            @WebParam(name = "context") Context context
    );

    /**
     * Gets entity of ArchCase2Case class from storage by id
     *
     * @param context
     * request parameters
     * @param id
     * identifier
     * @return ArchCase2Case instance
     */
    WsStatusWithArchCase2CaseDto find(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") String id
    );

    /**
     * Gets entities of ArchCase2Case class from storage by class
     *
     * @param context
     * request parameters
     * @return ArchCase2Case instance list
     */
    WsStatusWithArchCase2CaseDtos findAll(
            @WebParam(name = "context") Context context
    );

    /**
     * Gets entities of ArchCase2Case class from storage by class, but picks only first one
     *
     * @param context
     * request parameters
     * @return ArchCase2Case instance
     */
    WsStatusWithArchCase2CaseDto findFirst(
            @WebParam(name = "context") Context context
    );

    /**
     * Inserts new entity
     *
     * @param context
     * request parameters
     * @param entityObject
     * new entity data
     * @return status and entity
     */
    WsStatusWithArchCase2CaseDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchCase2Case entityObject
    );

    /**
     * Inserts new entities
     *
     * @param context
     * request parameters
     * @param entityObjects
     * entity data
     * @return status and entities
     */
    WsStatusWithArchCase2CaseDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchCase2Case> entityObjects
    );

    /**
     * Updates entity
     *
     * @param context
     * request parameters
     * @param entityObject
     * entity to update
     * @return status and entity
     */
    WsStatusWithArchCase2CaseDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchCase2Case entityObject
    );

    /**
     * Updates entities
     *
     * @param context
     * request parameters
     * @param entityObjects
     * entities to update
     * @return status and entities
     */
    WsStatusWithArchCase2CaseDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchCase2Case> entityObjects
    );

    /**
     * Removes entity
     *
     * @param context
     * request parameters
     * @param entityObject
     * entity to remove
     * @return status
     */
    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") ArchCase2Case entityObject
    );

    /**
     * Removes entities
     *
     * @param context
     * request parameters
     * @param entityObjects
     * entities to remove
     * @return status
     */
    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<ArchCase2Case> entityObjects
    );

    /**
     * Gets collection by id list
     *
     * @param context
     * request parameters
     * @param idList
     * id list to search collection
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos findByIdList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<String> idList
    );

    /**
     * Gets collection by object filter
     *
     * @param context
     * request parameters
     * @param filter
     * instance using for filtering
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos filter(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchCase2Case filter
    );

    /**
     * Returns new paged result instance
     *
     * @param context
     * request parameters
     * @return new paged result instance
     */
    WsStatusWithArchCase2CasePagedResult pagedResultNewInstance(
            @WebParam(name = "context") Context context
    );

    /**
     * Gets paged collection by object filter
     *
     * @param context
     * request parameters
     * @param filter
     * instance using for filtering
     * @param page
     * transport object type that contains paging data
     * @return collection of DTO with paging data
     */
    WsStatusWithArchCase2CasePagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") ArchCase2Case filter,
            @WebParam(name = "page") PageTransportable page
    );

    /**
     * Returns new nodes result instance
     *
     * @param context
     * request parameters
     * @return new nodes result instance
     */
    WsStatusWithArchCaseDtos nodesResultNewInstance(
            @WebParam(name = "context") Context context
    );

    /**
     * Gets relationships by path preffix
     *
     * @param context
     * request parameters
     * @param preffix
     * path preffix
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos getAllByPathStartsWith(
            @WebParam(name = "context") Context context,
            @WebParam(name = "preffix") String preffix
    );

    /**
     * Gets all parents relationships by node id
     *
     * @param context
     * request parameters
     * @param nodeId
     * node id
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos getAllParentsRelationshipsByNodeId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodeId") Long nodeId,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all children relationships by node id
     *
     * @param context
     * request parameters
     * @param nodeId
     * node id
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos getAllChildrenRelationshipsByNodeId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodeId") Long nodeId,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all depends relationships by nodes list
     *
     * @param context
     * request parameters
     * @param nodesList
     * nodes list
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos getAllDependsRelationshipsByNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<ArchCase> nodesList,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all depends relationships by nodes list without me
     *
     * @param context
     * request parameters
     * @param nodesList
     * nodes list
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCase2CaseDtos getAllDependsRelationshipsByNodesWithoutMe(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<ArchCase> nodesList,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all depends nodes by nodes list
     *
     * @param context
     * request parameters
     * @param nodesList
     * nodes list
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCaseDtos getAllDependsNodesByNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<ArchCase> nodesList,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all depends nodes by nodes list without me
     *
     * @param context
     * request parameters
     * @param nodesList
     * nodes list
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCaseDtos getAllDependsNodesByNodesWithoutMe(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<ArchCase> nodesList,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all depends nodes by one node
     *
     * @param context
     * request parameters
     * @param node
     * node instance
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCaseDtos getAllDependsNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") ArchCase node,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all children nodes by one node
     *
     * @param context
     * request parameters
     * @param node
     * node instance
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCaseDtos getAllChildrenNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") ArchCase node,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Gets all parents nodes by one node
     *
     * @param context
     * request parameters
     * @param node
     * node instance
     * @param mountPoint
     * mount point name
     * @return collection of DTO
     */
    WsStatusWithArchCaseDtos getAllParentsNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") ArchCase node,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Adds node to mount point
     *
     * @param context
     * request context
     * @param node
     * node to add
     * @param mountPoint
     * mount point name
     * @return relationship between node and mount point
     */
    WsStatusWithArchCase2CaseDto addNodeToMountPoint(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") ArchCase node,
            @WebParam(name = "mountPoint") String mountPoint
    );

    /**
     * Removes node from mount point
     *
     * @param context
     * request context
     * @param node
     * node to remove
     * @param mountPoint
     * mount point name
     * @return status
     */
    WsStatus removeNodeFromMountPoint(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") ArchCase node,
            @WebParam(name = "mountPoint") String mountPoint
    );
}
