/*
 * Serializable data holder for a link between a parent and a child case narrative, with its path,
 * depth, mount point and audit fields. Because the access type is NONE, JAXB binds only the fields
 * marked @XmlElement, and here every field is marked. The getters and setters just read and store
 * their fields, with no checks or logic.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.DateInString;

@XmlRootElement
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.NONE)
public class Case2CaseRelationship implements Serializable {

	/**
	 * The fixed value keeps Java-serialized instances readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8415135407003428909L;

	@XmlElement
	private String path;

	@XmlElement
	private CaseNarrative parent;

	@XmlElement
	private CaseNarrative child;

	@XmlElement
	private Integer depth;

	/**
	 * Dates are carried as DateInString; unlike in CaseHeader, no Jackson serializer or
	 * deserializer is declared on them here.
	 */
	@XmlElement
	private DateInString createDate;

	@XmlElement
	private String createdBy;

	@XmlElement
	private DateInString lastModifyDate;

	@XmlElement
	private String lastModifiedBy;

	@XmlElement
	private String modifyComment;

	@XmlElement
	private String mountPoint;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public CaseNarrative getParent() {
		return parent;
	}

	public void setParent(CaseNarrative parent) {
		this.parent = parent;
	}

	public CaseNarrative getChild() {
		return child;
	}

	public void setChild(CaseNarrative child) {
		this.child = child;
	}

	public Integer getDepth() {
		return depth;
	}

	public void setDepth(Integer depth) {
		this.depth = depth;
	}

	public DateInString getCreateDate() {
		return createDate;
	}

	public void setCreateDate(DateInString createDate) {
		this.createDate = createDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public DateInString getLastModifyDate() {
		return lastModifyDate;
	}

	public void setLastModifyDate(DateInString lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

}
