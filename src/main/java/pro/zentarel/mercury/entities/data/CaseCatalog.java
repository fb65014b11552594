/*
 * Maps one row of a table that links a parent CaseRootVersion to a child CaseRootVersion, with a
 * depth, a path that serves as the primary key, an optional mount point, and audit data on who
 * created or changed the link and when. The named queries declared on the class read either these
 * rows or the latest versions of the linked cases. Most of them come in pairs: one matches a given
 * mount point and the other matches rows whose mount point is null. The copy methods clone a row
 * and deep-copy the linked entities through their own copy and copyTo methods. equals and hashCode
 * compare linked entities only by id and treat blank strings like null, so the two methods must
 * change together.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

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
import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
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
 * Indexes cover both foreign-key columns and MOUNT_POINT, the columns the named queries filter on.
 * Each query that takes :mountPoint has a Default twin using 'mountPoint is null', because in JPQL
 * '= :mountPoint' with a null parameter matches no row; callers must choose the Default variant
 * when the mount point is null. Depth filters are written 'BETWEEN 2 AND (2 + :maxDepth)' and
 * include both ends. With maxDepth 0 only depth 2 is kept; with maxDepth 3, depths 2 to 5 are
 * kept. The base-relationship queries instead take depth 1 only.
 */
@Entity
@Table(name = "IGO_DA_CASE2CASE", indexes = {
		@Index(name = "IGO_DA_CASE2CASE_PARENT_FK", columnList = "PARENT_ID"),
		@Index(name = "IGO_DA_CASE2CASE_CHILD_FK", columnList = "CHILD_ID"),
		@Index(name = "IGO_DA_CASE2CASE_MPOINT_FK", columnList = "MOUNT_POINT") })
