/*
 * Declares the contract for a case-to-case relationship entity, linking the relationship type, the
 * entity it connects, its parameter, user and history-stream types through generics. It also
 * publishes the string names of the queries over such relationships. Every name is the interface
 * name plus a dot plus a query identifier, so all of them share one namespace. A second group
 * repeats the relationship and node queries under Default-prefixed identifiers.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * Интерфейс для иерархической связи между инцидентами
 */
public interface ACase2Case<C2C extends MCatalog,// само отношение
        C2CKeyPK,
        C extends MIdModifier<KeyPK>,// entityClass
        KeyPK,
        PD extends MParamDefinition, // тип параметра для связей
        U, // userClass
        HistStream extends ACaseHistoryStream>
        extends MCatalog<C2C, C, KeyPK>,
        MEntity,
        MEntityWithHistory<C2C, PD, U, HistStream>,
        MEntityToString,
MBpmObject{

    /**
     * Root of every name below, so changing it changes every query name and the cache name at
     * once.
     */
    public static final String interfaceName = "ACase2Case";
    /**
     * Concatenation gives "ACase2Case.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    /**
     * Prefix for each query name, for example QgetBaseNode becomes "ACase2Case.getBaseNode".
     */
    public static final String interfaceNameWithDot = interfaceName + ".";

    /**
     * Two path-prefix query names: one general, one tied to the default mount point.
     */
    public static final String QAllByPathStartsWith = interfaceNameWithDot + "getAllByPathStartsWith";
    public static final String QAllByPathStartsWithForDefaultMountPoint = interfaceNameWithDot + "getAllByPathStartsWithForDefaultMountPoint";

    /**
     * A lookup must match the string value, and this one reads getAllParentRelationshipsByNodeId,
     * with singular Parent, unlike the constant's own name.
     */
    public static final String QgetAllParentsRelationshipsByNodeId = interfaceNameWithDot + "getAllParentRelationshipsByNodeId";
    public static final String QgetAllChildrenRelationshipsByNodeId = interfaceNameWithDot + "getAllChildrenRelationshipsByNodeId";
    public static final String QgetAllRelationshipsByIdList = interfaceNameWithDot + "getAllRelationshipsByIdList";
    public static final String QgetAllDependsNodesByNodesCollection = interfaceNameWithDot + "getAllDependsNodesByNodesCollection";
    /**
     * The value here spells WithoutMe, so searching for the constant's spelling will not find the
     * query's name.
     */
    public static final String QgetAllDependsNodesByNodesWithuotMeCollection = interfaceNameWithDot + "getAllDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDependsNodes = interfaceNameWithDot + "getAllDependsNodes";
    public static final String QgetAllChildrenNodes = interfaceNameWithDot + "getAllChildrenNodes";
    public static final String QgetAllParentsNodes = interfaceNameWithDot + "getAllParentsNodes";
    public static final String QgetBaseNode = interfaceNameWithDot + "getBaseNode";
    public static final String QgetAllDependsRelationshipsByNodesCollection = interfaceNameWithDot + "getAllDependsRelationshipsByNodesCollection";
    public static final String QgetAllDependsRelationshipsByNodesWithoutMeCollection = interfaceNameWithDot + "getAllDependsRelationshipsByNodesWithoutMeCollection";

    /**
     * Default-prefixed counterparts of the plain group, matching it one for one, with the
     * base-node counterpart declared further down. The singular Parent value and the WithoutMe
     * spelling carry over.
     */
    public static final String QgetAllDefaultParentsRelationshipsByNodeId = interfaceNameWithDot + "getAllDefaultParentRelationshipsByNodeId";
    public static final String QgetAllDefaultChildrenRelationshipsByNodeId = interfaceNameWithDot + "getAllDefaultChildrenRelationshipsByNodeId";
    public static final String QgetAllDefaultRelationshipsByIdList = interfaceNameWithDot + "getAllDefaultRelationshipsByIdList";
    public static final String QgetAllDefaultDependsNodesByNodesCollection = interfaceNameWithDot + "getAllDefaultDependsNodesByNodesCollection";
    public static final String QgetAllDefaultDependsNodesByNodesWithuotMeCollection = interfaceNameWithDot + "getAllDefaultDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDefaultDependsNodes = interfaceNameWithDot + "getAllDefaultDependsNodes";
    public static final String QgetAllDefaultChildrenNodes = interfaceNameWithDot + "getAllDefaultChildrenNodes";
    public static final String QgetAllDefaultParentsNodes = interfaceNameWithDot + "getAllDefaultParentsNodes";
    public static final String QgetAllDefaultDependsRelationshipsByNodesCollection = interfaceNameWithDot + "getAllDefaultDependsRelationshipsByNodesCollection";
    public static final String QgetAllDefaultDependsRelationshipsByNodesWithoutMeCollection = interfaceNameWithDot + "getAllDefaultDependsRelationshipsByNodesWithoutMeCollection";

    /**
     * Only the Default group has a children query filtered by type code, and it has no plain
     * counterpart.
     */
    public static final String QgetAllDefaultChildrenNodesWithTheTypeCode = interfaceNameWithDot + "getAllDefaultChildrenNodesWithTheTypeCode";
    public static final String QgetDefaultBaseNode = interfaceNameWithDot + "getDefaultBaseNode";


}
