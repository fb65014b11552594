/*
 * Holds one parent-to-child link between two CaseDto objects, keyed by a path string, with depth,
 * mount point and audit fields: creation and last change dates and users, and a change comment.
 * getId and setId read and write the same path field, so the path is the identifier that the
 * MCase2Case interface sees. JAXB binds the fields directly, while Jackson leaves out the getters
 * marked @JsonIgnore.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCase2Case;

/**
 * With FIELD access JAXB serializes the private fields rather than the getters, so unannotated
 * getters that do not stand for a field never reach the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Case2CaseDto
	implements MCase2Case<Case2CaseDto, CaseDto, Long>, DtoObject {
	
	private static final long serialVersionUID = 2363184021380975224L;

	@Id
	@MappedProperty
	@MappedPropertyEager
	private String path;
	
	@MappedProperty
	@MappedPropertyEager
	private CaseDto parent;

	@MappedProperty
	@MappedPropertyEager
	private CaseDto child;
	
	@MappedProperty
	@MappedPropertyEager
	private Integer depth;
	
	/**
	 * The Calendar and SystemUserDto values are kept by reference, exactly as passed to the
	 * setters.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;
	
	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto createdBy;
	
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;
	
	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto lastModifiedBy;
	
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;
	
	@MappedProperty
	@MappedPropertyEager
	private String mountPoint;

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}

	/**
	 * Delegates to setPath, so an identifier set here replaces the path and the two can never
	 * differ.
	 */
	@Override
	public void setId(String id) {
		setPath(id);
	}

	/**
	 * Returns the same value as getPath, because no separate id field exists.
	 */
	@Override
	public String getId() {
		return getPath();
	}

	@Override
	public void setParent(CaseDto parent) {
		this.parent = parent;
	}
	
	@Override
	public CaseDto getParent() {
		return this.parent;
	}

	@Override
	public void setChild(CaseDto child) {
		this.child = child;
	}
	
	@Override
	public CaseDto getChild() {
		return this.child;
	}

	public void setDepth(Integer depth) {
		this.depth = depth;
	}
	
	public Integer getDepth() {
		return this.depth;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}
	
	public Calendar getCreateDate() {
		return this.createDate;
	}

	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy = createdBy;
	}
	
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
	
	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}
	
	public SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}
	
	public String getModifyComment() {
		return this.modifyComment;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}
	
	public String getMountPoint() {
		return this.mountPoint;
	}

	@JsonIgnore
	public String getCatalogInterfaceName() {
		return null;
	}

	public void setValue(String _newValue) {
		
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	@Override
	public Case2CaseDto copy(Case2CaseDto _toCopy) {
		return null;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public void copyTo(Case2CaseDto _target) {
		
	}

	@Override
	@JsonIgnore
	public Long getParentId() {
		return null;
	}

	@Override
	@JsonIgnore
	public Long getChildId() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	@Override
	public Case2CaseDto copy() {
		return null;
	}

	public void setName(String _name) {
		
	}

	public String toXMLItem() {
		return null;
	}

}
