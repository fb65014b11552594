/*
 * Describes a case-to-case link as a catalog entry. Its three type parameters are passed straight
 * to MCatalog: R is bounded by MCatalog over itself, and C by MIdModifier<I>. It also counts as an
 * entity and a BPM object. It declares no methods, only named query keys built on
 * interfaceNameWithDot. These cover path prefixes, parent and child relationships and nodes,
 * dependent nodes and relationships, and base relationships, each with a parallel Default set.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCase2Case<R extends MCatalog<R, C, I>, C extends MIdModifier<I>, I> extends MCatalog<R,C,I>
      , MEntity, MBpmObject {
   
    public static final String interfaceName = "MCase2Case";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    
    /**
     * Shared prefix "MCase2Case." that every key below concatenates; the results are still
     * compile-time constants and get inlined into callers.
     */
    public static final String interfaceNameWithDot = interfaceName + ".";    

    public static final String QAllByPathStartsWith = interfaceNameWithDot + "getAllByPathStartsWith";
    public static final String QAllByPathStartsWithForDefaultMountPoint = interfaceNameWithDot + "getAllByPathStartsWithForDefaultMountPoint";

    /**
     * Values do not always mirror field names: the field says Parents while the value says
     * getAllParentRelationshipsByNodeId.
     */
    public static final String QgetAllParentsRelationshipsByNodeId = interfaceNameWithDot + "getAllParentRelationshipsByNodeId";
    public static final String QgetAllChildrenRelationshipsByNodeId = interfaceNameWithDot + "getAllChildrenRelationshipsByNodeId"; 
    public static final String QgetAllRelationshipsByIdList = interfaceNameWithDot + "getAllRelationshipsByIdList";


    public static final String QgetAllDependsNodesByNodesCollection = interfaceNameWithDot + "getAllDependsNodesByNodesCollection";
    /**
     * The field is spelled WithuotMe but the value reads
     * getAllDependsNodesByNodesWithoutMeCollection, so match query definitions by the value, not
     * the field name.
     */
    public static final String QgetAllDependsNodesByNodesWithuotMeCollection = interfaceNameWithDot + "getAllDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDependsNodes = interfaceNameWithDot + "getAllDependsNodes";

    public static final String QgetAllChildrenNodes = interfaceNameWithDot + "getAllChildrenNodes";
    public static final String QgetAllChildrenNodesWithTheTypeCode = interfaceNameWithDot + "getAllChildrenNodesWithTheTypeCode";

    public static final String QgetAllParentsNodes = interfaceNameWithDot + "getAllParentsNodes";

    /**
     * QBaseRelationship and QBaseRelationships differ only by a trailing s in both field and
     * value, an easy pair to swap by mistake.
     */
    public static final String QBaseRelationship = interfaceNameWithDot + "getBaseRelationship";
    public static final String QBaseRelationships = interfaceNameWithDot + "getBaseRelationships";
    
    public static final String QDefaultBaseRelationship = interfaceNameWithDot + "getDefaultBaseRelationship";


    public static final String QgetAllDependsRelationshipsByNodesCollection = interfaceNameWithDot + "getAllDependsRelationshipsByNodesCollection";
    public static final String QgetAllDependsRelationshipsByNodesWithoutMeCollection = interfaceNameWithDot + "getAllDependsRelationshipsByNodesWithoutMeCollection";
    
    /**
     * Each key from here to the end repeats one of the keys above with Default in its name,
     * forming a second set alongside the first.
     */
    public static final String QgetAllDefaultParentsRelationshipsByNodeId = interfaceNameWithDot + "getAllDefaultParentRelationshipsByNodeId";
    public static final String QgetAllDefaultChildrenRelationshipsByNodeId = interfaceNameWithDot + "getAllDefaultChildrenRelationshipsByNodeId";
    public static final String QgetAllDefaultRelationshipsByIdList = interfaceNameWithDot + "getAllDefaultRelationshipsByIdList";


    public static final String QgetAllDefaultDependsNodesByNodesCollection = interfaceNameWithDot + "getAllDefaultDependsNodesByNodesCollection";
    /**
     * Same spelling split as its non-Default twin: WithuotMe in the field, WithoutMe in the value.
     */
    public static final String QgetAllDefaultDependsNodesByNodesWithuotMeCollection = interfaceNameWithDot + "getAllDefaultDependsNodesByNodesWithoutMeCollection";
    public static final String QgetAllDefaultDependsNodes = interfaceNameWithDot + "getAllDefaultDependsNodes";

    public static final String QgetAllDefaultChildrenNodes = interfaceNameWithDot + "getAllDefaultChildrenNodes";
    public static final String QgetAllDefaultParentsNodes = interfaceNameWithDot + "getAllDefaultParentsNodes";

    public static final String QgetAllDefaultDependsRelationshipsByNodesCollection = interfaceNameWithDot + "getAllDefaultDependsRelationshipsByNodesCollection";
    public static final String QgetAllDefaultDependsRelationshipsByNodesWithoutMeCollection = interfaceNameWithDot + "getAllDefaultDependsRelationshipsByNodesWithoutMeCollection";

      /**
       * Default twin of QgetAllChildrenNodesWithTheTypeCode.
       */
      public static final String QgetAllDefaultChildrenNodesWithTheTypeCode = interfaceNameWithDot + "getAllDefaultChildrenNodesWithTheTypeCode";

}
