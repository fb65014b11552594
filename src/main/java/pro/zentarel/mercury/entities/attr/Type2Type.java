/*
 * Type2Type is a JPA entity for table IGO_DA_TYPE2TYPE, where each row links a parent TypeCode to
 * a child TypeCode and carries a depth, a path key, an optional argument, a mount point and a
 * version string. The class-level named queries read these rows, or the TypeCodes they point to,
 * by node name, path prefix and a depth window. Each query comes in a pair: one for a given mount
 * point and one for rows whose mount point is null. Instance methods copy state between instances,
 * expose the path as the id, name and value, and render the entity through converter configuration
 * loaded for its runtime class. equals and hashCode cover every stored field and treat blank
 * strings like null.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The three indexes cover the parent, child and mount point columns, which are the columns the
 * named queries below filter on. The class binds MType2Type to TypeCode as the node type and to
 * String as the id type, and that id is the path.
 */
@Entity
@Table(name = "IGO_DA_TYPE2TYPE", indexes = {
        @Index(name = "IGO_DA_TYPE2TYPE_PARENT_FK", columnList = "PARENT_ID"),
        @Index(name = "IGO_DA_TYPE2TYPE_CHILD_FK", columnList = "CHILD_ID"),
        @Index(name = "IGO_DA_TYPE2TYPE_MPOINT_FK", columnList = "MOUNT_POINT")
})
@NamedQueries({
        // Queries that test depth = 1 select the base rows of a node, while the rest keep depth in
        // the window 2 to 2 + :maxDepth, so maxDepth 3 admits depths 2, 3, 4 and 5. Every query
        // with "= :mountPoint" has a "Default" twin with "is null", because under SQL comparison
        // "= :mountPoint" never matches a NULL column. All of them share one Hibernate query cache
        // region, whose name is the same string getNamedQueryCacheName returns. The DependsNodes
        // queries without "WithoutMe" leave their child-side branch free of any depth limit. The
        // IdList queries keep only rows whose parent and child names are equal.
        @NamedQuery(name = "MType2Type.getBaseRelationship", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.child.name = :nodeId " +
                " AND t2t.depth = 1" +
                " AND t2t.mountPoint = :mountPoint",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getBaseRelationships", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.child.name = :nodeId " +
                " AND t2t.depth = 1",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getDefaultBaseRelationship", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.child.name = :nodeId " +
                " AND t2t.depth = 1" +
                " AND t2t.mountPoint is null",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllByPathStartsWith", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.path LIKE :preffix " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllByPathStartsWithForDefaultMountPoint", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.path LIKE :preffix " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllParentRelationshipsByNodeId", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.child.name = :nodeId " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultParentRelationshipsByNodeId", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.child.name = :nodeId " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllChildrenRelationshipsByNodeId", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.parent.name = :nodeId " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultChildrenRelationshipsByNodeId", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.parent.name = :nodeId " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllRelationshipsByIdList", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.parent.name = t2t.child.name " +
                " AND t2t.parent.name IN (:nodeIdList) " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultRelationshipsByIdList", query = "SELECT t2t " +
                " FROM Type2Type t2t" +
                " WHERE t2t.parent.name = t2t.child.name " +
                " AND t2t.parent.name IN (:nodeIdList) " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null" +
                " ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDependsNodesByNodesCollection", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent IN (:nodeList) " +
                "AND t2t.mountPoint = :mountPoint) ",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultDependsNodesByNodesCollection", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent IN (:nodeList) " +
                "AND t2t.mountPoint is null) ",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDependsNodesByNodesWithoutMeCollection", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultDependsNodesByNodesWithoutMeCollection", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent IN (:nodeList) " +
                "AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDependsNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child = :node AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent = :node AND t2t.mountPoint = :mountPoint) ",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultDependsNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (SELECT t2t.parent.name FROM Type2Type t2t " +
                "WHERE t2t.child = :node AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null) " +
                " OR c.name in (SELECT t2t.child.name FROM Type2Type t2t " +
                "WHERE t2t.parent = :node AND t2t.mountPoint is null) ",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllChildrenNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (" +
                " SELECT t2t.child.name " +
                " FROM Type2Type t2t " +
                " WHERE t2t.parent = :node " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultChildrenNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (" +
                " SELECT t2t.child.name " +
                " FROM Type2Type t2t " +
                " WHERE t2t.parent = :node " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllParentsNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (" +
                " SELECT t2t.parent.name " +
                " FROM Type2Type t2t " +
                " WHERE t2t.child = :node " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultParentsNodes", query = "SELECT c " +
                "FROM TypeCode c " +
                " WHERE c.name in (" +
                " SELECT t2t.parent.name " +
                " FROM Type2Type t2t " +
                " WHERE t2t.child = :node " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint is null)",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDependsRelationshipsByNodesCollection", query = "SELECT t2t " +
                "FROM Type2Type t2t  " +
                "WHERE (t2t.child IN (:nodeList) AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)  AND t2t.mountPoint = :mountPoint)" +
                " OR (t2t.parent IN (:nodeList)  AND t2t.mountPoint = :mountPoint) " +
                "ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultDependsRelationshipsByNodesCollection", query = "SELECT t2t " +
                "FROM Type2Type t2t  " +
                "WHERE (t2t.child IN (:nodeList) AND t2t.depth BETWEEN 2 AND (2 + :maxDepth) AND t2t.mountPoint is null)" +
                " OR (t2t.parent IN (:nodeList) AND t2t.mountPoint is null) " +
                "ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDependsRelationshipsByNodesWithoutMeCollection", query = "SELECT t2t " +
                "FROM Type2Type t2t  " +
                "WHERE (t2t.child IN (:nodeList) AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint) " +
                "OR (t2t.parent IN (:nodeList) " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth)" +
                " AND t2t.mountPoint = :mountPoint)  " +
                "ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        ),
        @NamedQuery(name = "MType2Type.getAllDefaultDependsRelationshipsByNodesWithoutMeCollection", query = "SELECT t2t " +
                "FROM Type2Type t2t  " +
                "WHERE (t2t.child IN (:nodeList) AND t2t.depth BETWEEN 2 AND (2 + :maxDepth) AND t2t.mountPoint is null) " +
                "OR (t2t.parent IN (:nodeList) " +
                " AND t2t.depth BETWEEN 2 AND (2 + :maxDepth) AND t2t.mountPoint is null)  " +
                "ORDER BY t2t.path",
                hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MType2Type.NamedQueryCacheName")}
        )
})
@NameRepresentation(referencedFieldName = "r.path")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class Type2Type implements MType2Type<Type2Type, TypeCode, String> {

    // A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
    // the fields stay compatible.
    private static final long serialVersionUID = 8310708343454253145L;

    // The path is the primary key: it must be non-null and at most 255 characters long. getId,
    // getName and getValue all return it, and the queries that use ORDER BY sort on it. The
    // getAllByPathStartsWith queries apply LIKE to this column and add no wildcard themselves, so
    // the caller must pass a pattern such as a prefix followed by %.
    @Id
    @Column(name = "PATH", nullable = false, length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    // PARENT_ID joins to the NAME column of TypeCode, which is why the queries filter on
    // parent.name. The link is loaded eagerly with each row and must not be null in the database.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "PARENT_ID", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCode parent;

    // CHILD_ID joins to TypeCode.NAME in the same way as the parent link, and it is also loaded
    // eagerly and non-nullable.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "CHILD_ID", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCode child;

    // The depth is the value the queries test, either as exactly 1 or as a window starting at 2.
    // The column allows null, and a null depth never falls inside a BETWEEN range.
    @Column(name = "DEPTH")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer depth;

    // This is a free argument of up to 128 characters. equals and hashCode treat a blank value the
    // same as null.
    @Column(name = "ARG1", length = 128)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String arg1;

    // A null mount point puts the row in the set that the "Default" queries read, while a non-null
    // value is matched exactly by the other queries.
    @Column(name = "MOUNT_POINT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String mountPoint;

    // This is a plain VERSION column holding a string. It has no JPA @Version annotation, so it
    // plays no part in optimistic locking.
    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    // JPA requires a no-argument constructor to build instances when it loads rows.
    public Type2Type() {
    }

    // Each TypeCase is reduced to its TypeCode through getCode, and a null argument leaves that
    // side null instead of failing.
    public Type2Type(TypeCase parent, TypeCase child, Integer depth, String path, String arg1, String mountPoint, String version) {
        this.parent = parent != null ? parent.getCode() : null;
        this.child = child != null ? child.getCode() : null;
        this.depth = depth;
        this.path = path;
        this.arg1 = arg1;
        this.mountPoint = mountPoint;
        this.publishVersion = version;
    }

    // The TypeCode references are stored as given, so the new instance shares them with the
    // caller.
    public Type2Type(TypeCode parent, TypeCode child, Integer depth, String path, String arg1, String mountPoint, String version) {
        this.parent = parent;
        this.child = child;
        this.depth = depth;
        this.path = path;
        this.arg1 = arg1;
        this.mountPoint = mountPoint;
        this.publishVersion = version;
    }

    @Override
    public Type2Type copy() {
        // The parent and child are each replaced by their own copy(), so the copy does not share
        // those objects with this instance. The string and Integer fields can be shared because
        // they are immutable.
        return new Type2Type(
                this.parent != null ? parent.copy() : null,
                this.child != null ? child.copy() : null,
                this.depth,
                this.path,
                this.arg1,
                this.mountPoint,
                this.publishVersion);
    }

    // This method overwrites every field of this instance from the source and returns this, so
    // calls can be chained. A null source throws NullPointerException on the first field access.
    @Override
    public Type2Type copy(Type2Type source) {
        this.parent = source.parent != null ? source.parent
                .copy() : null;
        this.child = source.child != null ? source.child
                .copy() : null;
        this.depth = source.depth;
        this.path = source.path;
        this.arg1 = source.arg1;
        this.mountPoint = source.mountPoint;
        this.publishVersion = source.publishVersion;
        return this;
    }

    @Override
    public void copyTo(Type2Type target) {
        // When both sides already hold a parent, the state is copied into the target's existing
        // TypeCode, so that object keeps its identity. When only this side has one, the target
        // gets a fresh copy, and when this side has none, the target's parent is cleared.
        if (target.parent != null && this.parent != null) {
            this.parent.copyTo(target.parent);
        } else if (this.parent != null) {
            target.parent = this.parent.copy();
        } else {
            target.parent = null;
        }
        // The child goes through the same three cases: copy into the existing object, create a
        // fresh copy, or clear the target's child.
        if (target.child != null && this.child != null) {
            this.child.copyTo(target.child);
        } else if (this.child != null) {
            target.child = this.child.copy();
        } else {
            target.child = null;
        }
        target.depth = this.depth;
        target.path = this.path;
        target.arg1 = this.arg1;
        target.mountPoint = this.mountPoint;
        target.publishVersion = this.publishVersion;
    }

    // The method starts from copy() and then replaces the parent and child with new TypeCode
    // instances filled by fullCopyTo. The result's related objects therefore reflect fullCopyTo
    // rather than the shallower TypeCode.copy.
    public Type2Type fullCopy() {
        Type2Type result = this.copy();
        if (this.getParent() != null) {
            TypeCode copy = new TypeCode();
            this.getParent().fullCopyTo(copy);
            result.setParent(copy);
        }
        if (this.getChild() != null) {
            TypeCode copy = new TypeCode();
            this.getChild().fullCopyTo(copy);
            result.setChild(copy);
        }
        return result;
    }

    // The name is derived from the path and left out of JSON output. setName below changes
    // nothing.
    @JsonIgnore
    public String getName() {
        return getPath();
    }

    // The value is the path as well, which lets name/value pair handling such as toXMLItem treat
    // the path as both parts.
    @JsonIgnore
    public String getValue() {
        return getPath();
    }

    // The argument is ignored, so getName keeps returning the path.
    public void setName(String name) {
    }

    public void setValue(String value) {
        // A value that is null, empty or whitespace only is rejected with IllegalArgumentException
        // before it can become the primary key. Any other value replaces the path, and through it
        // the id.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        this.path = value;
    }

    @Deprecated
    public String toXMLItem() {
        // The name/value pair is rendered as an XML item by NameValuePair2XMLUtils.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // The field configuration is loaded for getClass(), so a subclass is rendered with its own
        // configuration. The given args are passed to the converter, and a MercuryException from
        // either step reaches the caller.
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getCatalogInterfaceName() {
        // This is a constant interface name. Aegis and Jackson both skip it when they serialize
        // the entity.
        return "MType2Type";
    }

    public String getArg1() {
        return this.arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    @Override
    @IgnoreProperty
    @JsonIgnore
    public String getParentId() {
        // The result is null when there is no parent and also when the parent's id is null.
        // Otherwise it is the parent's id.
        return parent != null ? (parent.getId() != null ? parent.getId() : null) : null;
    }

    // The parent id is always read from the parent object, so this setter changes nothing.
    public void setParentId(String parentId) {
    }

    @Override
    @IgnoreProperty
    @JsonIgnore
    public String getChildId() {
        // The result is null when there is no child or when the child's id is null, and otherwise
        // it is the child's id.
        return child != null ? (child.getId() != null ? child.getId() : null) : null;
    }

    // The child id is always read from the child object, so this setter changes nothing.
    public void setChildId(String childId) {
    }

    @Override
    public TypeCode getParent() {
        return parent;
    }

    @Override
    public void setParent(TypeCode parent) {
        this.parent = parent;
    }

    @Override
    public TypeCode getChild() {
        return child;
    }

    @Override
    public void setChild(TypeCode child) {
        this.child = child;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    // The id is the path, which matches the String id type and the @Id field.
    @Override
    public String getId() {
        return this.getPath();
    }

    // This passes straight to setPath. Unlike setValue, it does not reject a blank path.
    @Override
    public void setId(String path) {
        this.setPath(path);
    }

    // This returns the cache region name used in every named query's hint.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MType2Type.NamedQueryCacheName";
    }

    public String getMountPoint() {
        return mountPoint;
    }

    // Setting null moves the row into the set read by the "Default" queries.
    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setPublishVersion(String version) {
        this.publishVersion = version;
    }

    // Each of the seven terms is folded in as result = 31 * result + term, and the int arithmetic
    // wraps on overflow.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A blank arg1 contributes 0, so null, "" and "  " hash alike, which matches equals
        // treating them as equal.
        result = prime * result + (StringUtils.isBlank(arg1) ? 0 : arg1.hashCode());
        // The child is hashed through its id rather than the TypeCode object, and a missing child
        // or id contributes 0.
        result = prime * result + ((getChildId() == null) ? 0 : getChildId().hashCode());
        result = prime * result + ((depth == null) ? 0 : depth.hashCode());
        result = prime * result + (StringUtils.isBlank(mountPoint) ? 0 : mountPoint.hashCode());
        // The parent is hashed through its id in the same way, contributing 0 when the parent or
        // its id is missing.
        result = prime * result + ((getParentId() == null) ? 0 : getParentId().hashCode());
        // The blank checks on path, mountPoint and publishVersion give null and whitespace-only
        // values the same hash, in line with equals.
        result = prime * result + (StringUtils.isBlank(path) ? 0 : path.hashCode());
        result = prime * result + (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes must match exactly, so an instance of any subclass never equals a plain
        // Type2Type.
        if (getClass() != obj.getClass())
            return false;
        Type2Type other = (Type2Type) obj;
        // When arg1 is blank, the other's arg1 must be blank too, so null equals "  ". Otherwise
        // the strings must match exactly, so "a" differs from "a ".
        if (StringUtils.isBlank(this.arg1)) {
            if (StringUtils.isNotBlank(other.arg1))
                return false;
        } else if (!arg1.equals(other.arg1))
            return false;
        // The children are first compared with TypeCode.equals, and a null child only matches a
        // null child.
        if (this.child == null) {
            if (other.child != null)
                return false;
        } else if (!this.child.equals(other.child)) {
            return false;
        }

        // After TypeCode.equals passes, the child ids must also be equal. Two children whose ids
        // are both null pass this step.
        if (getChild() == null) {
            if (other.getChild() != null)
                return false;
        } else {
            if (getChild() != null && other.getChild() == null)
                return false;
            if (getChild().getId() == null) {
                if (other.getChild().getId() != null)
                    return false;
            } else if (!getChild().getId().equals(other.getChild().getId()))
                return false;
        }

        // Depth uses Integer.equals, so null matches only null and the value 2 matches only 2.
        if (depth == null) {
            if (other.depth != null)
                return false;
        } else if (!depth.equals(other.depth))
            return false;
        // A blank mount point matches only another blank or null mount point, so "" and null count
        // as the same set here.
        if (StringUtils.isBlank(this.mountPoint)) {
            if (StringUtils.isNotBlank(other.mountPoint))
                return false;
        } else if (!this.mountPoint.equals(other.mountPoint)) {
            return false;
        }

        // The parents are compared with TypeCode.equals, and null matches only null.
        if (this.parent == null) {
            if (other.parent != null)
                return false;
        } else if (!this.parent.equals(other.parent)) {
            return false;
        }

        // As with the child, the parent ids must match as well, and two parents whose ids are both
        // null are accepted.
        if (getParent() == null) {
            if (other.getParent() != null)
                return false;
        } else {
            if (getParent() != null && other.getParent() == null)
                return false;
            if (getParent().getId() == null) {
                if (other.getParent().getId() != null)
                    return false;
            } else if (!getParent().getId().equals(other.getParent().getId()))
                return false;
        }

        // The path is compared with the blank-as-null rule, so two instances whose paths are both
        // blank can be equal.
        if (StringUtils.isBlank(this.path)) {
            if (StringUtils.isNotBlank(other.path))
                return false;
        } else if (!this.path.equals(other.path)) {
            return false;
        }

        // The version follows the same blank-as-null rule as the other string fields.
        if (StringUtils.isBlank(this.publishVersion)) {
            if (StringUtils.isNotBlank(other.publishVersion))
                return false;
        } else if (!this.publishVersion.equals(other.publishVersion)) {
            return false;
        }

        // Reaching this point means all seven fields passed their checks.
        return true;
    }

}
