/*
 * Describes one embedded sub-type slot of a parent case type, pairing the parent TypeCaseDto with
 * the TypeCodeDto placed in it, plus display settings. Two boxed flags mark the slot as searchable
 * and as list-valued. The updateable setting is held as a String instead. All accessors are plain
 * reference stores with no checks. JAXB binds only the fields, and the accessors marked
 * @JsonIgnore stay out of JSON.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MSubType;

/**
 * Sub-type of a case type: the type code it embeds under a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class SubTypeDto implements MSubType<SubTypeDto, TypeCaseDto, TypeCodeDto>, DtoObject {

	private static final long serialVersionUID = 2010456131L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	/**
	 * This back-reference to the owning case type is kept as a full object. Together with code, it
	 * links two types: the parent and the one embedded in it.
	 */
	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto parentType;

	@MappedProperty
	@MappedPropertyEager
	private TypeCodeDto code;

	/**
	 * The flags are boxed, so each may be null besides true and false. Unboxing either getter
	 * result without a null check throws NullPointerException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Boolean isSearchData;

	@MappedProperty
	@MappedPropertyEager
	private String label;

	@MappedProperty
	@MappedPropertyEager
	private Boolean isList;

	/**
	 * fieldName and label are independent strings. Nothing derives one from the other or checks
	 * fieldName for uniqueness within the parent type.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String fieldName;

	@MappedProperty
	@MappedPropertyEager
	private String tooltip;

	/**
	 * This is a String, unlike the two Boolean flags, so its accepted values are not enforced
	 * here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String updateable;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setParentType(TypeCaseDto parentType) {
		this.parentType = parentType;
	}

	@Override
	public TypeCaseDto getParentType() {
		return parentType;
	}

	@Override
	public void setCode(TypeCodeDto code) {
		this.code = code;
	}

	@Override
	public TypeCodeDto getCode() {
		return code;
	}

	@Override
	public void setIsSearchData(Boolean isSearchData) {
		this.isSearchData = isSearchData;
	}

	@Override
	public Boolean getIsSearchData() {
		return isSearchData;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setIsList(Boolean isList) {
		this.isList = isList;
	}

	@Override
	public Boolean getIsList() {
		return isList;
	}

	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	@Override
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public String getTooltip() {
		return tooltip;
	}

	@Override
	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	@Override
	public String getUpdateable() {
		return updateable;
	}

	@Override
	public void copyTo(SubTypeDto copyingObject) {

	}

	@Override
	public SubTypeDto copy() {
		return null;
	}

	@Override
	public SubTypeDto copy(SubTypeDto obj) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	public void setName(String name) {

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
