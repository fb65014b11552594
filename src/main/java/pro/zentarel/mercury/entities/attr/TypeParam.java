/*
 * JPA entity for one parameter slot of a case type: its embedded key pairs the owning type with a
 * position, it points at a named and versioned parameter definition, and it holds label, tooltip,
 * flags and five free-form arguments. The named queries read these rows by type, by definition
 * name or by type code, and all of them share one cache region. The three copy methods duplicate
 * the key and the definition through their own copy logic, while the plain fields are assigned
 * directly. Equality ignores the key and compares field by field, with an optional set of field
 * keys to skip. A score method weights the same comparison, and checkChangesForIgnoredFields
 * compares only the fields in that skip set.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The persistent class for the IGO_DA_TYPEPARAMETERS database table.
 * 
 */
@Entity
@Table(name="IGO_DA_TYPEPARAMETERS", 
	indexes={
		@Index(name="IGO_DA_TYPEPARAM_UQ_INDX", columnList="CASE_TYPE_ID,POSITION", unique=true),
		@Index(name="IGO_DA_TYPEPARAM_PARDEF_UK", columnList="CASE_TYPE_ID,PARAMETER_DEF_NAME,XML_ID", unique=true),
		@Index(name="IGO_DA_TYPEPARAM_PARDEF_FK", columnList="PARAMETER_DEF_NAME,PARAMETER_DEF_VERSION"),
		@Index(name="IGO_DA_TYPEPARAM_TYPE_FK", columnList="CASE_TYPE_ID")
	}
)
@NamedQueries(value={
		@NamedQuery(name="MTypeParam.getByTypeCaseId", 
				query="SELECT tp FROM TypeParam tp "
						+ " WHERE tp.id.type.id = :typeCaseId order by tp.id.position ",
				hints={
					@QueryHint(name="org.hibernate.cacheRegion", value="MTypeParam.NamedQueryCacheName")
				}),
		@NamedQuery(name="MTypeParam.searchByParamDefinitionName", 
				query="SELECT tp FROM TypeParam tp "
						+ " WHERE tp.paramDefinition.id.definitionName = :paramDefinitionName  "
						+ " AND tp.id.type.isDocumentType  = false "
						+ " order by tp.id.type.id , tp.id.position ",
				hints={
					@QueryHint(name="org.hibernate.cacheRegion", value="MTypeParam.NamedQueryCacheName")
				}),
		@NamedQuery(name="MTypeParam.searchByParamDefinitionNameLastVersion", 
				query="SELECT tp FROM TypeParam tp "
						+ " WHERE tp.paramDefinition.id.definitionName IN ( :paramDefinitionName )  "
						+ " AND tp.id.type.isLatestVersion = true "
						+ " AND tp.id.type.isDocumentType = false "
						+ " order by tp.id.type.id , tp.id.position ",
				hints={
					@QueryHint(name="org.hibernate.cacheRegion", value="MTypeParam.NamedQueryCacheName")
				}),
		@NamedQuery(name="MTypeParam.loadTypeParamNamesByTypeCode", 
				query="SELECT DISTINCT tp.paramDefinition.id.definitionName FROM TypeParam tp "
						+ " INNER JOIN tp.id.type tc "
						+ " INNER JOIN tc.code tCode "
						+ " WHERE tCode.name = :typeCode ",
				hints={
					@QueryHint(name="org.hibernate.cacheRegion", value="MTypeParam.NamedQueryCacheName")
				})
		}
)
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName||' '||r.label")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.entities.attr")
public class TypeParam implements MTypeParam<TypeParam,TypeCase, ParamDefinition, TypeParamPK, TypeParamAction,ParamDefinitionPK>{
	
	private static final long serialVersionUID = 3655870938455000893L;
	
	

	// Composite key holding the owning type and the position. The unique index on CASE_TYPE_ID and
	// POSITION allows at most one parameter per position in a type. The key is left out of equals,
	// hashCode and the score.
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	@Property
	private TypeParamPK id;

