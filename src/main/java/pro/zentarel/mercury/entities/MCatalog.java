package pro.zentarel.mercury.entities;

import pl.slawas.entities.NameValuePair;
import pl.vallaria.filter.api.ICopyable;

/**
 * Relationship of a catalog (hierarchy) of nodes of type {@code C} with key {@code I}.
 * Each row links a parent to a child at a given mount point;
 * the key of the relationship is its path (e.g. {@code #1#2#} or
 * {@code MOUNT_POINT:#1#2#}), the depth is the number of nodes on the path (the base
 * row of a node has depth 1). The paths are built by
 * {@link pro.zentarel.mercury.entities.helpers.CatalogHelper}.
 *
 * @param <R>
 *            relationship class (implementation)
 * @param <C>
 *            node class
 * @param <I>
 *            node key type
 */
public interface MCatalog<R, C extends MIdModifier<I>, I> extends MIdModifier<String>, ICopyable<R>, NameValuePair {

    /**
     * Parent and child are both nodes of class C; the relationship itself is keyed by its String
     * path.
     */
    C getParent();

    void setParent(C parent);

    C getChild();

    void setChild(C child);

    /**
     * @return the parent's key (the type depends on the implementation, usually {@code I})
     */
    Object getParentId();

    /**
     * @return the child's key (the type depends on the implementation, usually {@code I})
     */
    Object getChildId();

    /**
     * @return path of the relationship, e.g. {@code #1#2#} or {@code MP:#1#2#}
     */
    String getPath();

    void setPath(String path);

    /**
     * @return number of nodes on the path
     */
    Integer getDepth();

    /**
     * Counts nodes, not separators: path #1#2# has depth 2, and the base row #1# has depth 1.
     */
    void setDepth(Integer depth);

    /**
     * @return the mount point; {@code null} means the default one
     */
    String getMountPoint();

    /**
     * A mount point other than the default can appear as a prefix of the path, as in MP:#1#2#.
     */
    void setMountPoint(String mountPoint);
}
