/*
 * Carries one parent-to-child link between archive case objects, identified by a path string and
 * holding depth, who created or last changed it and when, a modify comment and a mount point.
 * Every stored value lives in a private field exposed through a plain getter and setter pair that
 * neither validates nor copies, so nulls pass straight through. The interface's id accessors read
 * and write the path field itself. All other interface members are stubs that return null or
 * ignore their input, leaving the declared fields as the object's whole content.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ACase2Case;

/**
 * FIELD access makes XML binding use the private fields directly, so the accessor methods,
 * including the stubs below, do not shape the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCase2CaseDto implements ACase2Case<ArchCase2CaseDto, String, ArchCaseDto, Long, ParamDefinitionDto, SystemUserDto, ArchCaseHistoryStreamDto>, DtoObject {

	/**
	 * For Java serialization, altering this number makes previously serialized instances fail to
	 * load.
	 */
	private static final long serialVersionUID = 2605763L;

	/**
	 * The path is the single identifier field, and getId hands back this same value.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
    private String path;
	
	@MappedProperty
	@MappedPropertyEager
	private ArchCaseDto parent;
	
	@MappedProperty
	@MappedPropertyEager
	private ArchCaseDto child;
	
	/**
	 * An Integer rather than int, so a depth never set reads as null, not zero.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Integer depth;
	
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
	
	/**
	 * setPath and setId share one field; for example setId("x") followed by setPath("y") makes
	 * both getId and getPath return "y".
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

    // The identifier is the path.
    @Override
    public void setId(String path) {
		this.path = path;
	}

	@Override
    public String getId() {
		return path;
	}
	
	@Override
    public void setParent(ArchCaseDto parent) {
		this.parent = parent;
	}
	
	@Override
    public ArchCaseDto getParent() {
		return parent;
	}
	
	@Override
    public void setChild(ArchCaseDto child) {
		this.child = child;
	}
	
	@Override
    public ArchCaseDto getChild() {
		return child;
	}
	
    public void setDepth(Integer depth) {
		this.depth = depth;
	}
	
	public Integer getDepth() {
		return depth;
	}

    public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

    public Calendar getCreateDate() {
		return createDate;
	}

    @Override
    public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy = createdBy;
	}

	@Override
    public SystemUserDto getCreatedBy() {
		return createdBy;
	}

    public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

    public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

    @Override
    public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	@Override
    public SystemUserDto getLastModifiedBy() {
		return lastModifiedBy;
	}
	
    public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}
	
	public String getModifyComment() {
		return modifyComment;
	}
	
	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public String getMountPoint() {
		return mountPoint;
	}
	
	// The members below are not supported by this DTO and do nothing.
	@Override
	@JsonIgnore
	public Long getParentId() { return null; }

	/**
	 * These ids are not derived from the parent or child objects and remain null even after
	 * setParent or setChild; JsonIgnore leaves them out of JSON.
	 */
	@Override
	@JsonIgnore
	public Long getChildId() { return null; }
	
	/**
	 * Neither copy overload builds a new object, both return null, and copyTo does not touch its
	 * argument, so a duplicate must be assembled field by field through the setters.
	 */
	@Override
	public ArchCase2CaseDto copy( ArchCase2CaseDto obj ) { return null; }
	@Override
	public void copyTo( ArchCase2CaseDto obj ) {}

    @JsonIgnore
	public String getCatalogInterfaceName() { return null; }

    @JsonIgnore
	public String getName() { return null; }

	@JsonIgnore
	public String getNamedQueryCacheName() { return null; }

    @Override
    @JsonIgnore
    public String getValue() { return null; }

	@Override
	public ArchCase2CaseDto copy() { return null; }

	public void setName(String name) {}

	/**
	 * Neither the XML item nor the parameterised string form is produced; both return null.
	 */
	public String toXMLItem() { return null; }

	public String toString(Map parameters) { return null; }

	/**
	 * Returns null rather than an empty set, so callers must test for null before iterating.
	 */
	public Set getHistoryStream() { return null; }
	public void setValue(String value) {}
}
