/*
 * Builds catalog relationship records that link a parent object to a child object with a depth, an
 * optional mount point and a text path of ids. A self node gets depth 1 and path #id#, a direct
 * link gets depth 2 and path #parent#child#, and createIndirectNode splices two existing records
 * into one that spans both, summing their depths. A non-blank mount point prefixes every path as
 * mount:#...#, and createIndirectNode relies on both inputs having been built with that same
 * prefix so it can strip it. Record classes are created reflectively, so each needs an accessible
 * no-argument constructor.
 */
package pro.zentarel.mercury.entities.helpers;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Klasa pomocnicza do tworzenia węzłów hierarchii katalogu oraz budowania
 * ich ścieżek.
 * 
 */
public class CatalogHelper {

    /**
     * Separator węzłów w ścieżce
     */
    final public static String PATH_SEPARATOR = "#";
    /**
     * Ends the mount point prefix, so mount point A and id 7 give the single path A:#7#.
     */
    final public static String MOUNT_POINT_SEPARATOR = ":";

    /**
     * Tworzy węzeł łączący obiekt sam ze sobą. Ścieżka ma postać: #ID1# lub
     * MOUNT_POINT:#ID1#
     * 
     * @param relationshpClass
     * @param obj
     * @param mountPiont
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static <R extends MCatalog<R, N, I>, N extends MIdModifier<I>, I> MCatalog<R, N, I> createNode(Class<R> relationshpClass, N obj, String mountPiont) throws IllegalAccessException, InstantiationException {
	// Reflective creation: IllegalAccessException and InstantiationException from a missing or
	// inaccessible no-argument constructor propagate to the caller.
	MCatalog<R, N, I> result = relationshpClass.newInstance();
	result.setParent(obj);
	result.setChild(obj);
	result.setDepth(1);
	result.setMountPoint(mountPiont);
	// The id becomes text by string concatenation in buildSinglePath, so a null id appears in the
	// path as null.
	I id = obj.getId();
	result.setPath(buildSinglePath(id, mountPiont));
	return result;
    }

    /**
     * Tworzy węzeł łączący dwa obiekty domenowe ze sobą. Ścieżka ma postać:
     * #ID1#ID2# lub MOUNT_POINT:#ID1#ID2#
     * 
     * @param relationshpClass
     * @param parent
     * @param child
     * @param mountPiont
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static <R extends MCatalog<R, N, I>, N extends MIdModifier<I>, I> MCatalog<R, N, I> createNode(Class<R> relationshpClass, N parent, N child, String mountPiont) throws IllegalAccessException, InstantiationException {
	MCatalog<R, N, I> result = relationshpClass.newInstance();
	result.setParent(parent);
	result.setChild(child);
	result.setDepth(2);
	result.setMountPoint(mountPiont);
	I parentId = parent.getId();
	I childId = child.getId();
	result.setPath(buildSimplePath(parentId, childId, mountPiont));
	return result;
    }

    /**
     * Tworzy nowy węzęł, pochodna dwóch związków
     * 
     * @param relationshpClass
     * @param predecessorRelationship
     * @param descendantRelationship
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static <R extends MCatalog<R, N, I>, N extends MIdModifier<I>, I> MCatalog<R, N, I> createIndirectNode(Class<R> relationshpClass, MCatalog<R, N, I> predecessorRelationship, MCatalog<R, N, I> descendantRelationship) throws IllegalAccessException, InstantiationException {
	// Walidacja danych
	if ((predecessorRelationship.getMountPoint() != null && descendantRelationship.getMountPoint() == null) || (predecessorRelationship.getMountPoint() == null && descendantRelationship.getMountPoint() != null)
	                || (predecessorRelationship.getMountPoint() != null && descendantRelationship.getMountPoint() != null && !predecessorRelationship.getMountPoint().equals(descendantRelationship.getMountPoint()))) {
	    // Mount points must match: both null, or both non-null and equal. An empty string and null
	    // count as different here, although the message prints DEFAULT for either.
	    throw new IllegalAccessException("Nie można łaczyć dwóch związków pochodzących z różnych punktów zamontowań: " + "predecessorRelationship: " + (StringUtils.isBlank(predecessorRelationship.getMountPoint()) ? "DEFAULT" : predecessorRelationship.getMountPoint()) + "; descendantRelationship: "
	                    + (StringUtils.isBlank(descendantRelationship.getMountPoint()) ? "DEFAULT" : descendantRelationship.getMountPoint()));
	}
	// Both mount points are equal at this point, so the predecessor's stands for both.
	String mountPiont = predecessorRelationship.getMountPoint();

	// Walidacja danych wstepna OK
	MCatalog<R, N, I> result = relationshpClass.newInstance();
	result.setParent(predecessorRelationship.getParent());
	result.setChild(descendantRelationship.getChild());
	// Depth is the sum of both records, e.g. two direct links of depth 2 give 4.
	Integer depth = predecessorRelationship.getDepth() + descendantRelationship.getDepth();
	result.setMountPoint(mountPiont);
	result.setDepth(depth);
	String predecessorPath = predecessorRelationship.getPath();
	String descendantPath = descendantRelationship.getPath();
	StringBuilder sb = new StringBuilder();
	if (StringUtils.isBlank(mountPiont)) { // Bez mountPoint
	    // Without a mount point, #1#2# loses its last separator and #3#4# loses its first, and one
	    // separator joins them, giving #1#2#3#4#.
	    sb.append(predecessorPath.substring(0, predecessorPath.length() - PATH_SEPARATOR.length()));
	    sb.append(PATH_SEPARATOR);
	    sb.append(descendantPath.substring(PATH_SEPARATOR.length()));
	} else { // Z mountpoint
	    sb.append(predecessorPath.substring(0, predecessorPath.length() - PATH_SEPARATOR.length()));
	    sb.append(PATH_SEPARATOR);
	    // The whole mount:# prefix is cut from the descendant, with its length computed from the
	    // mount point, not read from the path, e.g. A:#1#2# and A:#3#4# give A:#1#2#3#4#.
	    String mountPointPath = mountPiont + MOUNT_POINT_SEPARATOR + PATH_SEPARATOR;
	    sb.append(descendantPath.substring(mountPointPath.length()));

	}

	result.setPath(sb.toString());
	return result;
    }

    /**
     * Builds a two-id path. A blank mount point (null, empty or whitespace) gives the unprefixed
     * form, so parent 1 and child 2 give #1#2#, or A:#1#2# with mount point A.
     */
    public static String buildSimplePath(Object parentId, Object childId, String mountPiont) {
	if (StringUtils.isBlank(mountPiont)) {
	    return PATH_SEPARATOR + parentId + PATH_SEPARATOR + childId + PATH_SEPARATOR;
	} else {
	    return mountPiont + MOUNT_POINT_SEPARATOR + PATH_SEPARATOR + parentId + PATH_SEPARATOR + childId + PATH_SEPARATOR;
	}
    }

    /**
     * Builds a one-id path with the same blank rule, e.g. #5# or A:#5#.
     */
    public static String buildSinglePath(Object nodeId, String mountPiont) {
	if (StringUtils.isBlank(mountPiont)) {
	    return PATH_SEPARATOR + nodeId + PATH_SEPARATOR;
	} else {
	    return mountPiont + MOUNT_POINT_SEPARATOR + PATH_SEPARATOR + nodeId + PATH_SEPARATOR;
	}
    }

}
