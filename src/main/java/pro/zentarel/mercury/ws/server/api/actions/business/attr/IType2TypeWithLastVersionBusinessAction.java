/*
 * Declares the SOAP contract, through JAX-WS annotations, for Type2TypeWithLastVersion records and
 * the TypeCodeWithLastVersion nodes they link, scoped by a string mountPoint. Every operation
 * takes a Context first. Results come back in WsStatus wrapper types, except
 * persistentClassNewInstance, which returns a bare entity. Record operations cover lookup by id,
 * lookup by id list, filtering, paging, and single and bag insert, update and remove. Graph
 * operations walk the parents, children and dependencies of nodes within a mount point.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.business.entities.Type2TypeWithLastVersion;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithType2TypeWithLastVersionPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDtos;

@WebService
public interface IType2TypeWithLastVersionBusinessAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);

    /**
     * This is the only operation here that returns the entity type itself rather than a WsStatus
     * wrapper, so no status travels with the new instance.
     */
    Type2TypeWithLastVersion persistentClassNewInstance(
            @WebParam(name = "context") Context context);

    /**
     * find and findByKey have identical signatures, a single String id published as id, and both
     * answer with a single-DTO wrapper.
     */
    WsStatusWithType2TypeWithLastVersionDto find(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") String id);

    WsStatusWithType2TypeWithLastVersionDtos findAll(
            @WebParam(name = "context") Context context);

    WsStatusWithType2TypeWithLastVersionDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * insert and update take a whole entity and answer with a single-DTO wrapper, while remove
     * answers with a bare WsStatus that carries no record.
     */
    WsStatusWithType2TypeWithLastVersionDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") Type2TypeWithLastVersion entityObject);

    WsStatusWithType2TypeWithLastVersionDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") Type2TypeWithLastVersion entityObject);

    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") Type2TypeWithLastVersion entityObject);

    /**
     * The bag variants take a Collection of entities; insertBag and updateBag answer with the
     * plural wrapper, and removeBag, like remove, returns only a status.
     */
    WsStatusWithType2TypeWithLastVersionDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<Type2TypeWithLastVersion> entityObjects);

    WsStatusWithType2TypeWithLastVersionDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<Type2TypeWithLastVersion> entityObjects);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<Type2TypeWithLastVersion> entityObjects);

    /**
     * findByIdList and findByKeyBag share a signature and both publish their ids under the WSDL
     * name idList.
     */
    WsStatusWithType2TypeWithLastVersionDtos findByIdList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<String> idList);

    /**
     * filter takes an entity instance as the query argument; filterPaged adds a PageTransportable
     * and returns the same paged-result wrapper type that pagedResultNewInstance returns.
     */
    WsStatusWithType2TypeWithLastVersionDtos filter(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") Type2TypeWithLastVersion filter);

    WsStatusWithType2TypeWithLastVersionPagedResult pagedResultNewInstance(
            @WebParam(name = "context") Context context);

    WsStatusWithType2TypeWithLastVersionPagedResult filterPaged(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") Type2TypeWithLastVersion filter,
            @WebParam(name = "page") PageTransportable page);

    WsStatusWithType2TypeWithLastVersionDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") String id);

    /**
     * Node queries like this one return TypeCodeWithLastVersion DTOs, while the relationship
     * queries return Type2TypeWithLastVersion DTOs; both kinds take the mountPoint string.
     */
    WsStatusWithTypeCodeWithLastVersionDtos getAllDependsNodesByNodeWithoutMe(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithType2TypeWithLastVersionDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<String> idList);

    /**
     * nodesResultNewInstance takes only the context and returns the same wrapper type as the node
     * queries.
     */
    WsStatusWithTypeCodeWithLastVersionDtos nodesResultNewInstance(
            @WebParam(name = "context") Context context);

    /**
     * The WSDL part name is spelled preffix, and clients send it under that exact name.
     */
    WsStatusWithType2TypeWithLastVersionDtos getAllByPathStartsWith(
            @WebParam(name = "context") Context context,
            @WebParam(name = "preffix") String preffix,
            @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Parent and child relationships are looked up by a node id string, whereas the dependency
     * queries below take node objects or collections of them.
     */
    WsStatusWithType2TypeWithLastVersionDtos getAllParentsRelationshipsByNodeId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodeId") String nodeId,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithType2TypeWithLastVersionDtos getAllChildrenRelationshipsByNodeId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodeId") String nodeId,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithType2TypeWithLastVersionDtos getAllDependsRelationshipsByNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<TypeCodeWithLastVersion> nodesList,
            @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Each WithoutMe operation has the same signature as its counterpart and differs only in its
     * operation name.
     */
    WsStatusWithType2TypeWithLastVersionDtos getAllDependsRelationshipsByNodesWithoutMe(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<TypeCodeWithLastVersion> nodesList,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithTypeCodeWithLastVersionDtos getAllDependsNodesByNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<TypeCodeWithLastVersion> nodesList,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithTypeCodeWithLastVersionDtos getAllDependsNodesByNodesWithoutMe(
            @WebParam(name = "context") Context context,
            @WebParam(name = "nodesList") Collection<TypeCodeWithLastVersion> nodesList,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithTypeCodeWithLastVersionDtos getAllDependsNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithTypeCodeWithLastVersionDtos getAllChildrenNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatusWithTypeCodeWithLastVersionDtos getAllParentsNodes(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

    /**
     * addNodeToMountPoint answers with a single Type2TypeWithLastVersion DTO wrapper, while
     * removeNodeFromMountPoint answers with a bare status.
     */
    WsStatusWithType2TypeWithLastVersionDto addNodeToMountPoint(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

    WsStatus removeNodeFromMountPoint(
            @WebParam(name = "context") Context context,
            @WebParam(name = "node") TypeCodeWithLastVersion node,
            @WebParam(name = "mountPoint") String mountPoint);

}
