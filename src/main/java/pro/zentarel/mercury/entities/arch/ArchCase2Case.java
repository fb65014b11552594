/*
 * Stores one relation row in ARCH_DA_CASE2CASE that links a parent ArchCase to a child ArchCase.
 * Each row also holds the depth between them, a path string that is the primary key, audit data,
 * and an optional mount point. The named queries read these rows by node id, node list or path
 * prefix. Each query that binds a mountPoint parameter has a twin with Default in its name that
 * instead matches rows whose mount point is null. The path is the identity for the id and
 * name/value contracts. The copy methods clone the linked cases and users through their own copy
 * methods, while equals and hashCode compare those links by id only.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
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
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 *
 * Relacja jeden do wielu
 *
 */
@Entity
@Table(
        name="ARCH_DA_CASE2CASE",
        indexes={
                @Index(name="ARCH_DA_CASE2CASE_PARENT_FK", columnList="PARENT_ID"),
                @Index(name="ARCH_DA_CASE2CASE_CHILD_FK", columnList="CHILD_ID"),
                @Index(name="ARCH_DA_CASE2CASE_MPOINT_FK", columnList="MOUNT_POINT")
        }
)
@NamedQueries({
        // Only the base-node queries read depth 1 rows, and they look them up by child id. The
        // other queries keep depth in the inclusive range 2 to 2 + maxDepth, so maxDepth 0 selects
        // depth 2 only and maxDepth 3 selects depths 2 to 5. The Depends queries without WithoutMe
        // apply that range only to rows matched by child and take rows matched by parent at any
        // depth; the WithoutMe variants apply it to both. The ByIdList queries keep only rows
        // whose parent and child ids are equal. The path-prefix queries are the only ones marked
        // cacheable.
        @NamedQuery(name = "ACase2Case.getBaseNode",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.child.id = :nodeId "
                        + " AND c2c.depth = 1 AND c2c.mountPoint = :mountPoint",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getDefaultBaseNode",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.child.id = :nodeId "
                        + " AND c2c.depth = 1 AND c2c.mountPoint is null",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllByPathStartsWith",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.path LIKE :preffix "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path",
                hints = {
                        @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName"),
                        @QueryHint(name="org.hibernate.cacheable", value="true")
                }

        ),
        @NamedQuery(name = "ACase2Case.getAllByPathStartsWithForDefaultMountPoint",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.path LIKE :preffix "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path",
                hints = {
                        @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName"),
                        @QueryHint(name="org.hibernate.cacheable", value="true")
                }

        ),
        @NamedQuery(name = "ACase2Case.getAllParentRelationshipsByNodeId",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.child.id = :nodeId "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllChildrenRelationshipsByNodeId",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.parent.id = :nodeId "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllRelationshipsByIdList",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.parent.id = c2c.child.id "
                        + " AND c2c.parent.id IN (:nodeIdList) "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDependsNodesByNodesCollection",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent IN (:nodeList) AND c2c.mountPoint = :mountPoint) ",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDependsNodesByNodesWithoutMeCollection",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDependsNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child = :node AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent = :node AND c2c.mountPoint = :mountPoint) ",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllChildrenNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.child.id "
                        + " FROM ArchCase2Case c2c "
                        + " WHERE c2c.parent = :node "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllParentsNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id "
                        + " FROM ArchCase2Case c2c "
                        + " WHERE c2c.child = :node "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDependsRelationshipsByNodesCollection",
                query = "SELECT c2c FROM ArchCase2Case c2c "
                        + " WHERE (c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + "OR (c2c.parent IN (:nodeList) AND c2c.mountPoint = :mountPoint) "
                        + "ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDependsRelationshipsByNodesWithoutMeCollection",
                query = "SELECT c2c FROM ArchCase2Case c2c "
                        + " WHERE (c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + "OR (c2c.parent IN (:nodeList) "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) "
                        + " ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        // JW przypadku domyślnego punktu montowania
        @NamedQuery(name = "ACase2Case.getAllDefaultParentRelationshipsByNodeId",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.child.id = :nodeId "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultChildrenRelationshipsByNodeId",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.parent.id = :nodeId "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultRelationshipsByIdList",
                query = "SELECT c2c  "
                        + "FROM ArchCase2Case c2c "
                        + "WHERE c2c.parent.id = c2c.child.id "
                        + " AND c2c.parent.id IN (:nodeIdList) "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultDependsNodesByNodesCollection",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent IN (:nodeList) AND c2c.mountPoint is null)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultDependsNodesByNodesWithoutMeCollection",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultDependsNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id FROM ArchCase2Case c2c WHERE c2c.child = :node AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + " OR c.id in (SELECT c2c.child.id FROM ArchCase2Case c2c WHERE c2c.parent = :node AND c2c.mountPoint is null) ",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultChildrenNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.child.id "
                        + " FROM ArchCase2Case c2c "
                        + " WHERE c2c.parent = :node "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultChildrenNodesWithTheTypeCode",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.child.id "
                        + " FROM ArchCase2Case c2c "
                        + " WHERE c2c.parent = :node "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + "AND c.type.code.name = :typeCode",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultParentsNodes",
                query = "SELECT c FROM ArchCase c "
                        + " WHERE c.id in (SELECT c2c.parent.id "
                        + " FROM ArchCase2Case c2c "
                        + " WHERE c2c.child = :node "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultDependsRelationshipsByNodesCollection",
                query = "SELECT c2c FROM ArchCase2Case c2c "
                        + " WHERE (c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + "OR (c2c.parent IN (:nodeList)  AND c2c.mountPoint is null) "
                        + "ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName")),
        @NamedQuery(name = "ACase2Case.getAllDefaultDependsRelationshipsByNodesWithoutMeCollection",
                query = "SELECT c2c FROM ArchCase2Case c2c "
                        + " WHERE (c2c.child IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + "OR (c2c.parent IN (:nodeList) "
                        + " AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) "
                        + " ORDER BY c2c.path",
                hints = @QueryHint(name="org.hibernate.cacheRegion", value="ACase2Case.NamedQueryCacheName"))
})
@NameRepresentation(referencedFieldName = "r.path")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCase2Case implements ACase2Case<ArchCase2Case, String, ArchCase, Long, ParamDefinition, SystemUser, ArchCaseHistoryStream>{

    private static final long serialVersionUID = -5262628134781112580L;

    // The path is the primary key and cannot be null; getId, getName and getValue all return it.
    // The path-prefix queries match it with LIKE :preffix, so the caller must put the wildcard
    // into the parameter, for example a value ending in %. Without a wildcard, only an equal path
    // matches.
    @Id
    @Column(name = "PATH",
            nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String path;

    public String getPath() {
        return path;
    }

    // Accepts any value, including null or blank, as does setId. Only setValue rejects blank keys.
    public void setPath(String path) {
        this.path = path;
    }

    // Required link to the parent case. JPA fetches a ManyToOne eagerly by default, so loading a
    // row also loads this case. equals and hashCode look only at its id.
    @ManyToOne
    @JoinColumn(name = "PARENT_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchCase parent;

    // Required link to the child case, fetched eagerly like the parent. The base-node and
    // by-node-id parent queries filter on its id.
    @ManyToOne
    @JoinColumn(name = "CHILD_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchCase child;

    // Cannot be null. Depth 1 rows are read only by the base-node queries, and all other queries
    // require a depth of at least 2.
    @Column(name = "DEPTH",
            nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer depth;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Lazily fetched, so it may be loaded on first access. A refresh of this row cascades to the
    // user. equals and hashCode read only the user's id through getCreatedById.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    // Same fetch and cascade rules as createdBy. hashCode reads its id through
    // getLastModifiedById.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;

    @Column(name = "MODIFY_COMMENT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    // The Default queries select rows where this column is null; the other queries bind it as a
    // parameter. equals and hashCode treat a blank value the same as null.
    @Column(name = "MOUNT_POINT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String mountPoint;

    // Stores every argument as given, without copying. copy() relies on this and passes in copies
    // it has already made.
    public ArchCase2Case(ArchCase parent, ArchCase child, Integer depth, String path, Calendar createDate, SystemUser createdBy, Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment, String mountPoint) {
        this.parent = parent;
        this.child = child;
        this.depth = depth;
        this.path = path;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
        this.mountPoint = mountPoint;
    }

    // No-argument constructor required by JPA to instantiate the entity when reading rows.
    public ArchCase2Case(){

    }

    // Builds an archive row from a Case2Case. Scalar fields, dates and both users are taken from
    // case2Case, which must not be null. The users and calendars are shared by reference, not
    // cloned. Parent and child come from the arguments rather than from case2Case, so the caller
    // supplies the matching ArchCase records.
    public ArchCase2Case(Case2Case case2Case, ArchCase parent, ArchCase child) {
        this.setCreateDate(case2Case.getCreateDate());
        this.setCreatedBy(case2Case.getCreatedBy());
        this.setChild(child);
        this.setParent(parent);
        this.setDepth(case2Case.getDepth());
        this.setLastModifiedBy(case2Case.getLastModifiedBy());
        this.setLastModifyDate(case2Case.getLastModifyDate());
        this.setModifyComment(case2Case.getModifyComment());
        this.setPath(case2Case.getPath());
		this.setMountPoint(case2Case.getMountPoint());
    }

    // Overwrites every field of this instance with the values of source, which must not be null.
    // Linked cases and users are replaced by fresh copies, while strings, depth and calendars are
    // shared. Returns this so the call can be chained.
    @Override
    public ArchCase2Case copy(ArchCase2Case source) {
        this.parent = source.parent != null ? source.parent.copy() : null;
        this.child = source.child != null ? source.child.copy() : null;
        this.depth = source.depth;
        this.path = source.path;
        this.createDate = source.createDate;
        this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
        this.lastModifyDate = source.lastModifyDate;
        this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
        this.modifyComment = source.modifyComment;
        this.mountPoint = source.mountPoint;
        return this;
    }

    // Builds a new instance through the full constructor. Linked cases and users are copied, and
    // the calendars are the same objects as in this instance.
    @Override
    public ArchCase2Case copy() {
        return new ArchCase2Case(this.parent != null ? this.parent.copy() : null, this.child != null ? this.child.copy() : null, this.depth, this.path, this.createDate, this.createdBy != null ? this.createdBy.copy() : null, this.lastModifyDate, this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null, this.modifyComment, this.mountPoint);
    }

    // Unlike copy(source), this keeps the nested objects the target already holds and copies into
    // them. Any other reference to target.parent therefore sees the new values. A fresh copy is
    // made only when the target slot is empty, and the slot is cleared when this instance has no
    // value. For example, if the target has a parent and this has none, target.parent becomes
    // null.
    @Override
    public void copyTo(ArchCase2Case target) {
        // Three cases: both present means copy in place, only the source present means a new copy,
        // and no source parent means null.
        if (target.parent != null && this.parent != null)
            this.parent.copyTo(target.parent);
        else if (this.parent != null)
            target.parent = this.parent.copy();
        else
            target.parent = null;

        if (target.child != null && this.child != null)
            this.child.copyTo(target.child);
        else if (this.child != null)
            target.child = this.child.copy();
        else
            target.child = null;

        // Scalars and calendars are assigned by reference. Because Calendar is mutable, changing
        // one afterwards also changes the other instance.
        target.depth = this.depth;
        target.path = this.path;
        target.createDate = this.createDate;

        // Users follow the same three-way rule as parent and child.
        if (target.createdBy != null && this.createdBy != null)
            this.createdBy.copyTo(target.createdBy);
        else if (this.createdBy != null)
            target.createdBy = this.createdBy.copy();
        else
            target.createdBy = null;

        target.lastModifyDate = this.lastModifyDate;

        if (target.lastModifiedBy != null && this.lastModifiedBy != null)
            this.lastModifiedBy.copyTo(target.lastModifiedBy);
        else if (this.lastModifiedBy != null)
            target.lastModifiedBy = this.lastModifiedBy.copy();
        else
            target.lastModifiedBy = null;

        // The mount point is copied as is, so a null value also moves the target to the default
        // mount point.
        target.modifyComment = this.modifyComment;
        target.mountPoint = this.mountPoint;
    }

    // The name is the path, so it is hidden from JSON to avoid writing the key twice.
    @JsonIgnore
    public String getName() {
        return getPath();
    }

    // The value of the name/value pair is also the path, and like getName it is hidden from JSON.
    @Override
    @JsonIgnore
    public String getValue() {
        return getPath();
    }

    // The name is derived from the path, so assignments are ignored. Change it through setValue,
    // setPath or setId.
    public void setName(String name) {
        // do nothing
    }

    // Changes the primary key. Null, empty or whitespace-only input, for example "  ", raises
    // IllegalArgumentException and leaves the path unchanged.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }

        this.path = value;
    }

    // Builds the XML item through NameValuePair2XMLUtils from this instance's name/value pair and
    // returns it as text.
    @Deprecated
    public String toXMLItem(){
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public SystemUser getLastModifiedBy() {
        return lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(SystemUser lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    // Delegates the history to the parent case. It returns null, not an empty set, when there is
    // no parent, so callers must check for null.
    public Set<ArchCaseHistoryStream> getHistoryStream() {
        if(getParent()!=null){
            return getParent().getHistoryStream();
        }
        return null;
    }

    // Loads the field configuration for the runtime class and passes it, with args, to an
    // Entity2StringConverter. The raw cast lets the converter be typed over MEntity. Configuration
    // errors surface as MercuryException.
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    @Override
    public ArchCase getParent() {
        return parent;
    }

    @Override
    public void setParent(ArchCase parent) {
        this.parent = parent;
    }

    @Override
    public ArchCase getChild() {
        return child;
    }

    @Override
    public void setChild(ArchCase child) {
        this.child = child;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    // Null-safe id of the parent. It is null when there is no parent or when the parent has no id
    // yet, and it is hidden from JSON and Aegis.
    @Override
    @IgnoreProperty
    @JsonIgnore
    public Long getParentId() {
        return parent != null ? parent.getId() : null;
    }

    // Null-safe id of the child, with the same null cases as getParentId.
    @Override
    @IgnoreProperty
    @JsonIgnore
    public Long getChildId() {
        return child != null ? child.getId() : null;
    }

    // Returns the simple name of the ACase2Case interface, "ACase2Case", not the name of this
    // class.
    @IgnoreProperty
    @JsonIgnore
    public String getCatalogInterfaceName() {
        return ACase2Case.class.getSimpleName();
    }

    // The entity id is the path, so it can change through setValue, setPath or setId.
    @Override
    public String getId() {
       return getPath();
    }

    @Override
    public void setId(String path) {
        setPath(path);
    }

    // Yields "ACase2Case.NamedQueryCacheName", the same string used as the cache region hint on
    // every named query above. If either one is renamed, both must change together.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName(){
        return ACase2Case.class.getSimpleName()+".NamedQueryCacheName";
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    // Hashes the same data that equals compares: linked cases and users by id only, and blank
    // strings counted as 0. A null modifyComment and one of "  " therefore hash alike, just as
    // they compare equal. The int arithmetic wraps silently on overflow.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getChildId() == null) ? 0 : getChildId().hashCode());
        result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
        result = prime * result + ((depth == null) ? 0 : depth.hashCode());
        result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
        result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
        result = prime * result + (StringUtils.isBlank(mountPoint) ? 0 : mountPoint.hashCode());
        result = prime * result + ((getParentId() == null) ? 0 : getParentId().hashCode());
        result = prime * result + (StringUtils.isBlank(path) ? 0 : path.hashCode());
        // One local variable is reused for both user ids so that each getter is called only once
        // per step.
        Long subId = getCreatedById();
        result = prime * result + ((subId == null) ? 0 : subId.hashCode());
        subId = getLastModifiedById();
        result = prime * result + ((subId == null) ? 0 : subId.hashCode());
        return result;
    }

    // Returns null when there is no creator or the creator has no id.
    private Long getCreatedById() {
        return getCreatedBy() != null ? getCreatedBy().getId() : null;
    }

    // Returns null when there is no modifier or the modifier has no id.
    private Long getLastModifiedById() {
        return getLastModifiedBy() != null ? getLastModifiedBy().getId() : null;
    }

    // Requires exactly the same runtime class, so a subclass instance is never equal to this
    // class. Linked cases and users count as equal when their ids match, even if their other
    // fields differ. Two links with null ids also count as equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ArchCase2Case other = (ArchCase2Case) obj;
        // Both children null means equal, and only the other child null means not equal. Otherwise
        // the child ids are compared, with two null ids treated as equal.
        if (getChild() == null) {
            if (other.getChild() != null)
                return false;
        } else if ( (getChild() != null && other.getChild() == null) ||
                (getChild().getId() == null ? other.getChild().getId() != null : !getChild().getId().equals(other.getChild().getId())) ){
            return false;
        }
        // Calendar.equals is used, which compares more than the time value alone.
        if (createDate == null) {
            if (other.createDate != null)
                return false;
        } else if (!createDate.equals(other.createDate))
            return false;
        // Creators are compared by id only, using the same null rules as the child.
        if (getCreatedBy() == null) {
            if (other.getCreatedBy() != null)
                return false;
        } else if ( (getCreatedBy() != null && other.getCreatedBy() == null) ||
                (getCreatedBy().getId() == null ? other.getCreatedBy().getId() != null : !getCreatedBy().getId().equals(other.getCreatedBy().getId())) ){
            return false;
        }
        if (depth == null) {
            if (other.depth != null)
                return false;
        } else if (!depth.equals(other.depth))
            return false;
        // Modifiers are compared by id only, using the same null rules.
        if (getLastModifiedBy() == null) {
            if (other.getLastModifiedBy() != null)
                return false;
        } else if ( (getLastModifiedBy() != null && other.getLastModifiedBy() == null) ||
                (getLastModifiedBy().getId() == null ? other.getLastModifiedBy().getId() != null : !getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId())) ){
            return false;
        }
        if (lastModifyDate == null) {
            if (other.lastModifyDate != null)
                return false;
        } else if (!lastModifyDate.equals(other.lastModifyDate))
            return false;
        // A blank comment matches null or any other blank comment. For example, "" equals null,
        // but "a" does not equal " ".
        if (StringUtils.isBlank(modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment))
                return false;
        } else if (!modifyComment.equals(other.modifyComment))
            return false;
        // The mount point uses the same blank rule, so a blank value and null count as the same
        // default mount point here.
        if (StringUtils.isBlank(mountPoint)) {
            if (StringUtils.isNotBlank(other.mountPoint))
                return false;
        } else if (!mountPoint.equals(other.mountPoint))
            return false;
        // Parents are compared by id, using the same null rules as the child.
        if (getParent() == null) {
            if (other.getParent() != null)
                return false;
        } else if ( (getParent() != null && other.getParent() == null) ||
                (getParent().getId() == null ? other.getParent().getId() != null : !getParent().getId().equals(other.getParent().getId())) ){
            return false;
        }
        // The path uses the blank rule too. For two saved rows it alone decides identity, but
        // equals still checks every other field.
        if (StringUtils.isBlank(path)) {
            if (StringUtils.isNotBlank(other.path))
                return false;
        } else if (!path.equals(other.path))
            return false;
        return true;
    }
}
