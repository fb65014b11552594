/*
 * Carries a store's identity, its manager and role, an active flag, five generic string slots,
 * audit data and a set of change-log entries across a transfer boundary. Plain get/set pairs hold
 * all state, with no validation or defensive copies. Mutable values passed in, such as Calendar
 * objects and the history set, therefore stay shared with the caller. JAXB binds the fields
 * directly, and the extra accessors marked @JsonIgnore stay out of JSON.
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
import pro.zentarel.mercury.entities.data.MStore;

/**
 * Transfer copy of a store; the history stream is mapped only for a single store.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class StoreDto implements MStore<StoreDto, SystemUserDto, RoleDto, ParamDefinitionDto, StoreHistoryStreamDto>, DtoObject {

	private static final long serialVersionUID = -1606093231L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private String name;

	/**
	 * manager, createdBy and lastModifiedBy are separate SystemUserDto references; one user object
	 * may fill all three slots.
	 */
	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto manager;

	@MappedProperty
	@MappedPropertyEager
	private RoleDto role;

	/**
	 * The Boolean is boxed, so three states exist: true, false and unset. A condition such as if
	 * (dto.getIsActive()) throws NullPointerException when the flag is null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Boolean isActive;

	/**
	 * arg1 to arg5 are uninterpreted string slots required by MStore. This class stores them as
	 * given and attaches no meaning to any of them.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String arg1;

	@MappedProperty
	@MappedPropertyEager
	private String arg2;

	@MappedProperty
	@MappedPropertyEager
	private String arg3;

	@MappedProperty
	@MappedPropertyEager
	private String arg4;

	@MappedProperty
	@MappedPropertyEager
	private String arg5;

	/**
	 * Calendar is mutable and is stored by reference. Changing a Calendar after passing it to
	 * setCreateDate or setLastModifyDate also changes this DTO.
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
	private String publishVersion;

	@MappedProperty
	@MappedPropertyEager
	private String sourceOfObject;

	@MappedProperty(forSingletonOnly = true)
	private Set<StoreHistoryStreamDto> historyStream;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setManager(SystemUserDto manager) {
		this.manager = manager;
	}

	@Override
	public SystemUserDto getManager() {
		return manager;
	}

	@Override
	public void setRole(RoleDto role) {
		this.role = role;
	}

	@Override
	public RoleDto getRole() {
		return role;
	}

	@Override
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@Override
	public Boolean getIsActive() {
		return isActive;
	}

	@Override
	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	@Override
	public String getArg1() {
		return arg1;
	}

	@Override
	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	@Override
	public String getArg2() {
		return arg2;
	}

	@Override
	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}

	@Override
	public String getArg3() {
		return arg3;
	}

	@Override
	public void setArg4(String arg4) {
		this.arg4 = arg4;
	}

	@Override
	public String getArg4() {
		return arg4;
	}

	@Override
	public void setArg5(String arg5) {
		this.arg5 = arg5;
	}

	@Override
	public String getArg5() {
		return arg5;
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

	public void setPublishVersion(String publishVersion) {
		this.publishVersion = publishVersion;
	}

	public String getPublishVersion() {
		return publishVersion;
	}

	public void setSourceOfObject(String sourceOfObject) {
		this.sourceOfObject = sourceOfObject;
	}

	public String getSourceOfObject() {
		return sourceOfObject;
	}

	/**
	 * The caller's Set instance is kept as-is, so later additions or removals on it are visible
	 * through getHistoryStream.
	 */
	public void setHistoryStream(Set<StoreHistoryStreamDto> historyStream) {
		this.historyStream = historyStream;
	}

	public Set<StoreHistoryStreamDto> getHistoryStream() {
		return historyStream;
	}

	@Override
	public void copyTo(StoreDto copyingObject) {

	}

	@Override
	public StoreDto copy() {
		return null;
	}

	@Override
	public StoreDto copy(StoreDto obj) {
		return null;
	}

	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public void setValue(String value) {

	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
