package pro.zentarel.mercury.dto;

import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.attr.MTypeParam;
import pro.zentarel.mercury.entities.attr.MTypeParamAction;
import pro.zentarel.mercury.entities.attr.MTypeParamRole;

/**
 * Видение типа дела (версия)
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCaseDto implements MType<pro.zentarel.mercury.dto.TypeCaseDto, pro.zentarel.mercury.dto.TypeParamDto, pro.zentarel.mercury.dto.TypeKindDto, TypeCodeDto, SubTypeDto
		, pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto>, DtoObject{



	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1345093675;
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long id;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String typeName;
	/**
	 * The major version is a Long and the minor version a Double, so compare minor versions with
	 * tolerance rather than exact equality.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long version;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Double versionMinor;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String description;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isEditable;
	/**
	 * Code links this version to its TypeCodeDto. Several TypeCaseDto versions can point to one
	 * code.
	 */
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeCodeDto code;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isActive;
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeKindDto kind;
	/**
	 * The eager-mapping marker lists entity types for which this collection is skipped. Type
	 * parameters are therefore not pulled eagerly when mapping for MTypeParam, MTypeParamAction or
	 * MTypeParamRole.
	 */
	@MappedProperty
	@MappedPropertyEager(skipForEntites = {MTypeParam.class, MTypeParamAction.class, MTypeParamRole.class})
	private java.util.List<TypeParamDto> typeParams;
	/**
	 * Sub-types are skipped for the same three entity types as typeParams. Keep the two lists in
	 * step.
	 */
	@MappedProperty
	@MappedPropertyEager(skipForEntites = {MTypeParam.class, MTypeParamAction.class, MTypeParamRole.class})
	private java.util.Set<SubTypeDto> subTypes;
	/**
	 * This is a Set, so two entries with an equal composite key count once if the entries define
	 * equality by key.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.util.Set<pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto> sourceOfObjects;
	/**
	 * Boolean wrapper, so null is distinct from false. Unboxing a null value throws
	 * NullPointerException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isLatestVersion;
	/**
	 * Calendar is mutable, and the setter and getter share the same instance. Changing a returned
	 * Calendar changes this object.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar fromDate;
	@MappedProperty
	@MappedPropertyEager
	private java.util.Calendar toDate;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isDocumentType;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean checkStoreCounter;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String accountNumber;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String sumControl;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String cmisTypeName;

	public TypeCaseDto() {
	}


	/**
	 * Sets the value of id
	 *
	 * @param id
	 */
	@Override
	public void setId(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public java.lang.Long getId() {
		return this.id;
	}


	/**
	 * Sets the value of typeName
	 *
	 * @param typeName
	 */
	public void setTypeName(java.lang.String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Returns the value of typeName
	 *
	 * @return
	 */
	public java.lang.String getTypeName() {
		return this.typeName;
	}


	/**
	 * Sets the value of version
	 *
	 * @param version
	 */
	public void setVersion(java.lang.Long version) {
		this.version = version;
	}

	/**
	 * Returns the value of version
	 *
	 * @return
	 */
	public java.lang.Long getVersion() {
		return this.version;
	}


	/**
	 * Sets the value of versionMinor
	 *
	 * @param versionMinor
	 */
	public void setVersionMinor(java.lang.Double versionMinor) {
		this.versionMinor = versionMinor;
	}

	/**
	 * Returns the value of versionMinor
	 *
	 * @return
	 */
	public java.lang.Double getVersionMinor() {
		return this.versionMinor;
	}


	/**
	 * Sets the value of description
	 *
	 * @param description
	 */
	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	/**
	 * Returns the value of description
	 *
	 * @return
	 */
	public java.lang.String getDescription() {
		return this.description;
	}


	/**
	 * Sets the value of isEditable
	 *
	 * @param isEditable
	 */
	public void setIsEditable(java.lang.Boolean isEditable) {
		this.isEditable = isEditable;
	}

	/**
	 * Returns the value of isEditable
	 *
	 * @return
	 */
	public java.lang.Boolean getIsEditable() {
		return this.isEditable;
	}


	/**
	 * Sets the value of code
	 *
	 * @param code
	 */
	@Override
	public void setCode(TypeCodeDto code) {
		this.code = code;
	}

	/**
	 * Returns the value of code
	 *
	 * @return
	 */
	@Override
	public TypeCodeDto getCode() {
		return this.code;
	}


	/**
	 * Sets the value of isActive
	 *
	 * @param isActive
	 */
	public void setIsActive(java.lang.Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Returns the value of isActive
	 *
	 * @return
	 */
	public java.lang.Boolean getIsActive() {
		return this.isActive;
	}


	/**
	 * Sets the value of kind
	 *
	 * @param kind
	 */
	@Override
	public void setKind(pro.zentarel.mercury.dto.TypeKindDto kind) {
		this.kind = kind;
	}

	/**
	 * Returns the value of kind
	 *
	 * @return
	 */
	@Override
	public pro.zentarel.mercury.dto.TypeKindDto getKind() {
		return this.kind;
	}


	/**
	 * Sets the value of typeParams
	 *
	 * @param typeParams
	 */
	public void setTypeParams(java.util.List<pro.zentarel.mercury.dto.TypeParamDto> typeParams) {
		// Stores the caller's list by reference, so later changes to that list show up here. Null
		// is accepted.
		this.typeParams = typeParams;
	}

	/**
	 * Returns the value of typeParams
	 *
	 * @return
	 */
	public java.util.List<pro.zentarel.mercury.dto.TypeParamDto> getTypeParams() {
		return this.typeParams;
	}


	/**
	 * Sets the value of subTypes
	 *
	 * @param subTypes
	 */
	public void setSubTypes(java.util.Set<SubTypeDto> subTypes) {
		// Stores the caller's set by reference, with no copy.
		this.subTypes = subTypes;
	}

	/**
	 * Returns the value of subTypes
	 *
	 * @return
	 */
	public java.util.Set<SubTypeDto> getSubTypes() {
		return this.subTypes;
	}


	/**
	 * Sets the value of sourceOfObjects
	 *
	 * @param sourceOfObjects
	 */
	public void setSourceOfObjects(java.util.Set<pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto> sourceOfObjects) {
		this.sourceOfObjects = sourceOfObjects;
	}

	/**
	 * Returns the value of sourceOfObjects
	 *
	 * @return
	 */
	public java.util.Set<pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto> getSourceOfObjects() {
		return this.sourceOfObjects;
	}


	/**
	 * Sets the value of isLatestVersion
	 *
	 * @param isLatestVersion
	 */
	public void setIsLatestVersion(java.lang.Boolean isLatestVersion) {
		this.isLatestVersion = isLatestVersion;
	}

	/**
	 * Returns the value of isLatestVersion
	 *
	 * @return
	 */
	public java.lang.Boolean getIsLatestVersion() {
		return this.isLatestVersion;
	}


	/**
	 * Sets the value of fromDate
	 *
	 * @param fromDate
	 */
	public void setFromDate(java.util.Calendar fromDate) {
		// Stores the Calendar by reference, with no copy, and nothing checks that fromDate
		// precedes toDate.
		this.fromDate = fromDate;
	}

	/**
	 * Returns the value of fromDate
	 *
	 * @return
	 */
	public java.util.Calendar getFromDate() {
		return this.fromDate;
	}


	/**
	 * Sets the value of toDate
	 *
	 * @param toDate
	 */
	public void setToDate(java.util.Calendar toDate) {
		this.toDate = toDate;
	}

	/**
	 * Returns the value of toDate
	 *
	 * @return
	 */
	public java.util.Calendar getToDate() {
		return this.toDate;
	}


	/**
	 * Sets the value of isDocumentType
	 *
	 * @param isDocumentType
	 */
	public void setIsDocumentType(java.lang.Boolean isDocumentType) {
		this.isDocumentType = isDocumentType;
	}

	/**
	 * Returns the value of isDocumentType
	 *
	 * @return
	 */
	public java.lang.Boolean getIsDocumentType() {
		return this.isDocumentType;
	}


	/**
	 * Sets the value of checkStoreCounter
	 *
	 * @param checkStoreCounter
	 */
	public void setCheckStoreCounter(java.lang.Boolean checkStoreCounter) {
		this.checkStoreCounter = checkStoreCounter;
	}

	/**
	 * Returns the value of checkStoreCounter
	 *
	 * @return
	 */
	public java.lang.Boolean getCheckStoreCounter() {
		return this.checkStoreCounter;
	}


	/**
	 * Sets the value of accountNumber
	 *
	 * @param accountNumber
	 */
	public void setAccountNumber(java.lang.String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Returns the value of accountNumber
	 *
	 * @return
	 */
	public java.lang.String getAccountNumber() {
		return this.accountNumber;
	}


	/**
	 * Sets the value of sumControl
	 *
	 * @param sumControl
	 */
	public void setSumControl(java.lang.String sumControl) {
		this.sumControl = sumControl;
	}

	/**
	 * Returns the value of sumControl
	 *
	 * @return
	 */
	public java.lang.String getSumControl() {
		return this.sumControl;
	}


	/**
	 * Sets the value of cmisTypeName
	 *
	 * @param cmisTypeName
	 */
	public void setCmisTypeName(java.lang.String cmisTypeName) {
		this.cmisTypeName = cmisTypeName;
	}

	/**
	 * Returns the value of cmisTypeName
	 *
	 * @return
	 */
	public java.lang.String getCmisTypeName() {
		return this.cmisTypeName;
	}

	/*Methods */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getName() {
		return null;
	}

	public boolean sameObjectVersion(Object previousObject, Set ignoredFields) {
		return false;
	}

	@Override
	public pro.zentarel.mercury.dto.TypeCaseDto copy() {
		return null;
	}

	@Override
	public TypeCaseDto fullCopyTo(TypeCaseDto copiedObject) {
		return null;
	}

	public boolean isNewVersion() {
		return false;
	}

	public Double getScoreComparation(Object object) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@Override
	public TypeParamDto getTypeParam(Integer attr1) {
		return null;
	}

	public String toString(Map map) {
		return null;
	}

	public Map getParamsMap() {
		return null;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getValue() {
		return null;
	}

	/**
	 * Excluded from JSON, so the signature is never sent to clients.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getVersionSignature() {
		return null;
	}

	public void setValue(java.lang.String value) {

	}

	@Override
	public pro.zentarel.mercury.dto.TypeCaseDto copy(TypeCaseDto object) {
		return null;
	}

	public Map getSubTypesMap() {
		return null;
	}

	public void setName(java.lang.String name) {

	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}

	public boolean checkChangesForIgnoredFields(TypeCaseDto object, Set ignoredFields) {
		return false;
	}

	@Override
	public void copyTo(TypeCaseDto target) {

	}

	public void setNewVersion(boolean newVersion) {

	}

	public TypeCaseDto fullCopy() {
		return null;
	}
}
