/*
 * Links each change-log entry to its store through the matter field, while StoreDto.historyStream
 * collects entries, so the two types reference each other. Nothing here keeps those two sides in
 * step. Both values are held as text whatever the parameter definition's kind. Every accessor
 * stores or returns the reference it was given.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MStoreHistoryStream;

/**
 * One parameter change of one store: the definition, the old and new values, and who made it and when.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class StoreHistoryStreamDto implements MStoreHistoryStream<StoreHistoryStreamDto, StoreDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

	private static final long serialVersionUID = -1158463127L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;

	/**
	 * The owning store is held here even though the field is named matter. setMatter does not add
	 * this entry to that store's historyStream set, so the two sides are set separately.
	 */
	@MappedProperty
	@MappedPropertyEager
	private StoreDto matter;

	/**
	 * oldValue and newValue are unrelated strings. Nothing checks that they differ, so an entry
	 * whose old and new values are equal is accepted.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String oldValue;

	@MappedProperty
	@MappedPropertyEager
	private String newValue;

	/**
	 * Calendar is mutable and kept by reference, so later changes to the passed instance show up
	 * here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Calendar modifyDate;

	@MappedProperty
	@MappedPropertyEager
	private SystemUserDto modifyUser;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	public ParamDefinitionDto getParamDefinition() {
		return paramDefinition;
	}

	@Override
	public void setMatter(StoreDto matter) {
		this.matter = matter;
	}

	@Override
	public StoreDto getMatter() {
		return matter;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}

	public Calendar getModifyDate() {
		return modifyDate;
	}

	@Override
	public void setModifyUser(SystemUserDto modifyUser) {
		this.modifyUser = modifyUser;
	}

	@Override
	public SystemUserDto getModifyUser() {
		return modifyUser;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	@Override
	public void copyTo(StoreHistoryStreamDto copyingObject) {

	}

	@Override
	public StoreHistoryStreamDto copy() {
		return null;
	}

	@Override
	public StoreHistoryStreamDto copy(StoreHistoryStreamDto obj) {
		return null;
	}

	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
