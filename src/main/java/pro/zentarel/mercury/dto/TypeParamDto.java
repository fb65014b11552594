/*
 * Describes one parameter slot of a case type and its display and behaviour settings. The slot is
 * keyed by an embedded TypeParamPKDto (type plus position) and points to the ParamDefinitionDto it
 * uses. Two derived getters reach into the definition for its name and version, returning null
 * when no definition is set. @JsonIgnore keeps them out of JSON, and field-level JAXB access keeps
 * them out of XML. The actions set is the only field without eager mapping and is marked
 * forSingletonOnly.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * Parameter (attribute) of a case type at one position, with its definition and its event actions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeParamDto implements MTypeParam<TypeParamDto, TypeCaseDto, ParamDefinitionDto, TypeParamPKDto, TypeParamActionDto, ParamDefinitionPKDto>, DtoObject {

	private static final long serialVersionUID = 717344923L;

	/**
	 * This is the embedded composite key. The owning type and position are reached through it,
	 * e.g. getId().getTypeId() or getId().getPosition(), not through fields of this class.
	 */
	@MappedProperty
	@MappedPropertyEager
	@EmbeddedId
	private TypeParamPKDto id;

	@MappedProperty
	@MappedPropertyEager
	private ParamDefinitionDto paramDefinition;

	@MappedProperty
	@MappedPropertyEager
	private String label;

	@MappedProperty
	@MappedPropertyEager
	private String tooltip;

	/**
	 * This is a String, unlike the Boolean flags that follow, so its accepted values are not
	 * enforced here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String updateable;

	/**
	 * The flags are boxed, so each may be null besides true and false. Unboxing a getter result in
	 * a condition without a null check throws NullPointerException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Boolean withEmptyOption;

	@MappedProperty
	@MappedPropertyEager
	private Boolean isRequired;

	@MappedProperty
	@MappedPropertyEager
	private Boolean isSearchData;

	@MappedProperty
	@MappedPropertyEager
	private Boolean hasMultiValues;

	/**
	 * arg1 to arg5 are uninterpreted string slots required by MTypeParam, stored exactly as given.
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
	 * xmlId and cmisFieldName are free strings stored as given, with no format or uniqueness
	 * check.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String xmlId;

	@MappedProperty
	@MappedPropertyEager
	private String cmisFieldName;

	/**
	 * setActions does not touch this value. It changes only when a caller sets it explicitly, so
	 * it can lag behind the actions set.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long changeActionsTimestamp;

	@MappedProperty(forSingletonOnly = true)
	private Set<TypeParamActionDto> actions;

	@Override
	public void setId(TypeParamPKDto id) {
		this.id = id;
	}

	@Override
	public TypeParamPKDto getId() {
		return id;
	}

	@Override
	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	@Override
	public ParamDefinitionDto getParamDefinition() {
		return paramDefinition;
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
	public void setWithEmptyOption(Boolean withEmptyOption) {
		this.withEmptyOption = withEmptyOption;
	}

	@Override
	public Boolean getWithEmptyOption() {
		return withEmptyOption;
	}

	@Override
	public void setIsRequired(Boolean isRequired) {
		this.isRequired = isRequired;
	}

	@Override
	public Boolean getIsRequired() {
		return isRequired;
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
	public void setHasMultiValues(Boolean hasMultiValues) {
		this.hasMultiValues = hasMultiValues;
	}

	@Override
	public Boolean getHasMultiValues() {
		return hasMultiValues;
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

	@Override
	public void setXmlId(String xmlId) {
		this.xmlId = xmlId;
	}

	@Override
	public String getXmlId() {
		return xmlId;
	}

	@Override
	public void setCmisFieldName(String cmisFieldName) {
		this.cmisFieldName = cmisFieldName;
	}

	@Override
	public String getCmisFieldName() {
		return cmisFieldName;
	}

	@Override
	public void setChangeActionsTimestamp(Long changeActionsTimestamp) {
		this.changeActionsTimestamp = changeActionsTimestamp;
	}

	@Override
	public Long getChangeActionsTimestamp() {
		return changeActionsTimestamp;
	}

	/**
	 * The caller's Set instance is kept by reference, so later changes to it show through
	 * getActions.
	 */
	@Override
	public void setActions(Set<TypeParamActionDto> actions) {
		this.actions = actions;
	}

	@Override
	public Set<TypeParamActionDto> getActions() {
		return actions;
	}

	@Override
	public void copyTo(TypeParamDto copyingObject) {

	}

	@Override
	public TypeParamDto copy() {
		return null;
	}

	@Override
	public TypeParamDto copy(TypeParamDto obj) {
		return null;
	}

	/**
	 * Returns null when no definition is set; otherwise it returns whatever the definition
	 * reports, which may itself be null.
	 */
	@JsonIgnore
	public String getParamDefinitionName() {
		return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
	}

	/**
	 * Uses the same null rule as getParamDefinitionName, so a null result can mean either no
	 * definition or a definition without a version.
	 */
	@JsonIgnore
	public Long getParamDefinitionVersion() {
		return paramDefinition != null ? paramDefinition.getVersion() : null;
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
