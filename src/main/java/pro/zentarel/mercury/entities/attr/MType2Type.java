package pro.zentarel.mercury.entities.attr;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Relationships between types - MType2Type is adequate to MCatalog
 *
 */
public interface MType2Type<R extends MCatalog<R, T, I>, T extends MIdModifier<I>, I> extends MCatalog<R, T, I>, MEntity, MEntityToString, MBpmObject,
        MEntityWithPublishVersion {
    
    /**
     * Used as the named-query filter name, matching the prefix of every query constant below.
     */
    public static final String interfaceName = "MType2Type";
    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MType2Type.NamedQueryCacheName";
    
    /**
     * Evaluates to "MType2Type.", the prefix that each query value in this interface starts with,
     * so it can be joined with a bare query suffix.
     */
    public static final String interfaceNameWithDot = interfaceName+".";
    
    /**
     * Lookups of base relationships: single, several, and the default one.
     */
    public static final String QBaseRelationship = "MType2Type.getBaseRelationship";
    public static final String QBaseRelationships = "MType2Type.getBaseRelationships";
    public static final String QDefaultBaseRelationship = "MType2Type.getDefaultBaseRelationship";
    /**
     * Path-prefix searches; the second variant restricts the search to the default mount point.
     */
    public static final String QAllByPathStartsWith ="MType2Type.getAllByPathStartsWith";
    public static final String QAllByPathStartsWithForDefaultMountPoint ="MType2Type.getAllByPathStartsWithForDefaultMountPoint";    
    
    /**
     * Each query value in this block and the next one has a counterpart further down whose value
     * inserts Default right after getAll, in the same order.
     */
    public static final String QgetAllParentsRelationshipsByNodeId = "MType2Type.getAllParentRelationshipsByNodeId";
    public static final String QgetAllChildrenRelationshipsByNodeId = "MType2Type.getAllChildrenRelationshipsByNodeId";
    public static final String QgetAllRelationshipsByIdList = "MType2Type.getAllRelationshipsByIdList";
    public static final String QgetAllDependsNodesByNodesCollection = "MType2Type.getAllDependsNodesByNodesCollection";
    public static final String QgetAllDependsNodesByNodesWithuotMeCollection = "MType2Type.getAllDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDependsNodes = "MType2Type.getAllDependsNodes";
        
    /**
     * Node lookups return nodes directly, while the Relationships queries return the relationship
     * entries between them.
     */
    public static final String QgetAllChildrenNodes = "MType2Type.getAllChildrenNodes";    
    public static final String QgetAllParentsNodes = "MType2Type.getAllParentsNodes";    
    public static final String QgetAllDependsRelationshipsByNodesCollection = "MType2Type.getAllDependsRelationshipsByNodesCollection";
    public static final String QgetAllDependsRelationshipsByNodesWithoutMeCollection = "MType2Type.getAllDependsRelationshipsByNodesWithoutMeCollection";
    
    /**
     * Default counterparts of the queries above, listed in the same order, each value carrying
     * Default after getAll.
     */
    public static final String QgetAllDefaultParentsRelationshipsByNodeId = "MType2Type.getAllDefaultParentRelationshipsByNodeId";
    public static final String QgetAllDefaultChildrenRelationshipsByNodeId = "MType2Type.getAllDefaultChildrenRelationshipsByNodeId";
    public static final String QgetAllDefaultRelationshipsByIdList = "MType2Type.getAllDefaultRelationshipsByIdList";
    public static final String QgetAllDefaultDependsNodesByNodesCollection = "MType2Type.getAllDefaultDependsNodesByNodesCollection";
    public static final String QgetAllDefaultDependsNodesByNodesWithuotMeCollection = "MType2Type.getAllDefaultDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDefaultDependsNodes = "MType2Type.getAllDefaultDependsNodes";
        
    /**
     * Default counterparts of the node and dependency-relationship queries, matching the earlier
     * block one for one.
     */
    public static final String QgetAllDefaultChildrenNodes = "MType2Type.getAllDefaultChildrenNodes";    
    public static final String QgetAllDefaultParentsNodes = "MType2Type.getAllDefaultParentsNodes";    
    public static final String QgetAllDefaultDependsRelationshipsByNodesCollection = "MType2Type.getAllDefaultDependsRelationshipsByNodesCollection";
    public static final String QgetAllDefaultDependsRelationshipsByNodesWithoutMeCollection = "MType2Type.getAllDefaultDependsRelationshipsByNodesWithoutMeCollection";
                          
}
