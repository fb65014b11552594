/*
 * Declares the SOAP contract for Type2Type records, which its node operations handle together with
 * TypeCode objects and a mountPoint string. Besides echo and the record maintenance, key and
 * filter operations, it offers paged filtering through PageTransportable. A set of graph-style
 * queries takes one node, a list of nodes or a node id plus a mountPoint, and returns either
 * TypeCode nodes or Type2Type relationships. Every operation takes a Context first, and all but
 * persistentClassNewInstance answer with a WsStatus type. Unlike the other interfaces in this
 * package, it extends only IActionRoot and declares no name-value pair operations.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypeDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypeDtos;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithType2TypePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDtos;

@WebService
public interface IType2TypeAction extends IActionRoot {

	@WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
	public WsStatusWithStringValue echo(@WebParam(name = "context") Context context,	@WebParam(name = "someText") String someText);
	/**
	 * Returns a bare Type2Type rather than a status wrapper, so this operation has no WsStatus in
	 * which to report an outcome; it takes nothing but the context.
	 */
	public Type2Type persistentClassNewInstance(@WebParam(name = "context") Context context); 
	/**
	 * find and findByKey share the same signature, a String id returning one DTO, and are
	 * published as two separate operations.
	 */
	public WsStatusWithType2TypeDto find(@WebParam(name = "context") Context context, @WebParam(name = "id") String id); 
	public WsStatusWithType2TypeDtos findAll(@WebParam(name = "context") Context context);
	public WsStatusWithType2TypeDto findFirst(@WebParam(name = "context") Context context);
	public WsStatusWithType2TypeDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Type2Type entityObject); 
	public WsStatusWithType2TypeDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Type2Type entityObject);
	public WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Type2Type entityObject); 
	public WsStatusWithType2TypeDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Type2Type> entityObjects); 
	public WsStatusWithType2TypeDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Type2Type> entityObjects); 
	public WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Type2Type> entityObjects); 
	/**
	 * findByIdList and findByKeyBag share a signature too, and both use the wire name idList for a
	 * collection of String keys.
	 */
	public WsStatusWithType2TypeDtos findByIdList(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<String> idList);
	public WsStatusWithType2TypeDtos filter(@WebParam(name = "context") Context context, @WebParam(name = "filter") Type2Type filter);
	/**
	 * pagedResultNewInstance and nodesResultNewInstance take only the context and return the same
	 * wrapper types that filterPaged and the node queries return.
	 */
	public WsStatusWithType2TypePagedResult pagedResultNewInstance(@WebParam(name = "context") Context context);
	/**
	 * Adds a PageTransportable page argument to filter and returns a paged result wrapper instead
	 * of a plain list.
	 */
	public WsStatusWithType2TypePagedResult filterPaged(@WebParam(name = "context") Context context, @WebParam(name = "filter") Type2Type filter, @WebParam(name = "page") PageTransportable page);
	public WsStatusWithType2TypeDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") String id);
	
	/**
	 * The WithoutMe node query has the same parameters and result type as getAllDependsNodes below
	 * and differs from it only by name.
	 */
	public WsStatusWithTypeCodeDtos getAllDependsNodesByNodeWithoutMe(@WebParam(name = "context") Context context, @WebParam(name = "node") TypeCode node, @WebParam(name = "mountPoint") String mountPoint);
	public WsStatusWithType2TypeDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<String> idList);
	public WsStatusWithTypeCodeDtos nodesResultNewInstance(@WebParam(name = "context") Context context);
	
	/**
	 * The element is named preffix exactly as written, and clients must send that spelling;
	 * mountPoint is passed as a separate string.
	 */
	public WsStatusWithType2TypeDtos getAllByPathStartsWith(@WebParam(name="context")Context context, @WebParam(name="preffix") String preffix, @WebParam(name="mountPoint")String mountPoint);

	/**
	 * The parent and child relationship queries take a node id string, while the Depends queries
	 * below take TypeCode objects; all of them return Type2Type relationships rather than nodes.
	 */
	public WsStatusWithType2TypeDtos getAllParentsRelationshipsByNodeId(@WebParam(name="context")Context context, @WebParam(name="nodeId")String nodeId, @WebParam(name="mountPoint")String mountPoint);
	public WsStatusWithType2TypeDtos getAllChildrenRelationshipsByNodeId(@WebParam(name="context")Context context, @WebParam(name="nodeId")String nodeId, @WebParam(name="mountPoint")String mountPoint);
	/**
	 * Both take a collection of TypeCode under the name nodesList; the plain and WithoutMe forms
	 * have identical parameters and results.
	 */
	public WsStatusWithType2TypeDtos getAllDependsRelationshipsByNodes(@WebParam(name="context")Context context, @WebParam(name="nodesList")Collection<TypeCode> nodesList, @WebParam(name="mountPoint") String mountPoint);
	public WsStatusWithType2TypeDtos getAllDependsRelationshipsByNodesWithoutMe(@WebParam(name="context")Context context, @WebParam(name="nodesList")Collection<TypeCode> nodesList, @WebParam(name="mountPoint") String mountPoint);

	/**
	 * Same inputs as the two relationship queries above, but these return TypeCode nodes instead
	 * of Type2Type relationships.
	 */
	public WsStatusWithTypeCodeDtos getAllDependsNodesByNodes(@WebParam(name="context")Context context, @WebParam(name="nodesList")Collection<TypeCode> nodesList, @WebParam(name="mountPoint") String mountPoint);
	public WsStatusWithTypeCodeDtos getAllDependsNodesByNodesWithoutMe(@WebParam(name="context")Context context, @WebParam(name="nodesList")Collection<TypeCode> nodesList, @WebParam(name="mountPoint") String mountPoint);

	/**
	 * The single-node queries each take one TypeCode and a mountPoint, and return a list of
	 * TypeCode DTOs.
	 */
	public WsStatusWithTypeCodeDtos getAllDependsNodes(@WebParam(name="context")Context context, @WebParam(name="node")TypeCode node, @WebParam(name="mountPoint") String mountPoint);
	public WsStatusWithTypeCodeDtos getAllChildrenNodes(@WebParam(name="context")Context context, @WebParam(name="node")TypeCode node, @WebParam(name="mountPoint") String mountPoint);
	public WsStatusWithTypeCodeDtos getAllParentsNodes(@WebParam(name="context")Context context, @WebParam(name="node")TypeCode node, @WebParam(name="mountPoint") String mountPoint);
	
	/**
	 * addNodeToMountPoint returns a status carrying one Type2Type DTO, while
	 * removeNodeFromMountPoint returns only a status.
	 */
	public WsStatusWithType2TypeDto addNodeToMountPoint(@WebParam(name="context")Context context, @WebParam(name="node")TypeCode node, @WebParam(name="mountPoint")String mountPoint);
	public WsStatus removeNodeFromMountPoint(@WebParam(name="context")Context context, @WebParam(name="node")TypeCode node, @WebParam(name="mountPoint")String mountPoint);
	
}
