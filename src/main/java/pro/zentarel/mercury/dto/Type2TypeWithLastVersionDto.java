/*
 * Describes a link between the latest versions of a parent and a child TypeCaseDto, with depth,
 * mount point, published version and an arg1 value. The path string is the identifier: it is the
 * @Id field, and getId and setId read and write it directly, so no other field takes part in
 * identity.
 */
package pro.zentarel.mercury.dto;

import java.io.Serializable;

import javax.persistence.Id;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

public class Type2TypeWithLastVersionDto implements Serializable, DtoObject, MEntity, MIdModifier<String> {

	private static final long serialVersionUID = -5851477893672388692L;

	/**
	 * Nothing is derived into this field, unlike the lazily built ids of the store and type-code
	 * DTOs. A path that is never set leaves getId returning null.
	 */
	@Id
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String path;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto parentLastVersion;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto childLastVersion;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer depth;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg1;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String mountPoint;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public TypeCaseDto getParentLastVersion() {
		return parentLastVersion;
	}

	public void setParentLastVersion(TypeCaseDto parentLastVersion) {
		this.parentLastVersion = parentLastVersion;
	}

	public TypeCaseDto getChildLastVersion() {
		return childLastVersion;
	}

	public void setChildLastVersion(TypeCaseDto childLastVersion) {
		this.childLastVersion = childLastVersion;
	}

	public Integer getDepth() {
		return depth;
	}

	public void setDepth(Integer depth) {
		this.depth = depth;
	}

	public String getArg1() {
		return arg1;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public String getPublishVersion() {
		return publishVersion;
	}

	public void setPublishVersion(String publishVersion) {
		this.publishVersion = publishVersion;
	}

	public String getNamedQueryCacheName() {
		return null;
	}

	/**
	 * Returns the same value as getPath, so setting either the id or the path changes both views.
	 */
	@Override
	public String getId() {
		return this.path;
	}

	@Override
	public void setId(String id) {
		this.path = id;
	}

}