@NamedQueries({
		// pobranie bazowej relacji (tylko bezposrednich relacji), tu musi byc warunek (mountPoint)
		@NamedQuery(name = "MCase2Case.getBaseRelationship", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.child.id = :nodeId  AND c2c.depth = 1 AND c2c.mountPoint = :mountPoint", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getBaseRelationships", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.child.id = :nodeId  AND c2c.depth = 1", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getDefaultBaseRelationship", query = "SELECT c2c  FROM CaseCatalog c2c WHERE c2c.child.id = :nodeId  AND c2c.depth = 1 AND c2c.mountPoint is null", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),

		// pobranie wszystkich relacji na podstawie sciezki (wyniki sa cache-owane)
		@NamedQuery(name = "MCase2Case.getAllByPathStartsWith", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.path LIKE :preffix  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "MCase2Case.getAllByPathStartsWithForDefaultMountPoint", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.path LIKE :preffix  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),

		// pobranie relacji danego node-a
		@NamedQuery(name = "MCase2Case.getAllParentRelationshipsByNodeId", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.child.id = :nodeId  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllChildrenRelationshipsByNodeId", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.parent.id = :nodeId  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllRelationshipsByIdList", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.parent.id = c2c.child.id  AND c2c.parent.id IN (:nodeIdList)  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDependsNodesByNodesCollection", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id IN (:nodeList) AND c2c.mountPoint = :mountPoint) ", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),

		@NamedQuery(name = "MCase2Case.getAllDependsNodesByNodesWithoutMeCollection", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDependsNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id = :node AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id = :node AND c2c.mountPoint = :mountPoint) ", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllChildrenNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.child.id  FROM CaseCatalog c2c  WHERE c2c.parent.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllChildrenNodesWithTheTypeCode", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.child.id  FROM CaseCatalog c2c  WHERE c2c.parent.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) AND c.type.code.name = :typeCode", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllParentsNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id  FROM CaseCatalog c2c  WHERE c2c.child.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDependsRelationshipsByNodesCollection", query = "SELECT c2c FROM CaseCatalog c2c  WHERE (c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) OR (c2c.parent.id IN (:nodeList) AND c2c.mountPoint = :mountPoint) ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDependsRelationshipsByNodesWithoutMeCollection", query = "SELECT c2c FROM CaseCatalog c2c  WHERE (c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint) OR (c2c.parent.id IN (:nodeList)  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint = :mountPoint)  ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),

		// for null mount point
		@NamedQuery(name = "MCase2Case.getAllDefaultParentRelationshipsByNodeId", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.child.id = :nodeId  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultChildrenRelationshipsByNodeId", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.parent.id = :nodeId  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultRelationshipsByIdList", query = "SELECT c2c FROM CaseCatalog c2c WHERE c2c.parent.id = c2c.child.id  AND c2c.parent.id IN (:nodeIdList)  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultDependsNodesByNodesCollection", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id IN (:nodeList) AND c2c.mountPoint is null) ", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),

		@NamedQuery(name = "MCase2Case.getAllDefaultDependsNodesByNodesWithoutMeCollection", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultDependsNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id FROM CaseCatalog c2c WHERE c2c.child.id = :node AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)  OR cr.id in (SELECT c2c.child.id FROM CaseCatalog c2c WHERE c2c.parent.id = :node AND c2c.mountPoint is null) ", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultChildrenNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.child.id  FROM CaseCatalog c2c  WHERE c2c.parent.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultChildrenNodesWithTheTypeCode", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.child.id  FROM CaseCatalog c2c  WHERE c2c.parent.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) AND c.type.code.name = :typeCode", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultParentsNodes", query = "SELECT c FROM CaseRootVersion cr INNER JOIN cr.lastVersion c  WHERE cr.id in (SELECT c2c.parent.id  FROM CaseCatalog c2c  WHERE c2c.child.id = :node  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultDependsRelationshipsByNodesCollection", query = "SELECT c2c FROM CaseCatalog c2c  WHERE (c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) OR (c2c.parent.id IN (:nodeList)  AND c2c.mountPoint is null) ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }),
		@NamedQuery(name = "MCase2Case.getAllDefaultDependsRelationshipsByNodesWithoutMeCollection", query = "SELECT c2c FROM CaseCatalog c2c  WHERE (c2c.child.id IN (:nodeList) AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null) OR (c2c.parent.id IN (:nodeList)  AND c2c.depth BETWEEN 2 AND (2 + :maxDepth) AND c2c.mountPoint is null)  ORDER BY c2c.path", hints = { @QueryHint(name = "org.hibernate.cacheRegion", value = "MCase2Case.NamedQueryCacheName") }) })