    //many-to-one association to ParamDefinition
    @ManyToOne
	@JoinColumns({
		// Two-column foreign key to the definition's name and version, so a parameter is bound to
		// one exact definition version. Both columns are non-null. The index
		// IGO_DA_TYPEPARAM_PARDEF_FK covers the same pair.
		@JoinColumn(name="PARAMETER_DEF_NAME", referencedColumnName="DEFINITION_NAME", nullable=false),
		@JoinColumn(name="PARAMETER_DEF_VERSION", referencedColumnName="DEFINITION_VERSION", nullable=false)
    	})
	@Property
	@MappedProperty
	@MappedPropertyEager
	private ParamDefinition paramDefinition;

	// Display label; the column is NOT NULL. In equality and hashing a null label and a
	// whitespace-only label count as the same value, because both are blank to StringUtils.
	@Column(name="LABEL", nullable=false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String label;

	@Column(name="TOOLTIP")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String tooltip;

	// Kept as free text rather than a Boolean; equality compares it as a blank-aware string.
	@Column(name="UPDATEABLE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String updateable;

	@Column(name="WITH_EMPTY_OPTION")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean withEmptyOption;
	
	@Column(name="IS_REQUIRED")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean isRequired;
	
	@Column(name="IS_SEARCH_DATA")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean isSearchData;
	
	@Column(name="HAS_MULTI_VALUES")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean hasMultiValues;
	
	// The five ARGn columns hold up to 4000 characters each. Each is compared on its own under its
	// FIELD_ARGn key, and blank values count as equal to null.
	@Column(name="ARG1", length=4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg1;
	
	@Column(name="ARG2", length=4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg2;

	@Column(name="ARG3", length=4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg3;

	@Column(name="ARG4", length=4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg4;

	@Column(name="ARG5", length=4000)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg5;
	
	// Part of the unique key (CASE_TYPE_ID, PARAMETER_DEF_NAME, XML_ID), so within a type one
	// definition name can appear only once for each xmlId.
	@Column(name="XML_ID", length=255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String xmlId;

	@Column(name="CMIS_FIELD_NAME", length=255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String cmisFieldName;
	
	// In sameObjectVersion and checkChangesForIgnoredFields this field is controlled by the
	// FIELD_ACTIONS key, not by a key of its own.
	@Column(name="CHANGE_ACTIONS_TIME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long changeActionsTimestamp;
	
	// Lazily loaded actions joined on the same CASE_TYPE_ID and POSITION columns as the key. The
	// copy methods never carry this set over, and it plays no part in equals, hashCode or the
	// score.
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name="CASE_TYPE_ID", referencedColumnName="CASE_TYPE_ID"),
		@JoinColumn(name="POSITION", referencedColumnName="POSITION")
		})
	@MappedProperty
	private Set<TypeParamAction> actions;

	@Override
	public TypeParamPK getId() {
		return id;
	}

	@Override
	public void setId(TypeParamPK id) {
		this.id = id;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getParamDefinitionName(){
		// Null-safe shortcut to the definition's name. It is excluded from JSON and Aegis binding,
		// so it is never written out as a property of its own.
		return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
	}
	
	@IgnoreProperty
	@JsonIgnore
	public Long getParamDefinitionVersion(){
		// Null-safe shortcut to the definition's version, returning null when no definition is
		// attached.
		return paramDefinition != null ? paramDefinition.getVersion() : null;
	}
	
	public Boolean getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(Boolean isRequired) {
		this.isRequired = isRequired;
	}

	public Boolean getIsSearchData() {
		return isSearchData;
	}

	public void setIsSearchData(Boolean isSearchData) {
		this.isSearchData = isSearchData;
	}

	// Sets every persistent column except actions, which stays null until it is set or loaded.
	public TypeParam( TypeParamPK id, ParamDefinition paramDefinition, String label, String tooltip, String updateable, Boolean withEmptyOption, Boolean isRequired, Boolean isSearchData, Boolean hasMultiValues, String arg1,
			String arg2, String arg3, String arg4, String arg5,String xmlId, Long changeActionsTimestamp, String cmisFieldName ) {
		super();
		this.id = id;
		this.paramDefinition = paramDefinition;
		this.label = label;
		this.tooltip = tooltip;
		this.updateable = updateable;
		this.withEmptyOption = withEmptyOption;
		this.isRequired = isRequired;
		this.isSearchData = isSearchData;
		this.hasMultiValues = hasMultiValues;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
		this.xmlId = xmlId;
		this.changeActionsTimestamp = changeActionsTimestamp;
		this.cmisFieldName = cmisFieldName;
	}

	// No-argument constructor, as JPA requires for instantiating entities; every field starts as
	// null.
	public TypeParam() {
	}
	
	// Builds an instance that carries only a key; all attributes stay null, so such an instance
	// equals any other one whose attributes are all null or blank.
	public TypeParam( TypeParamPK id ) {
		this.id = id;
	}

	@Override
	public TypeParam copy(TypeParam source) {
		// Overwrites this instance with the source's state and returns this. The key and the
		// definition are duplicated through their copy(), so later changes to the source's key do
		// not reach this one. Actions are left untouched.
		id = source.id != null ? source.id.copy() : null;
		paramDefinition = source.paramDefinition != null ? source.paramDefinition.copy() : null;
		isRequired = source.isRequired;
		isSearchData = source.isSearchData;
		label = source.label;
		tooltip = source.tooltip;
		updateable = source.updateable;
		withEmptyOption = source.withEmptyOption;
		hasMultiValues = source.hasMultiValues;
		arg1 = source.arg1;
		arg2 = source.arg2;
		arg3 = source.arg3;
		arg4 = source.arg4;
		arg5 = source.arg5;
		xmlId = source.xmlId;
		changeActionsTimestamp = source.changeActionsTimestamp;
		cmisFieldName = source.cmisFieldName;
		return this;
	}

	@Override
	public TypeParam copy(){
		// Returns a new instance built with the full constructor. The key and the definition are
		// duplicated, while actions is not carried over and stays null.
		return new TypeParam(id!=null?id.copy():null, paramDefinition!=null?paramDefinition.copy():null,
				label, tooltip, updateable, withEmptyOption, isRequired, isSearchData, hasMultiValues,
					arg1, arg2, arg3, arg4, arg5, xmlId, changeActionsTimestamp, cmisFieldName);
	}

	@Override
	public void copyTo(TypeParam target) {
		// When the target already has a key, the values are written into that existing object, so
		// any other holder of target.id sees them. Otherwise a fresh copy is assigned, or null
		// when this key is null.
		if (target.id!=null && id!=null)
			id.copyTo(target.id);
		else if (id!=null)
			target.id = id.copy();
		else
			target.id = null;
		// Same reuse-or-replace rule for the definition: copy into the target's existing instance
		// if there is one, otherwise assign a copy or null.
		if (target.paramDefinition!=null && paramDefinition!=null)
			paramDefinition.copyTo(target.paramDefinition);
		else if (paramDefinition!=null)
			target.paramDefinition = paramDefinition.copy();
		else
			target.paramDefinition = null;
		target.isRequired = this.isRequired;
		target.isSearchData = this.isSearchData;
		target.updateable = this.updateable;
		target.withEmptyOption = this.withEmptyOption;
		target.label = this.label;
		target.tooltip = this.tooltip;
		target.hasMultiValues = this.hasMultiValues;
		target.arg1 = this.arg1;
		target.arg2 = this.arg2;
		target.arg3 = this.arg3;
		target.arg4 = this.arg4;
		target.arg5 = this.arg5;
		target.xmlId = this.xmlId;
		target.changeActionsTimestamp = this.changeActionsTimestamp;
		target.cmisFieldName = this.cmisFieldName;
	}

	@JsonIgnore
	public String getName(){
		// Builds "[definitionName] label", for example "[ADDR] Street". With no definition or a
		// null label, StringBuilder appends the text "null" in its place.
		return new StringBuilder("[").append(getParamDefinitionName()).append("] ").append(label).toString();
	}

	@JsonIgnore
	public String getValue() {
		// Exposes the key's toString as the value, or null when there is no key.
		return id!=null ? id.toString() : null;
	}

	// Discards its argument; the name is always derived by getName from the definition and the
	// label.
	public void setName(String name){
	}
	
	public void setValue(String value) {
		// Blank input is rejected before any parsing is tried.
		if (StringUtils.isBlank(value))
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
			
		try{
			ObjectMapper mapper = new ObjectMapper();
			// The text must parse as a JSON object. Any other JSON (an array, for example) fails
			// the cast, and that failure, like a parse error, is wrapped as an
			// IllegalArgumentException below.
			ObjectNode objectNode = (ObjectNode) mapper.readTree(value);
			TypeParamPK pk = new TypeParamPK();
			
			// Only typeId and position are read and each is optional, so a key may be left without
			// its type or its position. Jackson's longValue and intValue give 0 for a non-numeric
			// node.
			if ( objectNode.has("typeId") )
				pk.setType( new TypeCase(objectNode.get("typeId").longValue()));
			if ( objectNode.has("position") )
				pk.setPosition( objectNode.get("position").intValue());
			
			// The key is replaced as a whole with the new object; the previous key object is not
			// modified.
			this.id = pk;
			
		}catch(Exception e){
			throw new IllegalArgumentException(e);
		}
	}
	
	@Deprecated
	public String toXMLItem(){
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	public Set<TypeParamAction> getActions() {
		return actions;
	}

	public void setActions(Set<TypeParamAction> actions) {
		this.actions = actions;
	}

	public String getArg1() {
		return arg1;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public String getArg2() {
		return arg2;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	public String getArg3() {
		return arg3;
	}

	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}

	public String getArg4() {
		return arg4;
	}

	public void setArg4(String arg4) {
		this.arg4 = arg4;
	}

	public String getArg5() {
		return arg5;
	}

	public void setArg5(String arg5) {
		this.arg5 = arg5;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public ParamDefinition getParamDefinition() {
		return paramDefinition;
	}

	@Override
	public void setParamDefinition(ParamDefinition paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	public String getUpdateable() {
		return updateable;
	}

	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	public Boolean getWithEmptyOption() {
		return withEmptyOption;
	}

	public void setWithEmptyOption(Boolean withEmptyOption) {
		this.withEmptyOption = withEmptyOption;
	}

	// Follows the same blank-aware rules as sameObjectVersion, so objects that are equal hash
	// alike. A blank string adds 0, which makes null and "  " hash the same. The definition adds
	// only its id's hash, and this object's own key is never included.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (StringUtils.isBlank(arg1) ? 0 : arg1.hashCode());
		result = prime * result + (StringUtils.isBlank(arg2) ? 0 : arg2.hashCode());
		result = prime * result + (StringUtils.isBlank(arg3) ? 0 : arg3.hashCode());
		result = prime * result + (StringUtils.isBlank(arg4) ? 0 : arg4.hashCode());
		result = prime * result + (StringUtils.isBlank(arg5) ? 0 : arg5.hashCode());
		result = prime * result + ((hasMultiValues == null) ? 0 : hasMultiValues.hashCode());
		result = prime * result + ((isRequired == null) ? 0 : isRequired.hashCode());
		result = prime * result + ((isSearchData == null) ? 0 : isSearchData.hashCode());
		result = prime * result + (StringUtils.isBlank(label) ? 0 : label.hashCode());
		result = prime * result + (getParamDefinition()==null?0:(getParamDefinition().getId()==null?0:getParamDefinition().getId().hashCode()));
		result = prime * result + (StringUtils.isBlank(tooltip) ? 0 : tooltip.hashCode());
		result = prime * result + (StringUtils.isBlank(updateable) ? 0 : updateable.hashCode());
		result = prime * result + ((withEmptyOption == null) ? 0 : withEmptyOption.hashCode());
		result = prime * result + (StringUtils.isBlank(xmlId) ? 0 : xmlId.hashCode());
		result = prime * result + ((changeActionsTimestamp == null) ? 0 : changeActionsTimestamp.hashCode());
		result = prime * result + (StringUtils.isBlank(cmisFieldName) ? 0 : cmisFieldName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is the version comparison with no ignored fields. The id is therefore not part
		// of equality, nor of hashCode.
		return sameObjectVersion( obj, null);
	}

	// Shared trace logger for the comparison methods; several trace calls are made without a level
	// guard.
	private static final Logger logger = LoggerFactory.getLogger(TypeParam.class);

	@SuppressWarnings("unused")
	public boolean sameObjectVersion(Object obj, Set<String> ignoreCustomFields) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof TypeParam))
			return false;
		TypeParam other = (TypeParam) obj;
		//ignore field id
		logger.trace("[TP] Checking field paramDefinition...");
		// When both definitions exist they must match twice. First the definition's own
		// sameObjectVersion is called with the same ignore set. Then their ids must also be equal.
		// The definition is never skipped by the ignore set.
		if (getParamDefinition()==null){
			if (other.getParamDefinition() != null)
				return false;
		}else if( !getParamDefinition().sameObjectVersion(other.getParamDefinition(), ignoreCustomFields))
			return false;
		else {
			if (getParamDefinition()!=null && other.getParamDefinition()!=null ){
				if (getParamDefinition().getId() == null) {
					if (other.getParamDefinition().getId() != null)
						return false;
				} else if (!getParamDefinition().getId().equals(
						other.getParamDefinition().getId()))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ARG1)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg1...");
			}else {
				logger.trace("[TP] Checking field arg1...");
				if (StringUtils.isBlank(arg1)){
					if (StringUtils.isNotBlank(other.arg1))
						return false;
				}else if (!arg1.equals(other.arg1))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ARG2)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg2...");
			}else {
				logger.trace("[TP] Checking field arg2...");
				if (StringUtils.isBlank(arg2)){
					if (StringUtils.isNotBlank(other.arg2))
						return false;
				}else if (!arg2.equals(other.arg2))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ARG3)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg3...");
			}else {
				logger.trace("[TP] Checking field arg3...");
				if (StringUtils.isBlank(arg3)){
					if (StringUtils.isNotBlank(other.arg3))
						return false;
				}else if (!arg3.equals(other.arg3))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ARG4)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg4...");
			}else {
				logger.trace("[TP] Checking field arg4...");
				if (StringUtils.isBlank(arg4)){
					if (StringUtils.isNotBlank(other.arg4))
						return false;
				}else if (!arg4.equals(other.arg4))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ARG5)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg5...");
			}else {
				logger.trace("[TP] Checking field arg5...");
				if (StringUtils.isBlank(arg5)){
					if (StringUtils.isNotBlank(other.arg5))
						return false;
				}else if (!arg5.equals(other.arg5))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_IS_REQUIRED)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field isRequired...");
			}else {
				logger.trace("[TP] Checking field isRequired...");
				if (isRequired == null) {
					if (other.isRequired != null)
						return false;
				} else if (!isRequired.equals(other.isRequired))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_IS_SEARCH_DATA)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field isSearchData...");
			}else {
				logger.trace("[TP] Checking field isSearchData...");
				if (isSearchData == null) {
					if (other.isSearchData != null)
						return false;
				} else if (!isSearchData.equals(other.isSearchData))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_HAS_MULTI_VALUES)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field hasMultiValues...");
			}else {
				logger.trace("[TP] Checking field hasMultiValues...");
				if (hasMultiValues == null) {
					if (other.hasMultiValues != null)
						return false;
				} else if (!hasMultiValues.equals(other.hasMultiValues))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_LABEL)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field label...");
			}else {
				logger.trace("[TP] Checking field label...");
				if (StringUtils.isBlank(label)){
					if (StringUtils.isNotBlank(other.label))
						return false;
				}else if (!label.equals(other.label))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_TOOLTIP)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field tooltip...");
			}else {
				logger.trace("[TP] Checking field tooltip...");
				if (StringUtils.isBlank(tooltip)){
					if (StringUtils.isNotBlank(other.tooltip))
						return false;
				}else if (!tooltip.equals(other.tooltip))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_UPDATEABLE)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field updateable...");
			}else {
				logger.trace("[TP] Checking field updateable...");
				if (StringUtils.isBlank(updateable)){
					if (StringUtils.isNotBlank(other.updateable))
						return false;
				}else if (!updateable.equals(other.updateable))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_WITH_EMPTY_OPTION)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field withEmptyOption...");
			}else {
				logger.trace("[TP] Checking field withEmptyOption...");
				if (withEmptyOption == null) {
					if (other.withEmptyOption != null)
						return false;
				} else if (!withEmptyOption.equals(other.withEmptyOption))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_ACTIONS)){
				// changeActionsTimestamp is skipped when FIELD_ACTIONS is in the set.
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field changeActionsTimestamp...");
			}else {
				logger.trace("[TP] Checking field changeActionsTimestamp...");
				if (changeActionsTimestamp == null) {
					if (other.changeActionsTimestamp != null)
						return false;
				} else if (!changeActionsTimestamp.equals(other.changeActionsTimestamp))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_XMLID)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field xmlId...");
			}else {
				logger.trace("[TP] Checking field xmlId...");
				if (StringUtils.isBlank(xmlId)){
					if (StringUtils.isNotBlank(other.xmlId))
						return false;
				}else if (!xmlId.equals(other.xmlId))
					return false;
			}
		}
		{	if ( ignoreCustomFields!=null && ignoreCustomFields.contains(FIELD_CMIS_FIELD_NAME)){
				if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field cmisFieldName...");
			}else {
				logger.trace("[TP] Checking field cmisFieldName...");
				if (StringUtils.isBlank(cmisFieldName)){
					if (StringUtils.isNotBlank(other.cmisFieldName))
						return false;
				}else if (!cmisFieldName.equals(other.cmisFieldName))
					return false;
			}
		}
		// Reached only when no compared field differed.
		return true;
	}

	public Boolean getHasMultiValues() {
		return hasMultiValues;
	}

	public void setHasMultiValues(Boolean hasMultiValues) {
		this.hasMultiValues = hasMultiValues;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Returns the same region name given in the org.hibernate.cacheRegion hint of every named
		// query above; the two must be changed together.
		return "MTypeParam.NamedQueryCacheName";
	}

	@Override
	public String toString() {
		return "TypeParam [getName()=" + getName() + ", getValue()=" + getValue() + "]";
	}
	
	public String getXmlId() {
		return xmlId;
	}

	public void setXmlId(String xmlId) {
		this.xmlId = xmlId;
	}
	
	public Long getChangeActionsTimestamp() {
		return changeActionsTimestamp;
	}

	public void setChangeActionsTimestamp(Long changeActionsTimestamp) {
		this.changeActionsTimestamp = changeActionsTimestamp;
	}

	// Scores how well another instance matches, without using the ignore set. A match on the
	// definition id (or both definitions null) adds 100, and each of the fifteen scalar fields
	// adds 1 when equal, for at most 115. Example: same definition id with only the label
	// different gives 114, and a different definition with all else equal gives 15. The same
	// reference returns MAX_SCORE, while null or another type returns 0.
	public Double getScoreComparation(Object obj) {
		if (this == obj)
			return MAX_SCORE.doubleValue();
		if (obj == null)
			return 0d;
		if (!(obj instanceof TypeParam))
			return 0d;
		int score = 0;
		TypeParam other = (TypeParam) obj;
		//ignore field id
		int lScore = 100;
		logger.trace("[TP] Checking field paramDefinition...");
		// Unlike sameObjectVersion, only the presence of the definition and its id are compared
		// here, not the definition's other fields.
		if (getParamDefinition()==null){
			if (other.getParamDefinition() != null)
				lScore = 0;
		}else {
			if (getParamDefinition()!=null && other.getParamDefinition()==null )
				lScore = 0;
			if (getParamDefinition()!=null && other.getParamDefinition()!=null ){
				if (getParamDefinition().getId() == null) {
					if (other.getParamDefinition().getId() != null)
						lScore = 0;
				} else if (!getParamDefinition().getId().equals(
						other.getParamDefinition().getId()))
					lScore = 0;
			}
		}
		score += lScore;
		// lScore is reset to 1 before every field, so a mismatch in one field costs only that
		// field's point.
		lScore = 1;
		{
			logger.trace("[TP] Checking field arg1...");
			if (StringUtils.isBlank(arg1)){
				if (StringUtils.isNotBlank(other.arg1))
					lScore = 0;
			}else if (!arg1.equals(other.arg1))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field arg2...");
			if (StringUtils.isBlank(arg2)){
				if (StringUtils.isNotBlank(other.arg2))
					lScore = 0;
			}else if (!arg2.equals(other.arg2))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field arg3...");
			if (StringUtils.isBlank(arg3)){
				if (StringUtils.isNotBlank(other.arg3))
					lScore = 0;
			}else if (!arg3.equals(other.arg3))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field arg4...");
			if (StringUtils.isBlank(arg4)){
				if (StringUtils.isNotBlank(other.arg4))
					lScore = 0;
			}else if (!arg4.equals(other.arg4))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field arg5...");
			if (StringUtils.isBlank(arg5)){
				if (StringUtils.isNotBlank(other.arg5))
					lScore = 0;
			}else if (!arg5.equals(other.arg5))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field isRequired...");
			if (isRequired == null) {
				if (other.isRequired != null)
					lScore = 0;
			} else if (!isRequired.equals(other.isRequired))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field isSearchData...");
			if (isSearchData == null) {
				if (other.isSearchData != null)
					lScore = 0;
			} else if (!isSearchData.equals(other.isSearchData))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field hasMultiValues...");
			if (hasMultiValues == null) {
				if (other.hasMultiValues != null)
					lScore = 0;
			} else if (!hasMultiValues.equals(other.hasMultiValues))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field label...");
			if (StringUtils.isBlank(label)){
				if (StringUtils.isNotBlank(other.label))
					lScore = 0;
			}else if (!label.equals(other.label))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field tooltip...");
			if (StringUtils.isBlank(tooltip)){
				if (StringUtils.isNotBlank(other.tooltip))
					lScore = 0;
			}else if (!tooltip.equals(other.tooltip))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field updateable...");
			if (StringUtils.isBlank(updateable)){
				if (StringUtils.isNotBlank(other.updateable))
					lScore = 0;
			}else if (!updateable.equals(other.updateable))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field withEmptyOption...");
			if (withEmptyOption == null) {
				if (other.withEmptyOption != null)
					lScore = 0;
			} else if (!withEmptyOption.equals(other.withEmptyOption))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field changeActionsTimestamp...");
			if (changeActionsTimestamp == null) {
				if (other.changeActionsTimestamp != null)
					lScore = 0;
			} else if (!changeActionsTimestamp.equals(other.changeActionsTimestamp))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field xmlId...");
			if (StringUtils.isBlank(xmlId)){
				if (StringUtils.isNotBlank(other.xmlId))
					lScore = 0;
			}else if (!xmlId.equals(other.xmlId))
				lScore = 0;
		}
		score += lScore;
		lScore = 1;
		{
			logger.trace("[TP] Checking field cmisFieldName...");
			if (StringUtils.isBlank(cmisFieldName)){
				if (StringUtils.isNotBlank(other.cmisFieldName))
					lScore = 0;
			}else if (!cmisFieldName.equals(other.cmisFieldName))
				lScore = 0;
		}
		score += lScore;
		// The int total is widened to Double for the caller.
		return (double) score;
	}

	// The reverse of sameObjectVersion's skipping: only the fields named in ignoreCustomFields are
	// compared, with the same blank-aware rules. It returns true if all of them match. A null set
	// returns true at once, and the definition and the key are never examined. Example: with the
	// set {FIELD_LABEL}, differing tooltips still give true, while differing labels give false.
	public boolean checkChangesForIgnoredFields(TypeParam other, Set<String> ignoreCustomFields) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		// With no ignored fields there is nothing to compare, so the result is true.
		if ( ignoreCustomFields == null )
			return true;
		//ignore field id
		{	if ( ignoreCustomFields.contains(FIELD_ARG1)){
				logger.trace("[TP] Checking field arg1...");
				if (StringUtils.isBlank(arg1)){
					if (StringUtils.isNotBlank(other.arg1))
						return false;
				}else if (!arg1.equals(other.arg1))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg1...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_ARG2)){
				logger.trace("[TP] Checking field arg2...");
				if (StringUtils.isBlank(arg2)){
					if (StringUtils.isNotBlank(other.arg2))
						return false;
				}else if (!arg2.equals(other.arg2))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg2...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_ARG3)){
				logger.trace("[TP] Checking field arg3...");
				if (StringUtils.isBlank(arg3)){
					if (StringUtils.isNotBlank(other.arg3))
						return false;
				}else if (!arg3.equals(other.arg3))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg3...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_ARG4)){
				logger.trace("[TP] Checking field arg4...");
				if (StringUtils.isBlank(arg4)){
					if (StringUtils.isNotBlank(other.arg4))
						return false;
				}else if (!arg4.equals(other.arg4))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg4...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_ARG5)){
				logger.trace("[TP] Checking field arg5...");
				if (StringUtils.isBlank(arg5)){
					if (StringUtils.isNotBlank(other.arg5))
						return false;
				}else if (!arg5.equals(other.arg5))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field arg5...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_IS_REQUIRED)){
				logger.trace("[TP] Checking field isRequired...");
				if (isRequired == null) {
					if (other.isRequired != null)
						return false;
				} else if (!isRequired.equals(other.isRequired))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field isRequired...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_IS_SEARCH_DATA)){
				logger.trace("[TP] Checking field isSearchData...");
				if (isSearchData == null) {
					if (other.isSearchData != null)
						return false;
				} else if (!isSearchData.equals(other.isSearchData))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field isSearchData...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_HAS_MULTI_VALUES)){
				logger.trace("[TP] Checking field hasMultiValues...");
				if (hasMultiValues == null) {
					if (other.hasMultiValues != null)
						return false;
				} else if (!hasMultiValues.equals(other.hasMultiValues))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field hasMultiValues...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_LABEL)){
				logger.trace("[TP] Checking field label...");
				if (StringUtils.isBlank(label)){
					if (StringUtils.isNotBlank(other.label))
						return false;
				}else if (!label.equals(other.label))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field label...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_TOOLTIP)){
				logger.trace("[TP] Checking field tooltip...");
				if (StringUtils.isBlank(tooltip)){
					if (StringUtils.isNotBlank(other.tooltip))
						return false;
				}else if (!tooltip.equals(other.tooltip))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field tooltip...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_UPDATEABLE)){
				logger.trace("[TP] Checking field updateable...");
				if (StringUtils.isBlank(updateable)){
					if (StringUtils.isNotBlank(other.updateable))
						return false;
				}else if (!updateable.equals(other.updateable))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field updateable...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_WITH_EMPTY_OPTION)){
				logger.trace("[TP] Checking field withEmptyOption...");
				if (withEmptyOption == null) {
					if (other.withEmptyOption != null)
						return false;
				} else if (!withEmptyOption.equals(other.withEmptyOption))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field withEmptyOption...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_ACTIONS)){
				// As in sameObjectVersion, the FIELD_ACTIONS key brings changeActionsTimestamp
				// into the check.
				logger.trace("[TP] Checking field changeActionsTimestamp...");
				if (changeActionsTimestamp == null) {
					if (other.changeActionsTimestamp != null)
						return false;
				} else if (!changeActionsTimestamp.equals(other.changeActionsTimestamp))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field changeActionsTimestamp...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_XMLID)){
				logger.trace("[TP] Checking field xmlId...");
				if (StringUtils.isBlank(xmlId)){
					if (StringUtils.isNotBlank(other.xmlId))
						return false;
				}else if (!xmlId.equals(other.xmlId))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field xmlId...");
		}
		{	if ( ignoreCustomFields.contains(FIELD_CMIS_FIELD_NAME)){
				logger.trace("[TP] Checking field cmisFieldName...");
				if (StringUtils.isBlank(cmisFieldName)){
					if (StringUtils.isNotBlank(other.cmisFieldName))
						return false;
				}else if (!cmisFieldName.equals(other.cmisFieldName))
					return false;
			}else if (logger.isTraceEnabled())
					logger.trace("[TP] Skip field cmisFieldName...");
		}
		// Every listed field matched, or none were listed.
		return true;
	}

	public String getCmisFieldName() {
		return cmisFieldName;
	}

	public void setCmisFieldName(String cmisFieldName) {
		this.cmisFieldName = cmisFieldName;
	}
}
