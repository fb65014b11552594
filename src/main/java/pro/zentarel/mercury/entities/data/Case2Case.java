/*
 * Link record between a parent Case and a child Case, carrying depth, mount point, creation and
 * modification audit data, and a String path that serves as id, name and value. Three copy methods
 * give deep copies of the linked Case and SystemUser objects: copy() builds a new instance,
 * copy(source) overwrites this one, and copyTo(target) writes into the target. Calendar fields and
 * strings are shared by reference. equals and hashCode compare the linked Case and SystemUser
 * objects only by their ids, and treat blank strings the same as null.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Case2Case
		implements  MCase2Case<Case2Case, Case, Long>, MEntityWithChangeRegistration<SystemUser> {

	private static final long serialVersionUID = -1029024768546272323L;

	/**
	 * The only key field. getId/setId, getName/getValue and setValue all read or write this field.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private String path;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Case parent;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Case child;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer depth;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser createdBy;

	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser lastModifiedBy;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String mountPoint;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Argument order starts with parent and child and puts path fourth. It is not the field
	 * declaration order, so check it when adding a field.
	 */
	public Case2Case(Case parent, Case child, Integer depth, String path, Calendar createDate,
			SystemUser createdBy, Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment,
			String mountPoint) {
		this.parent = parent;
		this.child = child;
		this.depth = depth;
		this.path = path;
		this.mountPoint = mountPoint;
		this.createDate = createDate;
		this.createdBy = createdBy;
		this.lastModifyDate = lastModifyDate;
		this.lastModifiedBy = lastModifiedBy;
		this.modifyComment = modifyComment;
	}

	public Case2Case() {
	}

	/**
	 * Overwrites every field of this object from source and returns this. Each non-null Case or
	 * SystemUser is replaced by its own copy(), while both Calendars are the same objects as in
	 * source. A null source throws NullPointerException.
	 */
	@Override
	public Case2Case copy(Case2Case source) {
		parent = source.parent != null ? source.parent.copy() : null;
		child = source.child != null ? source.child.copy() : null;
		depth = source.depth;
		path = source.path;
		mountPoint = source.mountPoint;
		createDate = source.createDate;
		createdBy = source.createdBy != null ? source.createdBy.copy() : null;
		lastModifyDate = source.lastModifyDate;
		lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
		modifyComment = source.modifyComment;
		return this;
	}

	@Override
	public Case2Case copy() {
		// Same deep-copy rule as copy(source), but the result goes into a fresh instance and this
		// object is left unchanged.
		return new Case2Case(
				parent != null ? parent.copy() : null, 
				child != null ? child.copy() : null, 
				depth, 
				path, 
				createDate, 
				createdBy != null ? createdBy.copy() : null, 
				lastModifyDate, 
				lastModifiedBy != null ? lastModifiedBy.copy() : null, 
				modifyComment, 
				mountPoint);
	}

	@Override
	public void copyTo(Case2Case target) {
		// If the target already holds a parent, the values are copied into that existing object
		// rather than replacing it, so anything else referring to target.parent sees the change.
		// If this side has no parent, the target's parent is cleared.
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

		target.depth = depth;
		target.path = path;
		target.mountPoint = mountPoint;
		// createDate (and lastModifyDate below) are assigned by reference, so later changes to the
		// Calendar show in both objects.
		target.createDate = createDate;

		if (target.createdBy != null && createdBy != null) {
			createdBy.copyTo(target.createdBy);
		}  else if (createdBy != null) {
			target.createdBy = createdBy.copy();
		} else {
			target.createdBy = null;
		}

		target.lastModifyDate = lastModifyDate;

		if (target.lastModifiedBy != null && lastModifiedBy != null) {
			lastModifiedBy.copyTo(target.lastModifiedBy);
		}  else if (lastModifiedBy != null) {
			target.lastModifiedBy = lastModifiedBy.copy();
		} else {
			target.lastModifiedBy = null;
		}
		
		target.modifyComment = modifyComment;
	}

	@JsonIgnore
	public String getName() {
		return getPath();
	}

	@JsonIgnore
	public String getValue() {
		return getPath();
	}

	/**
	 * Ignores its argument, because the name is always derived from path. Change the key through
	 * setValue or setPath.
	 */
	public void setName(String arg0) {
	}

	public void setValue(String arg0) {
		// Null, empty or whitespace-only values are rejected with IllegalArgumentException and
		// path stays as it was. setPath and setId have no such check.
		if (StringUtils.isBlank(arg0)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}

		path = arg0;
	}

	@Deprecated
	public String toXMLItem() {
		// Serialization is delegated to NameValuePair2XMLUtils, which receives this object as a
		// name/value pair (both are the path).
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

	@IgnoreProperty
	@JsonIgnore
	public String getCatalogInterfaceName() {
		return "MCase2Case";
	}

	@Override
	@IgnoreProperty
	@JsonIgnore
	public Long getParentId() {
		// Returns null both when there is no parent and when the parent has no id, so callers
		// cannot tell these cases apart.
		return parent != null ? parent.getId() : null;
	}

	@Override
	@IgnoreProperty
	@JsonIgnore
	public Long getChildId() {
		return child != null ? child.getId() : null;
	}

	@Override
	public Case getParent() {
		return parent;
	}

	@Override
	public void setParent(Case parent) {
		this.parent = parent;
	}

	@Override
	public Case getChild() {
		return child;
	}

	@Override
	public void setChild(Case child) {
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
		return getPath();
	}

	@Override
	public void setId(String path) {
		setPath(path);
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Fixed string, so subclasses share the same cache name.
		return "MCase2Case.NamedQueryCacheName";
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the ids of child, parent, createdBy and lastModifiedBy rather than those objects'
		// own hashCodes. Changing other fields of a linked Case or SystemUser therefore leaves
		// this hash unchanged, matching equals.
		result = prime * result + ((getChildId() == null) ? 0 : getChildId().hashCode());
		result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result + ((depth == null) ? 0 : depth.hashCode());
		result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
		result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
		result = prime * result + (StringUtils.isBlank(mountPoint) ? 0 : mountPoint.hashCode());
		result = prime * result + ((getParentId() == null) ? 0 : getParentId().hashCode());
		result = prime * result + (StringUtils.isBlank(path) ? 0 : path.hashCode());
		// One local holds each user id in turn. Either id being null adds 0.
		Long subId = getCreatedById();
		result = prime * result + ((subId == null) ? 0 : subId.hashCode());
		subId = getLastModifiedById();
		result = prime * result + ((subId == null) ? 0 : subId.hashCode());

		return result;
	}

	private Long getCreatedById() {
		return getCreatedBy() != null ? getCreatedBy().getId() : null;
	}

	private Long getLastModifiedById() {
		return getLastModifiedBy() != null ? getLastModifiedBy().getId() : null;
	}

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

		Case2Case other = (Case2Case) obj;
		// Two blank paths match, for example null and "". A blank path never matches a non-blank
		// one.
		if (StringUtils.isBlank(this.path)) {
			if (StringUtils.isNotBlank(other.path)) {
				return false;
			}
		} else if (!this.path.equals(other.path)) {
			return false;
		}

		// Both children null counts as a match, and exactly one null counts as a mismatch.
		// Otherwise only the child ids are compared, so two different Case objects whose ids are
		// both null count as equal.
		if (this.getChild() == null) {
			if (other.getChild() != null) {
				return false;
			}
		} else if (this.getChild() != null && other.getChild() == null) {
			return false;
		} else if (this.getChild().getId() == null) {
			if (other.getChild().getId() != null) {
				return false;
			}
		} else if (!this.getChild().getId().equals(other.getChild().getId())) {
			return false;
		}

		// Calendar.equals also compares calendar settings such as time zone. The same instant held
		// in two differently configured Calendars is therefore not equal.
		if (this.createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(other.createDate)) {
			return false;
		}

		// Same rule as for child: both users absent match, otherwise only SystemUser ids are
		// compared.
		if (this.getCreatedBy() == null) {
			if (other.getCreatedBy() != null) {
				return false;
			}
		} else if (this.getCreatedBy() != null && other.getCreatedBy() == null) {
			return false;
		} else if (this.getCreatedBy().getId() == null) {
			if (other.getCreatedBy().getId() != null) {
				return false;
			}
		} else if (!this.getCreatedBy().getId().equals(other.getCreatedBy().getId())) {
			return false;
		}

		if (this.depth == null) {
			if (other.depth != null) {
				return false;
			}
		} else if (!this.depth.equals(other.depth)) {
			return false;
		}

		if (this.getLastModifiedBy() == null) {
			if (other.getLastModifiedBy() != null) {
				return false;
			}
		} else if (this.getLastModifiedBy() != null && other.getLastModifiedBy() == null) {
			return false;
		} else if (this.getLastModifiedBy().getId() == null) {
			if (other.getLastModifiedBy().getId() != null) {
				return false;
			}
		} else if (!this.getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId())) {
			return false;
		}

		if (this.lastModifyDate == null) {
			if (other.lastModifyDate != null) {
				return false;
			}
		} else if (!this.lastModifyDate.equals(other.lastModifyDate)) {
			return false;
		}

		if (StringUtils.isBlank(this.modifyComment)) {
			if (StringUtils.isNotBlank(other.modifyComment)) {
				return false;
			}
		} else if (!this.modifyComment.equals(other.modifyComment)) {
			return false;
		}

		if (StringUtils.isBlank(this.mountPoint)) {
			if (StringUtils.isNotBlank(other.mountPoint)) {
				return false;
			}
		} else if (!this.mountPoint.equals(other.mountPoint)) {
			return false;
		}

		if (this.getParent() == null) {
			if (other.getParent() != null) {
				return false;
			}
		} else if (this.getParent() != null && other.getParent() == null) {
			return false;
		} else if (this.getParent().getId() == null) {
			if (other.getParent().getId() != null) {
				return false;
			}
		} else if (!this.getParent().getId().equals(other.getParent().getId())) {
			return false;
		}

		// Reached only when all ten fields have matched, with linked objects compared by id.
		return true;
	}
}