@NameRepresentation(referencedFieldName = "r.path")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseCatalog implements MCase2Case<CaseCatalog, CaseRootVersion, Long>, MEntityWithChangeRegistration<SystemUser> {

	private static final long serialVersionUID = 8659444317081116913L;

	// The path is the primary key and is also what getName, getValue and getId expose. The
	// path-prefix queries match it with LIKE, and relationship results are sorted by it, so its
	// text order decides result order. Because :preffix is used as a LIKE pattern, a caller must
	// supply the trailing '%' for a prefix match, and any '%' or '_' inside it act as wildcards.
	@Id
	@Column(name = "PATH", length = 255, nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String path;

	// In the Depends queries a given case is matched on either side. As child, with the depth
	// bound, it yields its parents; as parent, it yields its children. In the plain Depends
	// variants the parent-side branch has no depth bound. The WithoutMe variants apply the same
	// depth range to both branches.
	@ManyToOne
	@JoinColumn(name = "PARENT_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private CaseRootVersion parent;

	// The Node queries select from CaseRootVersion joined to its lastVersion, so they return the
	// current version of each linked case rather than CaseCatalog rows. The TypeCode variants
	// further keep only versions whose type code name equals :typeCode.
	@ManyToOne
	@JoinColumn(name = "CHILD_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private CaseRootVersion child;

	// The base-relationship queries fetch depth 1 rows for a child, while every other query looks
	// at depth 2 and above. The column is nullable, and a row with null depth matches none of
	// these depth filters. The IdList queries also require parent and child to be the same case,
	// so they return rows that link a listed case to itself at those depths.
	@Column(name = "DEPTH")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer depth;

	// kiedy i przez kogo relacja c2c zostala utworzona/zmodyfikowana

	@Column(name = "CREATE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	// The user is loaded lazily. CascadeType.REFRESH makes a refresh of this row refresh the user
	// as well, but no other operation cascades, so the user must already be persistent when this
	// row is saved.
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser createdBy;

	@Column(name = "MODIFY_DATE")
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	// Follows the same fetch and cascade rule as createdBy.
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH })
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

	// A null mount point selects the Default query variants. equals and hashCode treat a blank
	// mount point like null, but the queries compare the stored column, so a row stored with a
	// blank mount point need not match the 'is null' variants.
	@Column(name = "MOUNT_POINT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String mountPoint;

	public String getPath() {
		return path;
	}

	// This changes the primary key. setId delegates here with no check, while setValue rejects a
	// blank key before storing it.
	public void setPath(String path) {
		this.path = path;
	}

	// Stores every argument as given, with no checks and no copying. copy() relies on this to
	// build its clone from already-copied parts.
	public CaseCatalog(CaseRootVersion parent, CaseRootVersion child, Integer depth, String path, Calendar createDate, SystemUser createdBy, Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment,
			String mountPoint) {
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

	// JPA needs a no-argument constructor to build entities from rows. Every field starts as null.
	public CaseCatalog() {
	}

	// Overwrites this instance from source and returns this for chaining. The four related
	// entities are replaced by fresh copies from their own copy(). The two Calendar fields are
	// assigned by reference, so both objects then share the same Calendar, and a later set() on
	// one shows in the other. A null source throws NullPointerException at the first field read.
	@Override
	public CaseCatalog copy(CaseCatalog source) {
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

	// Builds a new instance with the same rules as copy(CaseCatalog): related entities are
	// deep-copied and Calendars are shared. Arguments are passed in constructor order, which
	// starts with parent, child, depth and path rather than following the field order.
	@Override
	public CaseCatalog copy() {
		return new CaseCatalog(//
				(parent != null ? parent.copy() : null), //
				(child != null ? child.copy() : null), //
				depth, path, createDate, //
				(createdBy != null ? createdBy.copy() : null), //
				lastModifyDate, //
				(lastModifiedBy != null ? lastModifiedBy.copy() : null), //
				modifyComment, mountPoint//
		);
	}

	// Pushes this row's values into target, and each related entity takes one of three branches.
	// If both sides are present, the existing target object is updated in place by copyTo and
	// keeps its identity. If only this side is present, target gets a fresh copy. If this side is
	// null, target's reference is cleared. For example, if target.parent is already an attached
	// instance, it stays the same object and only its contents change.
	@Override
	public void copyTo(CaseCatalog target) {
		if (target.parent != null && parent != null) {
			parent.copyTo(target.parent);
		} else if (parent != null) {
			target.parent = parent.copy();
		} else {
			target.parent = null;
		}

		if (target.child != null && child != null) {
			child.copyTo(target.child);
		} else if (child != null) {
			target.child = child.copy();
		} else {
			target.child = null;
		}
		// Plain values and Calendars are assigned by reference, as in copy.
		target.depth = depth;
		target.path = path;
		target.createDate = createDate;
		if (target.createdBy != null && createdBy != null) {
			createdBy.copyTo(target.createdBy);
		} else if (createdBy != null) {
			target.createdBy = createdBy.copy();
		} else {
			target.createdBy = null;
		}
		target.lastModifyDate = lastModifyDate;
		if (target.lastModifiedBy != null && lastModifiedBy != null) {
			lastModifiedBy.copyTo(target.lastModifiedBy);
		} else if (lastModifiedBy != null) {
			target.lastModifiedBy = lastModifiedBy.copy();
		} else {
			target.lastModifiedBy = null;
		}
		target.modifyComment = modifyComment;
		target.mountPoint = mountPoint;
	}

	// Both name and value come from path, which matches the @NameRepresentation on r.path. Jackson
	// skips them, so JSON output doesn't repeat the path under these two names.
	@JsonIgnore
	public String getName() {
		return getPath();
	}

	@JsonIgnore
	public String getValue() {
		return getPath();
	}

	public void setName(String name) {
		// nazwa wynika ze sciezki, nie jest ustawiana
	}

	// Unlike setPath and setId, this refuses null, empty or whitespace-only keys with
	// IllegalArgumentException and leaves path unchanged. A non-blank value is stored as given,
	// without trimming.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		this.path = value;
	}

	@Deprecated
	public String toXMLItem() {
		// Delegates XML rendering to NameValuePair2XMLUtils and returns its result as text.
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

	/**
	 * 
	 * @param args
	 *            additional attributes
	 * @return String representation of this object
	 * @throws MercuryException
	 */
	public String toString(Map<String, Object> args) throws MercuryException {
		// Loads the field configuration for the runtime class, so a subclass gets its own
		// configuration. It then hands that configuration and args to an Entity2StringConverter,
		// which renders this entity. Conversion errors reach the caller through the declared
		// MercuryException.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		// The converter is widened to EntityConverter<MEntity, String> so that convert accepts
		// this entity. The cast is unchecked, which is why the warning is suppressed.
		@SuppressWarnings("unchecked")
		EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter<MEntity, String>) new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@IgnoreProperty
	@JsonIgnore
	public String getCatalogInterfaceName() {

		// Equals the prefix of every named query name declared on this class, as in
		// 'MCase2Case.getBaseRelationship', so renaming one means changing the other. Aegis and
		// Jackson leave it out of their output.
		return "MCase2Case";
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public Long getParentId() {

		// Returns null when no parent is set instead of failing. hashCode relies on this to hash a
		// missing parent as 0.
		return parent != null ? parent.getId() : null;
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public Long getChildId() {

		// Returns null when no child is set instead of failing. hashCode relies on this to hash a
		// missing child as 0.
		return child != null ? child.getId() : null;
	}

	@Override
	public CaseRootVersion getParent() {

		return parent;
	}

	@Override
	public void setParent(CaseRootVersion parent) {

		this.parent = parent;
	}

	@Override
	public CaseRootVersion getChild() {

		return child;
	}

	@Override
	public void setChild(CaseRootVersion child) {

		this.child = child;
	}

	public Integer getDepth() {

		return depth;
	}

	public void setDepth(Integer depth) {

		this.depth = depth;
	}

	@Override
	public String getId() {

		// The identifier is the path rather than a numeric key, which is why it is a String while
		// the parent and child ids are Long.
		return getPath();
	}

	@Override
	public void setId(String id) {

		setPath(id);
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {

		// Must equal the cacheRegion hint on every named query above. Only the two path-prefix
		// queries also set cacheable to true.
		return "MCase2Case.NamedQueryCacheName";
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	// Mixes the same ten values that equals compares, using the 31 * result pattern starting from
	// 1. Related entities contribute only their ids, and blank strings contribute 0 just as null
	// does, so objects that are equal under equals hash alike. For example, a modifyComment of
	// null and one of "  " both add 0 at that step. Because every input is mutable, changing a
	// field while the object sits in a hash-based set or map makes it unfindable there.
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
		// The two audit users are hashed through their ids, not through the user objects. subId is
		// reused for both.
		Long subId = getCreatedById();
		result = prime * result + ((subId == null) ? 0 : subId.hashCode());
		subId = getLastModifiedById();
		result = prime * result + ((subId == null) ? 0 : subId.hashCode());
		return result;
	}

	private Long getCreatedById() {
		// Returns null when no creator is set. Otherwise it returns the user's id, which may
		// itself be null; equals treats two null ids as matching.
		return getCreatedBy() != null ? getCreatedBy().getId() : null;
	}

	private Long getLastModifiedById() {
		return getLastModifiedBy() != null ? getLastModifiedBy().getId() : null;
	}

	// Requires the exact same runtime class, so a subclass instance never equals a CaseCatalog.
	// Related entities are compared only by id, so two different parent objects with the same id
	// count as equal, and so do two with null ids. Every field is checked, not only the path key,
	// so two rows with the same path but different audit data are unequal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CaseCatalog other = (CaseCatalog) obj;
		// A null child only matches a null child. A present child requires the other row to have a
		// child too, and then their ids are compared, with two null ids counting as a match.
		if (getChild() == null) {
			if (other.getChild() != null) {
				return false;
			}
		} else {
			if (getChild() != null && other.getChild() == null) {
				return false;
			}
			if (getChild().getId() == null) {
				if (other.getChild().getId() != null) {
					return false;
				}
			} else if (!getChild().getId().equals(other.getChild().getId())) {
				return false;
			}
		}
		// Calendar.equals compares both the instant and calendar settings such as the time zone,
		// so the same moment held in two different zones counts as different.
		if (createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!createDate.equals(other.createDate)) {
			return false;
		}
		if (getCreatedBy() == null) {
			if (other.getCreatedBy() != null) {
				return false;
			}
		} else {
			if (getCreatedBy() != null && other.getCreatedBy() == null) {
				return false;
			}
			if (getCreatedBy().getId() == null) {
				if (other.getCreatedBy().getId() != null) {
					return false;
				}
			} else if (!getCreatedBy().getId().equals(other.getCreatedBy().getId())) {
				return false;
			}
		}
		if (depth == null) {
			if (other.depth != null) {
				return false;
			}
		} else if (!depth.equals(other.depth)) {
			return false;
		}
		if (getLastModifiedBy() == null) {
			if (other.getLastModifiedBy() != null) {
				return false;
			}
		} else {
			if (getLastModifiedBy() != null && other.getLastModifiedBy() == null) {
				return false;
			}
			if (getLastModifiedBy().getId() == null) {
				if (other.getLastModifiedBy().getId() != null) {
					return false;
				}
			} else if (!getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId())) {
				return false;
			}
		}
		if (lastModifyDate == null) {
			if (other.lastModifyDate != null) {
				return false;
			}
		} else if (!lastModifyDate.equals(other.lastModifyDate)) {
			return false;
		}
		// Blank and null count as equal here: a null comment equals "" or "  ", and hashCode
		// hashes them alike. Keep both methods in step when changing this rule.
		if (StringUtils.isBlank(modifyComment)) {
			if (StringUtils.isNotBlank(other.modifyComment)) {
				return false;
			}
		} else if (!modifyComment.equals(other.modifyComment)) {
			return false;
		}
		if (StringUtils.isBlank(mountPoint)) {
			if (StringUtils.isNotBlank(other.mountPoint)) {
				return false;
			}
		} else if (!mountPoint.equals(other.mountPoint)) {
			return false;
		}
		if (getParent() == null) {
			if (other.getParent() != null) {
				return false;
			}
		} else {
			if (getParent() != null && other.getParent() == null) {
				return false;
			}
			if (getParent().getId() == null) {
				if (other.getParent().getId() != null) {
					return false;
				}
			} else if (!getParent().getId().equals(other.getParent().getId())) {
				return false;
			}
		}
		// The key is compared last. A blank path equals a null one here, although setValue itself
		// never stores a blank path.
		if (StringUtils.isBlank(path)) {
			if (StringUtils.isNotBlank(other.path)) {
				return false;
			}
		} else if (!path.equals(other.path)) {
			return false;
		}
		return true;
	}

}
