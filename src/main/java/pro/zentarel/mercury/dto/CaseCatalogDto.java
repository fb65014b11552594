/*
 * Carries one link between a parent and a child CaseRootVersionDto, keyed by a String path, along
 * with a depth, a mount point and audit data on who created and last changed the link and when.
 * Every stored field is marked @MappedProperty and @MappedPropertyEager and is bound by field for
 * JAXB, so XML follows the fields rather than the getters. The path field is the only key: setPath
 * and setId both write it, and getPath and getId both read it. Members marked @JsonIgnore stay out
 * of Jackson JSON, and so do the setters that match them.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCase2Case;

/**
 * Field access makes JAXB read and write the private fields directly, so getters that hold no
 * field, such as getName or getValue, add nothing to the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseCatalogDto implements MCase2Case<CaseCatalogDto, CaseRootVersionDto, Long>, MEntityWithChangeRegistration<SystemUserDto>, DtoObject {

	@MappedProperty @MappedPropertyEager @Id
	private String path;
	/**
	 * Both ends are full CaseRootVersionDto objects, and getParentId and getChildId are hidden
	 * from JSON, so in JSON the ends appear only as these nested objects.
	 */
	@MappedProperty @MappedPropertyEager
	private CaseRootVersionDto parent;
	@MappedProperty @MappedPropertyEager
	private CaseRootVersionDto child;
	@MappedProperty @MappedPropertyEager
	private Integer depth;
	@MappedProperty @MappedPropertyEager
	private Calendar createDate;
	@MappedProperty @MappedPropertyEager
	private SystemUserDto createdBy;
	@MappedProperty @MappedPropertyEager
	private Calendar lastModifyDate;
	@MappedProperty @MappedPropertyEager
	private SystemUserDto lastModifiedBy;
	@MappedProperty @MappedPropertyEager
	private String modifyComment;
	@MappedProperty @MappedPropertyEager
	private String mountPoint;

	private static final long serialVersionUID = -1464077706L;

	public CaseCatalogDto () {
		super();
	}

	public void setPath(String path) {
		this.path =path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Writes path, the same field setPath writes, so whichever of the two runs last decides the
	 * key.
	 */
	@Override
	public void setId(String path) {
		this.path =path;
	}

	@Override
	public String getId() {
		return this.path;
	}

	@Override
	public void setParent(CaseRootVersionDto parent) {
		this.parent =parent;
	}

	@Override
	public CaseRootVersionDto getParent() {
		return this.parent;
	}

	@Override
	public void setChild(CaseRootVersionDto child) {
		this.child =child;
	}

	@Override
	public CaseRootVersionDto getChild() {
		return this.child;
	}

	public void setDepth(Integer depth) {
		this.depth =depth;
	}

	public Integer getDepth() {
		return this.depth;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate =createDate;
	}

	/**
	 * The stored Calendar is returned as is, and Calendar is mutable, so a caller that changes the
	 * returned value changes this DTO's date too; getLastModifyDate behaves the same way.
	 */
	public Calendar getCreateDate() {
		return this.createDate;
	}

	@Override
	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy =createdBy;
	}

	@Override
	public SystemUserDto getCreatedBy() {
		return this.createdBy;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate =lastModifyDate;
	}

	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	@Override
	public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy =lastModifiedBy;
	}

	@Override
	public SystemUserDto getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment =modifyComment;
	}

	public String getModifyComment() {
		return this.modifyComment;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint =mountPoint;
	}

	public String getMountPoint() {
		return this.mountPoint;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	@Override
	@JsonIgnore
	public Long getParentId() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@Override
	public void copyTo(CaseCatalogDto target) {
	}

	public String toString(Map options) {
		return null;
	}

	@Override
	@JsonIgnore
	public Long getChildId() {
		return null;
	}

	@Override
	public CaseCatalogDto copy(CaseCatalogDto other) {
		return null;
	}

	/**
	 * Ignoring the getter drops the value property as a whole, so setValue is not called during
	 * JSON deserialization either.
	 */
	@JsonIgnore
	public String getValue() {
		return null;
	}

	public void setValue(String value) {
	}

	@JsonIgnore
	public String getCatalogInterfaceName() {
		return null;
	}

	public void setName(String name) {
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public CaseCatalogDto copy() {
		return null;
	}

}
