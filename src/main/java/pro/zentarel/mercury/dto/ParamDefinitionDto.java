/*
 * Describes one versioned parameter definition: its composite key held in a ParamDefinitionPKDto,
 * its labels, type and subtype, how its value is sourced, its HTML control, its validity window
 * and its flags. The definition name and version live only inside the embedded id object, so code
 * that needs them reads getId(). Data enters only through the field setters. JAXB and Jackson
 * expose the annotated fields, and Jackson skips the getters marked JsonIgnore.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.IResourceLoader;
import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * Field access means the XML form is exactly the annotated fields, including the nested key
 * object; the getters without fields behind them do not add elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class ParamDefinitionDto implements MParamDefinition<ParamDefinitionDto, ParamDefinitionPKDto>,DtoObject {
	private static final long serialVersionUID = -1808837601L;


    /**
     * Composite key: the definition name and version inside ParamDefinitionPKDto together identify
     * a row, so the same definition name can appear once per version.
     */
    @EmbeddedId
    @MappedProperty
    @MappedPropertyEager
	private ParamDefinitionPKDto id;
    
    @MappedProperty
    @MappedPropertyEager
	private String description;
    
    @MappedProperty
    @MappedPropertyEager
	private String alternateName;
    
    @MappedProperty
    @MappedPropertyEager
	private String recomendedLabel;
    
    /**
     * Boxed Boolean like the other flags here, so null (unset) is distinct from false.
     */
    @MappedProperty
    @MappedPropertyEager
	private Boolean isLatestVersion;
    
    @MappedProperty
    @MappedPropertyEager
	private Boolean isIndexable;
    
    /**
     * Stored as a plain string; the typed getHtmlSupportedControl is kept out of JSON, so this
     * string is what JSON carries for the control.
     */
    @MappedProperty
    @MappedPropertyEager
	private String htmlControlName;
    
    /**
     * Likewise a plain string; getAttributeType is excluded from JSON, so serialized definitions
     * carry only this text.
     */
    @MappedProperty
    @MappedPropertyEager
	private String paramType;
    
    @MappedProperty
    @MappedPropertyEager
	private String subType;
    
    /**
     * A count of seconds, boxed, so null means no value was set rather than zero.
     */
    @MappedProperty
    @MappedPropertyEager
	private Long timeToLiveSeconds;
    
    @MappedProperty
    @MappedPropertyEager
	private String valueDefinition;
    
    @MappedProperty
    @MappedPropertyEager
	private String sourceType;
    
    @MappedProperty
    @MappedPropertyEager
	private String source;
    
    @MappedProperty
    @MappedPropertyEager
	private String sourceJndiName;
    
    @MappedProperty
    @MappedPropertyEager
	private String sourceJ2CName;
    
    @MappedProperty
    @MappedPropertyEager
	private String presentationUrlPrefix;
    
    @MappedProperty
    @MappedPropertyEager
	private String complexClass;
    
    @MappedProperty
    @MappedPropertyEager
	private String defaultValue;
    
    /**
     * fromDate and toDate bound a validity window. Both are nullable, and the setters accept any
     * pair, so an order between them is not enforced here.
     */
    @MappedProperty
    @MappedPropertyEager
	private Calendar fromDate;
    
    @MappedProperty
    @MappedPropertyEager
	private Calendar toDate;
    
    @MappedProperty
    @MappedPropertyEager
	private Boolean isEditable;
    
    @MappedProperty
    @MappedPropertyEager
	private Boolean isProtected;
    
    @MappedProperty
    @MappedPropertyEager
	private String sourceOfObject;
    
    @MappedProperty
    @MappedPropertyEager
	private String mimeType;
    
    @MappedProperty
    @MappedPropertyEager
	private String knownLobMetadata;
	
	public ParamDefinitionDto() {
		super();
	}
	/**
	 * Stores the key object by reference, so changing that ParamDefinitionPKDto afterwards changes
	 * this definition's key as well.
	 */
	public void setId(ParamDefinitionPKDto id) {
		this.id = id;
	}
	public ParamDefinitionPKDto getId() {
		return id;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	public void setAlternateName(String alternateName) {
		this.alternateName = alternateName;
	}
	public String getAlternateName() {
		return alternateName;
	}
	public void setRecomendedLabel(String recomendedLabel) {
		this.recomendedLabel = recomendedLabel;
	}
	public String getRecomendedLabel() {
		return recomendedLabel;
	}
	public void setIsLatestVersion(Boolean isLatestVersion) {
		this.isLatestVersion = isLatestVersion;
	}
	public Boolean getIsLatestVersion() {
		return isLatestVersion;
	}
	@JsonIgnore
	public String getName() {
		return null;
	}
	public void setIsIndexable(Boolean isIndexable) {
		this.isIndexable = isIndexable;
	}
	public Boolean getIsIndexable() {
		return isIndexable;
	}
	public void setHtmlControlName(String htmlControlName) {
		this.htmlControlName = htmlControlName;
	}
	public String getHtmlControlName() {
		return htmlControlName;
	}
	public void setParamType(String paramType) {
		this.paramType = paramType;
	}
	public String getParamType() {
		return paramType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public String getSubType() {
		return subType;
	}
	public void setTimeToLiveSeconds(Long timeToLiveSeconds) {
		this.timeToLiveSeconds = timeToLiveSeconds;
	}
	public Long getTimeToLiveSeconds() {
		return timeToLiveSeconds;
	}
	public void setValueDefinition(String valueDefinition) {
		this.valueDefinition = valueDefinition;
	}
	public String getValueDefinition() {
		return valueDefinition;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getSource() {
		return source;
	}
	public void setSourceJndiName(String sourceJndiName) {
		this.sourceJndiName = sourceJndiName;
	}
	public String getSourceJndiName() {
		return sourceJndiName;
	}
	public void setSourceJ2CName(String sourceJ2CName) {
		this.sourceJ2CName = sourceJ2CName;
	}
	public String getSourceJ2CName() {
		return sourceJ2CName;
	}
	public void setPresentationUrlPrefix(String presentationUrlPrefix) {
		this.presentationUrlPrefix = presentationUrlPrefix;
	}
	public String getPresentationUrlPrefix() {
		return presentationUrlPrefix;
	}
	public void setComplexClass(String complexClass) {
		this.complexClass = complexClass;
	}
	public String getComplexClass() {
		return complexClass;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	/**
	 * Keeps the caller's Calendar instance; later changes to it show up here, and the same holds
	 * for setToDate.
	 */
	public void setFromDate(Calendar fromDate) {
		this.fromDate = fromDate;
	}
	public Calendar getFromDate() {
		return fromDate;
	}
	public void setToDate(Calendar toDate) {
		this.toDate = toDate;
	}
	public Calendar getToDate() {
		return toDate;
	}
	public void setIsEditable(Boolean isEditable) {
		this.isEditable = isEditable;
	}
	public Boolean getIsEditable() {
		return isEditable;
	}
	public void setIsProtected(Boolean isProtected) {
		this.isProtected = isProtected;
	}
	public Boolean getIsProtected() {
		return isProtected;
	}
	public void setSourceOfObject(String sourceOfObject) {
		this.sourceOfObject = sourceOfObject;
	}
	public String getSourceOfObject() {
		return sourceOfObject;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setKnownLobMetadata(String knownLobMetadata) {
		this.knownLobMetadata = knownLobMetadata;
	}
	public String getKnownLobMetadata() {
		return knownLobMetadata;
	}
	@Override
	public void copyTo(ParamDefinitionDto dest) {
	}
	public boolean sameObjectVersion(Object obj, Set ignore) {
		return false;
	}
	@JsonIgnore
	public boolean isAllowedValue() {
		return false;
	}
	public String getDefinitionName() {
		return null;
	}
	public ParamDefinitionDto copy() {
		return null;
	}
	public boolean isNewVersion() {
		return false;
	}
	public Double getScoreComparation(Object obj) {
		return null;
	}
	public String toString(Map params) {
		return null;
	}
	public ParamDefinitionDto copy(ParamDefinitionDto placeholder) {
		return null;
	}
	public void setDefinitionName(String definitionName) {
	}
	/**
	 * Excluded from JSON so that only the raw paramType string is serialized.
	 */
	@JsonIgnore
	public AttributeType getAttributeType() {
		return null;
	}
	public void setExtension(String extension) {
	}
	public String getExtension() {
		return null;
	}
	public void setNewVersion(boolean newVersion) {
	}
	@JsonIgnore
	public String getValue() {
		return null;
	}
	public String getBaseName() {
		return null;
	}
	public void setName(String name) {
	}
	/**
	 * Excluded from JSON, leaving htmlControlName as the only serialized form of the control.
	 */
	@JsonIgnore
	public HtmlSupportedControl getHtmlSupportedControl() {
		return null;
	}
	@JsonIgnore
	public Long getVersion() {
		return null;
	}
	public boolean checkChangesForIgnoredFields(ParamDefinitionDto paramDefinitionItem, Set ignored) {
		return false;
	}
	/**
	 * Takes arguments, so Jackson would not treat it as a property getter; the annotation only
	 * makes that explicit.
	 */
	@JsonIgnore
	public NameValuePair getValue(Context context, String valueType, IResourceLoader resourceLoader) {
		return null;
	}
	public String toXMLItem() {
		return null;
	}
	@JsonIgnore
	public String getVersionSignature() {
		return null;
	}
	public void setValue(String value) {
	}
	public void setBaseName(String baseName) {
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	/**
	 * Together with the ignored getVersion, this keeps a top-level version property out of JSON in
	 * both directions, so the version travels only inside the id object.
	 */
	@JsonIgnore
	public void setVersion(Long version) {
	}
}
