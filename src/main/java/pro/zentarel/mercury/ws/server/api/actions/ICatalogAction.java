/*
 * Declares a generic catalog contract over nodes and the relationships between them, grouped under
 * a string mount point. Most operations take a Context first and a mountPoint last. Their WebParam
 * names fix the part names that clients see. They return node lists, relationship lists, a single
 * relationship or a WsStatus. Two setters at the end stand apart: they accept
 * IDtoObjectInitializer instances instead.
 */
package pro.zentarel.mercury.ws.server.api.actions;

import javax.jws.WebParam;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.IDtoObjectInitializer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * The type parameters let one contract serve different DTO types. Node operations return
 * NListResult and relationship queries return RListResult.
 */
public interface ICatalogAction<
        RelationshipArg,
        RelationshipIdArg,
        NodeArg,
        IdArg,
        RCollectionArg,
        RCollectionKeyPKArg,
        NCollectionArg,
        RSingleResult,
        RKeyPKResult,
        RListResult,
        RListKeyPKResult,
        NListResult
        > {
    /**
     * Takes only a Context and declares no MercuryException. Its name equals the string in
     * IActionRoot's NODE_DTOS_TEST_CLASS_METHOD_NAME.
     */
    @WSDLDocumentation("Utworzenie nowej instancji obiektu reprezentującego node.")
    public NListResult nodesResultNewInstance(@WebParam(name = "context") Context context);

    /**
     * The WebParam name is spelled preffix, so a request must send exactly that element name for
     * the prefix argument.
     */
    public RListResult getAllByPathStartsWith(@WebParam(name = "context") Context context,
                                              @WebParam(name = "preffix") String preffix,
                                              @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * The IdArg parameter is exposed to clients under the name nodeId.
     */
    public RListResult getAllParentsRelationshipsByNodeId(@WebParam(name = "context") Context context,
                                                          @WebParam(name = "nodeId") IdArg idArg,
                                                          @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    public RListResult getAllChildrenRelationshipsByNodeId(@WebParam(name = "context") Context context,
                                                          @WebParam(name = "nodeId") IdArg idArg,
                                                          @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Takes a node collection under the element name nodesList and returns relationships.
     * getAllDependsNodesByNodes takes the same input but returns nodes.
     */
    public RListResult getAllDependsRelationshipsByNodes(@WebParam(name = "context") Context context,
                                                         @WebParam(name = "nodesList") NCollectionArg nCollectionArg,
                                                         @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Has the same parameters and result type as getAllDependsRelationshipsByNodes, so only the
     * operation name tells the two apart.
     */
    public RListResult getAllDependsRelationshipsByNodesWithoutMe(@WebParam(name = "context") Context context,
                                                                  @WebParam(name = "nodesList") NCollectionArg nCollectionArg,
                                                                  @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    public NListResult getAllDependsNodesByNodes(@WebParam(name = "context") Context context,
                                                 @WebParam(name = "nodesList") NCollectionArg nCollectionArg,
                                                 @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Pairs with getAllDependsNodesByNodes exactly as the WithoutMe relationship query pairs with
     * its counterpart.
     */
    public NListResult getAllDependsNodesByNodesWithoutMe(@WebParam(name = "context") Context context,
                                                          @WebParam(name = "nodesList") NCollectionArg nCollectionArg,
                                                          @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Takes a single node rather than a collection; the two methods below share this exact
     * signature.
     */
    public NListResult getAllDependsNodes(@WebParam(name = "context") Context context,
                           @WebParam(name = "node") NodeArg node,
                           @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;


    public NListResult getAllChildrenNodes(@WebParam(name = "context") Context context,
                           @WebParam(name = "node") NodeArg node,
                           @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    public NListResult getAllParentsNodes(@WebParam(name = "context") Context context,
                       @WebParam(name = "node") NodeArg node,
                       @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Returns a single relationship result, while removeNodeFromMountPoint below returns only a
     * WsStatus.
     */
    public RSingleResult addNodeToMountPoint(@WebParam(name = "context") Context context,
                                             @WebParam(name = "node") NodeArg node,
                                             @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    public WsStatus removeNodeFromMountPoint(@WebParam(name = "context") Context context,
                                             @WebParam(name = "node") NodeArg node,
                                             @WebParam(name = "mountPoint") String mountPoint) throws MercuryException;

    /**
     * Unlike the operations above, takes no Context and gives its parameter no WebParam name.
     */
    public void setCollectionNodeInitializer(IDtoObjectInitializer initializer)
            throws MercuryException;

    /**
     * Eager counterpart of the setter above, with the same parameter type and throws clause.
     */
    public void setCollectionNodeInitializerEager(IDtoObjectInitializer initializer)
            throws MercuryException;

}
