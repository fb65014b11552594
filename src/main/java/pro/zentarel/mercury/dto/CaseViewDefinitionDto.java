/*
 * Describes a case view definition keyed by its name. It holds metadata text, validity dates,
 * flags for header and alternate fields, a credentials mode, version strings, base type codes,
 * creation and modification audit data, and a set of history-stream entries. The name doubles as
 * the identifier and is reachable through both getName/setName and getId/setId. The getters and
 * setters store and return references unchanged, while the copy, XML, string and value methods
 * return null or do nothing. JAXB serializes the fields and Jackson uses the getters.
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
import pro.zentarel.mercury.entities.attr.MCaseViewDefinition;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseViewDefinitionDto implements MCaseViewDefinition<CaseViewDefinitionDto,
		pro.zentarel.mercury.dto.ParamDefinitionDto, pro.zentarel.mercury.dto.SystemUserDto,
		pro.zentarel.mercury.dto.CaseViewDefinitionHistoryStreamDto>, DtoObject {

	private static final long serialVersionUID = -55216265L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private String name;

	@MappedProperty
	@MappedPropertyEager
	private String metadataInfo;

	@MappedProperty
	@MappedPropertyEager
	private Calendar fromDate;

	@MappedProperty
	@MappedPropertyEager
	private Calendar toDate;

	/**
	 * These flags are Boolean wrappers and can be null as well as true or false, and unboxing a
	 * null into a boolean throws NullPointerException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Boolean skipHeaderFields;

	@MappedProperty
	@MappedPropertyEager
	private String credentialsMode;

	@MappedProperty
	@MappedPropertyEager
	private String generatedVersion;

	@MappedProperty
	@MappedPropertyEager
	private Boolean ignoreAlternateFields;

	/**
	 * baseTypeCodes is kept as one String, and this class does no parsing or splitting of it.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String baseTypeCodes;

	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;

	@MappedProperty
	@MappedPropertyEager
	private String sourceOfObject;

	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.SystemUserDto createdBy;

	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.SystemUserDto lastModifiedBy;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	@MappedProperty
	@MappedPropertyEager
	private String createdByRoleName;

	@MappedProperty
	@MappedPropertyEager
	private String lastModifiedByRoleName;

	@MappedProperty(forSingletonOnly = true)
	private Set<CaseViewDefinitionHistoryStreamDto> historyStream;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}


	/**
	 * Aliases name: setId("view1") followed by getName() returns "view1", and setName likewise
	 * changes what getId returns.
	 */
	public void setId(String name) {
		this.name = name;
	}

	public String getId() {
		return name;
	}

	public void setMetadataInfo(String metadataInfo) {
		this.metadataInfo = metadataInfo;
	}

	public String getMetadataInfo() {
		return metadataInfo;
	}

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

	public void setSkipHeaderFields(Boolean skipHeaderFields) {
		this.skipHeaderFields = skipHeaderFields;
	}

	public Boolean getSkipHeaderFields() {
		return skipHeaderFields;
	}

	public void setCredentialsMode(String credentialsMode) {
		this.credentialsMode = credentialsMode;
	}

	public String getCredentialsMode() {
		return credentialsMode;
	}

	public void setGeneratedVersion(String generatedVersion) {
		this.generatedVersion = generatedVersion;
	}

	public String getGeneratedVersion() {
		return generatedVersion;
	}

	public void setIgnoreAlternateFields(Boolean ignoreAlternateFields) {
		this.ignoreAlternateFields = ignoreAlternateFields;
	}

	public Boolean getIgnoreAlternateFields() {
		return ignoreAlternateFields;
	}

	public void setBaseTypeCodes(String baseTypeCodes) {
		this.baseTypeCodes = baseTypeCodes;
	}

	public String getBaseTypeCodes() {
		return baseTypeCodes;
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

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setCreatedBy(SystemUserDto createdBy) {
		this.createdBy = createdBy;
	}

	public SystemUserDto getCreatedBy() {
		return createdBy;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

	public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public SystemUserDto getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setCreatedByRoleName(String createdByRoleName) {
		this.createdByRoleName = createdByRoleName;
	}

	public String getCreatedByRoleName() {
		return createdByRoleName;
	}

	public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
		this.lastModifiedByRoleName = lastModifiedByRoleName;
	}

	public String getLastModifiedByRoleName() {
		return lastModifiedByRoleName;
	}

	/**
	 * The set is stored and returned by reference, not copied, so changes a caller makes through
	 * the returned set show up in this object.
	 */
	public void setHistoryStream(Set<CaseViewDefinitionHistoryStreamDto> historyStream) {
		this.historyStream = historyStream;
	}

	public Set<CaseViewDefinitionHistoryStreamDto> getHistoryStream() {
		return historyStream;
	}


	/**
	 * Both copy overloads return null and copyTo leaves the target unchanged, so duplicating a
	 * definition means setting its fields one by one.
	 */
	public CaseViewDefinitionDto copy(CaseViewDefinitionDto source) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	/**
	 * Ignores params and returns null; because it is an overload, the inherited no-argument
	 * toString is unaffected.
	 */
	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public CaseViewDefinitionDto copy() {
		return null;
	}

	public void copyTo(CaseViewDefinitionDto target) {


	}

	public void setValue(String value) {


	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
