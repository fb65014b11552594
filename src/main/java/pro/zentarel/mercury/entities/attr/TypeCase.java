/*
 * Stores one version of a type definition as a JPA entity in IGO_DA_TYPES, and offers several ways
 * to copy and compare such definitions. A type is identified by a code and a name. Rows are
 * ordered by version plus versionMinor, and isLatestVersion marks the current one; the named
 * queries filter and sort on these. Child parameters and subtypes load lazily and are indexed on
 * demand into two transient maps, one keyed by position and one by field name, which the
 * comparison methods share. sameObjectVersion gives a yes/no content match, getScoreComparation a
 * weighted similarity score, and checkChangesForIgnoredFields tests only the ignored fields.
 * equals and hashCode compare the stored columns, including id and version.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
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

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The composite indexes pair code or name with SUM_CONTROL, which serves the named queries below
 * that filter by either key plus sumControl. FROM_DATE, TO_DATE and IS_DOCUMENT_TYPE each get a
 * single-column index.
 */
@Entity
@Table(name = "IGO_DA_TYPES", indexes = {
		@Index(name = "IGO_DA_TYPES_NAME_INDX", columnList = "NAME"),
		@Index(name = "IGO_DA_TYPES_CODE_FK", columnList = "AE_TYPE_CODE"),
		@Index(name = "IGO_DA_TYPES_KIND_FK", columnList = "KIND"),
		@Index(name = "IGO_DA_TYPES_DOCTYPE_INDX", columnList = "IS_DOCUMENT_TYPE"),
		@Index(name = "IGO_DA_TYPES_FROM_DATE_INDX", columnList = "FROM_DATE"),
		@Index(name = "IGO_DA_TYPES_SUM_CTL_INDX", columnList = "SUM_CONTROL"),
		@Index(name = "IGO_DA_TYPES_CODE_CTL_FK", columnList = "AE_TYPE_CODE,SUM_CONTROL"),
		@Index(name = "IGO_DA_TYPES_NAME_CTL_INDX", columnList = "NAME,SUM_CONTROL"),
		@Index(name = "IGO_DA_TYPES_TO_DATE_INDX", columnList = "TO_DATE")
})
@NamedQueries({
		// Every query uses the same Hibernate query-cache region, whose name
		// getNamedQueryCacheName also returns. Ordering by version + versionMinor turns version 2
		// with minor 0.5 into 2.5, which sorts above version 2 with minor 0.1. getByCodeLastButOne
		// picks the non-latest row of a code whose summed version is the highest among that code's
		// non-latest rows.
		@NamedQuery(
				name = "MType.getDocumentTypesOnly",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.isDocumentType = true AND tc.isLatestVersion = true",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getCaseTypesOnly",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.isDocumentType = false AND tc.isLatestVersion = true",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByCodeLastVersion",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.code.name = :typeCode " + "AND tc.isLatestVersion = true",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByCode",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.code.name = :typeCode ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByCodeAndSumControl",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.code.name = :typeCode AND tc.sumControl = :sumControl ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByCodeLastButOne",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.code.name = :typeCode "
						+ "AND tc.isLatestVersion = false "
						+ "AND  (tc.version + tc.versionMinor) = (SELECT max(tcg.version + tcg.versionMinor) FROM TypeCase tcg  WHERE "
						+ "tcg.code.name = tc.code.name   "
						+ " AND  tcg.isLatestVersion = false   "
						+ " GROUP BY tcg.code.name)",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByCodeAllVersions",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.code.name = :typeCode ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByNameLastVersion",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.typeName = :typeName " + "AND tc.isLatestVersion = true",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByNameAndVersion",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.typeName = :typeName " + "AND tc.version = :version",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByNameAllVersion",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.typeName = :typeName ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.getByNameAndSumControl",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.typeName = :typeName AND tc.sumControl = :sumControl ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.findLatestVersionBySumControl",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.sumControl = :sumControl AND tc.isLatestVersion = true",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")),
		@NamedQuery(
				name = "MType.findAllBySumControl",
				query = "SELECT tc FROM TypeCase tc "
						+ "WHERE tc.sumControl = :sumControl ORDER BY (tc.version + tc.versionMinor) DESC",
				hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MType.NamedQueryCacheName")) })
@NameRepresentation(referencedFieldName="r.typeName||'.'||r.version")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase implements MType<TypeCase, TypeParam, TypeKind, TypeCode, SubType, TypeCase2SourceOfObject> {
	
	// Trace messages shared by sameObjectVersion, getScoreComparation and
	// checkChangesForIgnoredFields; each Checking message is logged before its field is compared.
	private static final String TC_CHECKING_FIELD_CMIS_TYPE_NAME = "[TC] Checking field cmisTypeName...";
	private static final String TC_CHECKING_FIELD_KIND = "[TC] Checking field kind...";
	private static final String TC_CHECKING_FIELD_DESCRIPTION = "[TC] Checking field description...";
	private static final String TC_CHECKING_FIELD_ACCOUNT_NUMBER = "[TC] Checking field accountNumber...";
	private static final String TC_CHECKING_FIELD_IS_ACTIVE = "[TC] Checking field isActive...";
	private static final String TC_CHECKING_FIELD_CHECK_STORE_COUNTER = "[TC] Checking field checkStoreCounter...";
	private static final String TC_CHECKING_FIELD_IS_EDITABLE = "[TC] Checking field isEditable...";
	private static final String TC_CHECKING_FIELD_CODE = "[TC] Checking field code...";
	
	// Logged when a field comparison finds a mismatch, just before the method returns false or
	// sets that field's weight to 0.
	private static final String TC_DIFFERENT_FIELD_CMIS_TYPE_NAME = "[TC] Different field cmisTypeName...";
	private static final String TC_DIFFERENT_FIELD_ACCOUNT_NUMBER = "[TC] Different field accountNumber...";
	private static final String TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER = "[TC] Different field checkStoreCounter...";
	private static final String TC_DIFFERENT_FIELD_KIND = "[TC] Different field kind...";
	private static final String TC_DIFFERENT_FIELD_IS_EDITABLE = "[TC] Different field isEditable...";
	private static final String TC_DIFFERENT_FIELD_IS_ACTIVE = "[TC] Different field isActive...";
	private static final String TC_DIFFERENT_FIELD_DESCRIPTION = "[TC] Different field description...";
	private static final String TC_DIFFERENT_FIELD_CODE = "[TC] Different field code...";

	private static final String TC_DIFFERENT_FIELD_IS_DOCUMENT_TYPE = "[TC] Different field isDocumentType...";

	private static final String TC_DIFFERENT_FIELD_SUM_CONTROL = "[TC] Different field sumControl...";
    
    private static final String TC_DIFFERENT_FIELD_TYPE_NAME = "[TC] Different field typeName...";

    
	private static final long serialVersionUID = -2744058896817320793L;
	// Lazy index of typeParams by their position, built by getParamsMap on first use. Being a
	// transient field, it is neither persisted by JPA nor kept by Java serialization, so it is
	// rebuilt after deserialization.
	private transient Map<Integer,TypeParam> paramsMap = null; 
	// Lazy index of subTypes by field name, built by getSubTypesMap; transient like paramsMap.
	private transient Map<String,SubType> subTypesMap = null;


	// Primary key. getValue and setValue expose it as a string, and equals and hashCode include
	// it, while the content comparisons do not.
	@Id
	@Column(name = "ID")
	@Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
	private Long id;
	
	// Together with version it forms getName: typeName "Invoice" with version 3 gives "Invoice.3",
	// the same shape as the NameRepresentation expression on the class.
	@Column(name = "NAME", nullable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
	private String typeName;
	
	// Required major version. Named queries order rows by version + versionMinor, and
	// getVersionSignature uses the same sum.
	@Column(name = "VERSION", nullable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
    private Long version;	 
	
	// Optional fractional part added to version when ordering and in getVersionSignature; a null
	// value is left out of the signature.
	@Column(name = "VERSION_MINOR")
	@Property
    @MappedProperty
    @MappedPropertyEager
    private Double versionMinor;	 
	
	@Column(name = "DESCRIPTION")
	@Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
	private String description;	 
	
	
	// Nullable flag, compared with null as its own value, so null and false count as different.
	@Column(name = "IS_EDITABLE")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Boolean isEditable;
	
	// Joins on the NAME column of the referenced code row rather than on an ID, which lets the
	// named queries filter by tc.code.name.
	@ManyToOne
	@JoinColumn(name="AE_TYPE_CODE",referencedColumnName="NAME", nullable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
	private TypeCode code;
	
	// Required activity flag. It is compared in every comparison unless FIELD_IS_ACTIVE is in the
	// ignore set.
	@Column(name = "IS_ACTIVE", nullable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Boolean isActive;	 
	
	// Joined by NAME like code. sameObjectVersion compares kinds by getName, while equals and
	// hashCode use getId.
	@ManyToOne
	@JoinColumn(name="KIND",referencedColumnName="NAME", nullable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
    private TypeKind kind;

	// Parameters loaded lazily and ordered by the position part of their id. getParamsMap keys
	// them by that same position, and the comparisons pair parameters through it.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName="ID")
    @OrderBy(value = "id.position asc")
    @MappedProperty(skipForEntites={MTypeParam.class,MTypeParamAction.class,MTypeParamRole.class})
    @MappedPropertyEager(skipForEntites={MTypeParam.class,MTypeParamAction.class,MTypeParamRole.class})   
	private List<TypeParam> typeParams;
	
	// Subtypes ordered by id. getSubTypesMap keys them by getFieldName, so when two subtypes share
	// a field name, only the one iterated last stays in the map.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName="ID")
    @OrderBy(value = "id asc")
    @MappedProperty(skipForEntites={MTypeParam.class,MTypeParamAction.class,MTypeParamRole.class})
    @MappedPropertyEager(skipForEntites={MTypeParam.class,MTypeParamAction.class,MTypeParamRole.class})   
	private Set<SubType> subTypes;
	
	// Linked source-of-object rows. fullCopy and fullCopyTo copy them element by element, while
	// every comparison method ignores them.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName="ID")
	@Property
    @MappedProperty
    @MappedPropertyEager
    private Set<TypeCase2SourceOfObject> sourceOfObjects;
	
	// The rows are written through their own key, which holds CASE_TYPE_ID, so this side never
	// updates the join column.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName="ID", insertable = false, updatable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
    private Set<TypeCase2ExternalObjectID> externalObjectIDs;
	
	// Read-only like externalObjectIDs: insertable and updatable are false, so changes to this set
	// never write CASE_TYPE_ID. No copy or comparison method touches it.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName="ID", insertable = false, updatable = false)
	@Property
    @MappedProperty
    @MappedPropertyEager
    private Set<TypeCase2RootVersionContextID> rootVersionContextIDs;
	
	// Marks the current version. Several named queries filter on it, and equals and hashCode
	// include it, but sameObjectVersion and getScoreComparation do not.
	@Column(name = "IS_LATEST_VERSION")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Boolean isLatestVersion;	 
	
	// Validity dates take part only in equals and hashCode; the content comparisons ignore them.
	@Column(name = "FROM_DATE")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Calendar fromDate;	 
	
	@Column(name = "TO_DATE")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Calendar toDate;
	
	// Splits rows into document types and case types for getDocumentTypesOnly and
	// getCaseTypesOnly. sameObjectVersion always compares it and gives no way to ignore it.
	@Column(name = "IS_DOCUMENT_TYPE")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Boolean isDocumentType;
	
	// Nullable flag compared like isEditable: null differs from both true and false.
	@Column(name = "CHECK_STORE_COUNTER")
	@Property
    @MappedProperty
    @MappedPropertyEager
	private Boolean checkStoreCounter;
	
	// Column length 5. It is compared as a string, with null and blank treated as the same value.
	@Column(name = "ACCOUNT_NUMBER",length=5)
	@Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
	private String accountNumber;
	

	// Content checksum string used as a lookup key by several named queries. sameObjectVersion
	// always compares it, and in getScoreComparation a match weighs 1000, the largest single
	// weight.
	@Column(name = "SUM_CONTROL",length=255)
	@Property
    @MappedProperty
    @MappedPropertyEager
	private String sumControl;
	
	
	
	
	// Compared like the other strings, with null and blank treated as equal.
	@Column(name = "CMIS_TYPE_NAME", length=255)
	@Property
    @MappedProperty
    @MappedPropertyEager
	private String cmisTypeName;
	
	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public TypeCode getCode() {
		return code;
	}

	@Override
	public void setCode(TypeCode code) {
		this.code = code;
	}

	// Creates a reference holding only the id; every other field, including the collections, stays
	// null.
	public TypeCase(Long id) {
		this.id = id;
	}

	// Sets every scalar field and reference as given. The collections stay null, so copy(), which
	// is built on this constructor, carries no parameters or subtypes.
	public TypeCase(Long id, String typeName, Long version, String description, Boolean isEditable, TypeCode code,
			Boolean isActive, TypeKind kind, Boolean isLatestVersion, Calendar fromDate, Calendar toDate,
			Boolean isDocumentType, Boolean checkStoreCounter, String accountNumber, String sumControl, Double versionMinor, String cmisTypeName) {
		super();
		this.id = id;
		this.typeName = typeName;
		this.version = version;
		this.description = description;
		this.isEditable = isEditable;
		this.code = code;
		this.isActive = isActive;
		this.kind = kind;
		this.isLatestVersion = isLatestVersion;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.isDocumentType = isDocumentType;
		this.checkStoreCounter = checkStoreCounter;
		this.accountNumber = accountNumber;
		this.sumControl = sumControl;
		this.versionMinor = versionMinor;
		this.cmisTypeName = cmisTypeName;
	}
	
	// No-argument constructor, as JPA needs to instantiate the entity.
	public TypeCase() {
		super();
	}

	// Overwrites this object's scalar fields from source and returns this. code and kind are
	// replaced by what their own copy() returns, while the Calendar dates are shared references.
	// The collections and the cached maps are left as they were.
	@Override
	public TypeCase copy(TypeCase source) {
		this.id = source.id;
		this.typeName = source.typeName;
		this.version = source.version;
		this.description = source.description;
		this.isEditable = source.isEditable;
		this.code = (source.code != null) ? source.code.copy() : null;
		this.isActive = source.isActive;
		this.kind = (source.kind != null) ? source.kind.copy() : null;
		this.isLatestVersion = source.isLatestVersion;
		this.fromDate = source.fromDate;
		this.toDate = source.toDate;
		this.isDocumentType = source.isDocumentType;
		this.checkStoreCounter = source.checkStoreCounter;
		this.accountNumber = source.accountNumber;
		this.sumControl = source.sumControl;
		this.versionMinor = source.versionMinor;
		this.cmisTypeName = source.cmisTypeName;
		return this;
	}
	
	// Returns a new instance with the same scalar values. Unlike copy(source), code is passed by
	// reference and only kind is copied; no collections are carried over.
	@Override
	public TypeCase copy() {
		return new TypeCase(this.id, this.typeName, this.version, this.description, this.isEditable,
				this.code, this.isActive, (this.kind != null) ? this.kind.copy() : null, this.isLatestVersion,
				this.fromDate, this.toDate,this.isDocumentType, this.checkStoreCounter, this.accountNumber, this.sumControl, this.versionMinor, this.cmisTypeName);
	}
	
	// Extends copy() with element-wise copies of typeParams, subTypes and sourceOfObjects;
	// externalObjectIDs and rootVersionContextIDs are not copied. A null collection here stays
	// null on the result, and an empty one becomes a new empty collection.
	public TypeCase fullCopy() {
		TypeCase result = copy();
		// Reading the collection through its getter may start lazy loading, which for a managed
		// instance needs an open persistence context.
		if (this.getTypeParams() != null) {
			result.typeParams = new ArrayList<>();
			for (TypeParam tp : this.getTypeParams()) {
				TypeParam tpCopy = tp.copy();
				result.typeParams.add(tpCopy);
			}
		}	
		if (this.getSubTypes() != null) {
			result.subTypes = new HashSet<>();
			for (SubType st : this.getSubTypes()) {
				SubType stCopy = st.copy();
				result.subTypes.add(stCopy);
			}
		}
		
		if (this.getSourceOfObjects() != null) {
			result.sourceOfObjects = new HashSet<>();
			for (TypeCase2SourceOfObject st : this.getSourceOfObjects()) {
				TypeCase2SourceOfObject stCopy = st.copy();
				result.sourceOfObjects.add(stCopy);
			}
		}
		
		return result;
	}
	
	// Works like fullCopy but writes into an existing target through copyTo and returns that
	// target. A target collection is replaced only where this object's collection is non-null;
	// otherwise the target keeps its own.
	@Override
	public TypeCase fullCopyTo(TypeCase target) {
		// copyTo runs first, so the scalar fields and kind are in place before the collections are
		// replaced.
		this.copyTo(target);
		if (this.getTypeParams() != null) {
			target.typeParams = new ArrayList<>();
			for (TypeParam tp : this.getTypeParams()) {
				TypeParam tpCopy = tp.copy();
				target.typeParams.add(tpCopy);
			}
		}	
		if (this.getSubTypes() != null) {
			target.subTypes = new HashSet<>();
			for (SubType st : this.getSubTypes()) {
				SubType stCopy = st.copy();
				target.subTypes.add(stCopy);
			}
		}
		if (this.getSourceOfObjects() != null) {
			target.sourceOfObjects = new HashSet<>();
			for (TypeCase2SourceOfObject st : this.getSourceOfObjects()) {
				TypeCase2SourceOfObject stCopy = st.copy();
				target.sourceOfObjects.add(stCopy);
			}
		}
		
		return target;
	}
	
	// Writes this object's scalar fields into target. code is shared by reference, and kind goes
	// through the three cases below so that an existing target kind object can be reused.
	@Override
	public void copyTo(TypeCase target) {
		target.id = this.id;
		target.typeName = this.typeName;
		target.version = this.version;
		target.description = this.description;
		target.isEditable = this.isEditable;
		target.code = this.code;
		target.isActive = this.isActive;
		// When both sides have a kind, the values are written into target's existing kind object
		// instead of replacing it. When only this side has one, target gets a copy; when this side
		// has none, target's kind is cleared.
		if ((target.kind != null) && (this.kind != null)) {
			this.kind.copyTo(target.kind);
		} else if (this.kind != null) {
			target.kind = this.kind.copy();
		} else {
			target.kind = null;
		}
		target.isLatestVersion = this.isLatestVersion;
		target.fromDate = this.fromDate;
		target.toDate = this.toDate;
		target.isDocumentType = this.isDocumentType;
		target.checkStoreCounter = this.checkStoreCounter;
		target.accountNumber = this.accountNumber;
		target.sumControl = this.sumControl;
		target.versionMinor = this.versionMinor;
		target.cmisTypeName = this.cmisTypeName;
	}
	
	// Derived display name: typeName, a dot and version. A null version gives "Invoice.null".
	// Excluded from JSON.
	@JsonIgnore
	public String getName() {
		return this.typeName + "." + this.version;
	}
	
	// Ignores its argument; getName keeps deriving the value from typeName and version.
	public void setName(String name) {
		
	}

	// Returns the id as a string, or null for an entity without an id.
	@JsonIgnore
	public String getValue() {
		return this.getId() != null? this.getId().toString():null;
	}
	
	// Inverse of getValue: parses the string into the id. A null, empty or whitespace-only value
	// raises IllegalArgumentException, and a non-numeric one raises NumberFormatException from
	// Long.parseLong.
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new  IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		this.setId(Long.parseLong(value));
	}
	
	// Delegates to NameValuePair2XMLUtils, passing this object as a name/value pair.
	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public TypeKind getKind() {
		return kind;
	}

	@Override
	public void setKind(TypeKind kind) {
		this.kind = kind;
	}
	
	public String getTypeName() {
		return typeName;
	}
	
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public List<TypeParam> getTypeParams() {
		return typeParams;
	}

	public void setTypeParams(List<TypeParam> typeParams) {
		this.typeParams = typeParams;
	}

	public Boolean getIsLatestVersion() {
		return isLatestVersion;
	}

	public void setIsLatestVersion(Boolean isLatestVersion) {
		this.isLatestVersion = isLatestVersion;
	}

	public Calendar getFromDate() {
		return fromDate;
	}

	public void setFromDate(Calendar fromDate) {
		this.fromDate = fromDate;
	}

	public Calendar getToDate() {
		return toDate;
	}

	public void setToDate(Calendar toDate) {
		this.toDate = toDate;
	}

	// Renders this entity as text, using the field configuration loaded for its runtime class and
	// the caller's args. The method declares MercuryException.
	public String toString(Map<String, Object> args) throws MercuryException {
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		
		// The raw cast types the converter for MEntity input, so convert accepts this instance.
		EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig,args);
		
		return entity2StringConverter.convert(this);
		
	}
	
	public Boolean getIsEditable() {
		return isEditable;
	}

	public void setIsEditable(Boolean isEditable) {
		this.isEditable = isEditable;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	// In-memory flag only: being a transient field, it is not persisted by JPA and not kept by
	// Java serialization.
	private transient boolean newVersion = false;

	public boolean isNewVersion() {
		return newVersion;
	}

	public void setNewVersion(boolean newVersion) {
		this.newVersion = newVersion;
	}

	private final static Logger logger = LoggerFactory.getLogger(TypeCase.class);
	
 	// Reports whether obj describes the same type content, ignoring id, version, versionMinor, the
 	// dates and isLatestVersion. typeName, sumControl and isDocumentType are always compared.
 	// code, description, isActive, isEditable, kind, checkStoreCounter, accountNumber and
 	// cmisTypeName are skipped when their FIELD_ constant is in ignoreCustomFields; a null set
 	// compares them all. Parameters and subtypes are then matched in both directions, and the
 	// first mismatch returns false.
 	public boolean sameObjectVersion(Object obj, Set<String> ignoreCustomFields) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof TypeCase)) {
			return false;
		}
		TypeCase other = (TypeCase) obj;
		
		logger.trace("[TC] Checking field typeName...");
		// Strings compare with null and blank as one value: null matches "" or "  ", while a
		// non-blank value must equal the other exactly, case included.
		if (StringUtils.isBlank(this.typeName))
		{
			if (StringUtils.isNotBlank(other.typeName)) {
				logger.trace(TC_DIFFERENT_FIELD_TYPE_NAME);
				return false;
			}
		} else if (!this.typeName.equals(other.typeName)) {
			logger.trace(TC_DIFFERENT_FIELD_TYPE_NAME);
			return false;
		};
		
		
		logger.trace("[TC] Checking field sumControl...");
		if (StringUtils.isBlank(this.sumControl))
		{
			if (StringUtils.isNotBlank(other.sumControl)) {
				logger.trace(TC_DIFFERENT_FIELD_SUM_CONTROL);
				return false;
			}
		} else if (!this.sumControl.equals(other.sumControl)) {
			logger.trace(TC_DIFFERENT_FIELD_SUM_CONTROL);
			return false;
		};
		
		// Checked before the optional fields and never ignored; null matches only null.
		logger.trace("[TC] Checking field isDocumentType...");
		if (this.isDocumentType == null)
		{
			if (other.isDocumentType != null) {
				logger.trace(TC_DIFFERENT_FIELD_IS_DOCUMENT_TYPE);
				return false;
			}
		} else if (!this.isDocumentType.equals(other.isDocumentType)) {
			logger.trace(TC_DIFFERENT_FIELD_IS_DOCUMENT_TYPE);
			return false;
		};
		
		
		// A field is compared unless its name is in ignoreCustomFields; the same guard repeats for
		// each optional field below.
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_CODE)))
		{
			logger.trace(TC_CHECKING_FIELD_CODE);
			// Here code is matched by getName, while equals and hashCode use getId.
			if ( (this.getCode() == null && other.getCode() != null) || 
				 (this.getCode() != null && other.getCode() == null)) {
				logger.trace(TC_DIFFERENT_FIELD_CODE);
				return false;
			}
			
			// When both codes are present, their names follow the same null-equals-blank rule as
			// plain strings.
			if ((this.getCode() != null) && (other.getCode() != null)) {
				if (StringUtils.isBlank(this.getCode().getName()))
				{
					if (StringUtils.isNotBlank(other.getCode().getName())) {
						logger.trace(TC_DIFFERENT_FIELD_CODE);
						return false;
					}
				} 
				else if (!this.getCode().getName().equals(other.getCode().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_CODE);
					return false;
				};
			}
			
			
		}
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_DESCRIPTION)))
		{
			logger.trace(TC_CHECKING_FIELD_DESCRIPTION);
			if (StringUtils.isBlank(this.description))
			{
				if (StringUtils.isNotBlank(other.description)) {
					logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
					return false;
				}
			} else if (!this.description.equals(other.description)) {
				logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
				return false;
			};
		}
		
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_IS_ACTIVE)))
		{
			logger.trace(TC_CHECKING_FIELD_IS_ACTIVE);
			if (this.isActive == null)
			{
				if (other.isActive != null) {
					logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
					return false;
				}
			} else if (!this.isActive.equals(other.isActive)) {
				logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
				return false;
			}
		}
		
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_IS_EDITABLE)))
		{
			logger.trace(TC_CHECKING_FIELD_IS_EDITABLE);
			if (this.isEditable == null)
			{
				if (other.isEditable != null) {
					logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
					return false;
				}
			} else if (!this.isEditable.equals(other.isEditable)) {
				logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
				return false;
			}
		}
		

		// The first branch handles a null kind on this side, so the later branches only separate
		// "other has no kind" from "both have one".
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_KIND)))
		{
			logger.trace(TC_CHECKING_FIELD_KIND);
			if (this.getKind() == null)
			{
				if (other.getKind() != null) {
					logger.trace(TC_DIFFERENT_FIELD_KIND);
					return false;
				}
			} else if ((this.getKind() != null) && (other.getKind() == null)  ) {
				logger.trace(TC_DIFFERENT_FIELD_KIND);
				return false;
			} else if ((this.getKind() != null) && (other.getKind() != null)  ) {
				if (StringUtils.isBlank(this.getKind().getName())) {
					if (StringUtils.isNotBlank(other.getKind().getName())) {
						logger.trace(TC_DIFFERENT_FIELD_KIND);
						return false;
					}
				} else if (!this.getKind().getName().equals(other.getKind().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_KIND);
					return false;
				}
			}
			
			
		}
		
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_CHECK_STORE_COUNTER)))
		{
			logger.trace(TC_CHECKING_FIELD_CHECK_STORE_COUNTER);
			if (this.checkStoreCounter == null)
			{
				if (other.checkStoreCounter != null) {
					logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
					return false;
				}
			} else if (!this.checkStoreCounter.equals(other.checkStoreCounter)) {
				logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
				return false;
			}
			
		}
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_ACCOUNT_NUMBER)))
		{
			logger.trace(TC_CHECKING_FIELD_ACCOUNT_NUMBER);
			if (StringUtils.isBlank(this.accountNumber))
			{
				if (StringUtils.isNotBlank(other.accountNumber)) {
					logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
				return false;
				}
			} else if (!this.accountNumber.equals(other.accountNumber)) {
				logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
				return false;
			};
		}
		
		if ((ignoreCustomFields == null) || (!ignoreCustomFields.contains(FIELD_CMIS_TYPE_NAME)))
		{
			logger.trace(TC_CHECKING_FIELD_CMIS_TYPE_NAME);
			if (StringUtils.isBlank(this.cmisTypeName))
			{
				if (StringUtils.isNotBlank(other.cmisTypeName)) {
					logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
				return false;
				}
			} else if (!this.cmisTypeName.equals(other.cmisTypeName)) {
				logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
				return false;
			};
		}
		
		
		//Sprawdź parametry
	
    	boolean skip = false;

    	    	
    	logger.trace("[TC] Checking field typeParams...");
    	// Both lists null means there is nothing to compare. A null list against an empty one also
    	// passes: neither of the next two checks fires, and the size check needs both lists
    	// non-null.
    	if ((this.getTypeParams() == null) && (other.getTypeParams() == null)) 
    		skip = true;

    	
    	
		if (!skip) {
			
			// One side null or empty while the other has entries counts as a mismatch, for example
			// no parameters against two.
			if (((this.getTypeParams() == null) || (this.getTypeParams().isEmpty())) 
	        && (other.getTypeParams() != null) && (!other.getTypeParams().isEmpty())) 
			{
				logger.trace("[TC] Different typeParams: New has parameters...");
				return false;
			}
			if (((other.getTypeParams() == null) || (other.getTypeParams().isEmpty())) 
		    && (this.getTypeParams() != null) && (!this.getTypeParams().isEmpty())) 
			{
				logger.trace("[TC] Different typeParams: Old has parameters...");
				return false;
		    }
			
			// Equal sizes are required before pairing; 3 parameters against 4 fail here without
			// any entry being inspected.
			if ((this.getTypeParams() != null) && (other.getTypeParams() != null)) {
				if (other.getTypeParams().size() != this.getTypeParams().size()) {
					logger.trace("[TC] Different typeParams sizes...");
					return false;
				}
				// Parameters are paired by position, not by list order.
				if (!compareParamsList(this, other, ignoreCustomFields)) {
					return false;
				}
			}
		
		}
		
		
		skip = false;

    	    	
    	// Subtypes follow the same rules as parameters, but are paired by field name instead of
    	// position.
    	logger.trace("[TC] Checking field subTypes...");
    	if ((this.getSubTypes() == null) && (other.getSubTypes() == null)) 
    		skip = true;
		
		if (!skip) {
			
			if (((this.getSubTypes() == null) || (this.getSubTypes().isEmpty())) 
	        && (other.getSubTypes() != null) && (!other.getSubTypes().isEmpty())) 
			{
				logger.trace("[TC] Different subTypes: Nowy ma podtypy...");
				return false;
			}
			if (((other.getSubTypes() == null) || (other.getSubTypes().isEmpty())) 
		    && (this.getSubTypes() != null) && (!this.getSubTypes().isEmpty())) 
			{
				logger.trace("[TC] Different subTypes: Stary ma podtypy...");
				return false;
		    }
			
			if ((this.getSubTypes() != null) && (other.getSubTypes() != null)) {
				if (other.getSubTypes().size() != this.getSubTypes().size()) {
					logger.trace("[TC] Different subTypes sizes...");
					return false;
				}
				if (!compareSubTypesList(this, other, ignoreCustomFields)) {
					return false;
				}
			}
		
		}
		
		
		
		// Reached only when every compared field and both collections matched.
		return true;

	}
	
	// Two-way containment: every parameter of t2 must have a same-content partner at its position
	// in t1, and every parameter of t1 must have one in t2.
	private boolean compareParamsList(TypeCase t1, TypeCase t2, Set<String> ignoreCustomFields) {
		return (t1.containsAllParams(t2.getTypeParams(), ignoreCustomFields) && t2.containsAllParams(t1.getTypeParams(), ignoreCustomFields));
	}

	// Looks up each entry of paramsList in this object's position map and asks the entry whether
	// it matches that partner. A position with no partner, or a mismatch, returns false; an empty
	// list returns true.
	private boolean containsAllParams(List<TypeParam> paramsList, Set<String> ignoreCustomFields) {
		Map<Integer,TypeParam> t1Params = this.getParamsMap();
		for (TypeParam p:paramsList) {
			// getParamsMap builds the map only once, so lookups see typeParams as they were at the
			// first map access.
			TypeParam f = t1Params.get(p.getId().getPosition());
			if (f == null) {
				return false;
			}
			// The match is decided by the parameter's own sameObjectVersion, using the same ignore
			// set.
			boolean isSameObject = p.sameObjectVersion(f, ignoreCustomFields);
			logger.trace("[TC] param({}): {} : t1: {} == t2 {}", p.getId().getPosition(), isSameObject, p.getName(), f.getName());
			if (!isSameObject) {
				return false;
			}
		}
		return true;
	}

	

	// Same two-way containment as compareParamsList, with subtypes keyed by getFieldName.
	private boolean compareSubTypesList(TypeCase t1, TypeCase t2, Set<String> ignoreCustomFields) {
		return (t1.containsAllSubTypes(t2.getSubTypes(), ignoreCustomFields) && t2.containsAllSubTypes(t1.getSubTypes(), ignoreCustomFields));
	}

	// Works like containsAllParams, with subtypes looked up by field name in getSubTypesMap.
	private boolean containsAllSubTypes(Set<SubType> subTypeList, Set<String> ignoreCustomFields) {
		Map<String,SubType> t1SubTypes = this.getSubTypesMap();
		for (SubType p:subTypeList) {
			// A field name with no subtype here means the passed set holds a subtype this object
			// lacks.
			SubType f = t1SubTypes.get(p.getFieldName());
			if (f == null) {
				return false;
			}
			boolean isSameObject = p.sameObjectVersion(f, ignoreCustomFields);
			logger.trace("[TC] subType({}): {} : st1: {} == st2 {}", p.getFieldName(), isSameObject, p.getName(), f.getName());
			if (!isSameObject) {
				return false;
			}
		}
		return true;
	}

	public Boolean getIsDocumentType() {
		return isDocumentType;
	}

	public void setIsDocumentType(Boolean isDocumentType) {
		this.isDocumentType = isDocumentType;
	}

	public Boolean getCheckStoreCounter() {
		return checkStoreCounter;
	}

	public void setCheckStoreCounter(Boolean checkStoreCounter) {
		this.checkStoreCounter = checkStoreCounter;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	
	// Returns the parameter at the given position through the cached map, or null when no
	// parameter has that position.
	@Override
	public TypeParam getTypeParam(Integer position) {
		return getParamsMap().get(position);
		
	}
	
	// Builds the position index once, under this object's monitor, so concurrent first calls
	// create a single map. A null or empty list yields an empty map and a warning, and duplicate
	// positions keep the last parameter iterated. Every call returns the same map instance, and
	// the map is not rebuilt when setTypeParams later replaces the list.
	public Map<Integer,TypeParam> getParamsMap() {
		
		synchronized(this) {
			if (paramsMap == null) {
		    	paramsMap = new HashMap<>();
		    	List<TypeParam> params = this.getTypeParams();
		    	if ((params != null) && (!params.isEmpty())) {
		    		for (TypeParam p:this.getTypeParams()) {
		    			paramsMap.put(p.getId().getPosition(), p);
		    		}
		    	}
		    	else
		    	{
		    		// Logged at the first build for a type without parameters, together with its
		    		// id.
		    		logger.warn("Lista parametrów dla typu o id = {} jest pusta!", this.getId());
		    	}
			}
		}
		return paramsMap;
	}
	

	// Same lazy, synchronized scheme as getParamsMap, keyed by getFieldName. A null or empty set
	// gives an empty map without a warning.
	public Map<String,SubType> getSubTypesMap() {
    	synchronized(this) {
			if (subTypesMap == null) {
				subTypesMap = new HashMap<String, SubType>();
				Set<SubType> localSubTypes = this.getSubTypes();
				if (localSubTypes != null && (!localSubTypes.isEmpty())) {
					for (SubType p:localSubTypes) {
						subTypesMap.put(p.getFieldName(), p);
					}
				}
			}
		}
		return subTypesMap;
	}
	
	// Returns the cache region name used in every named query's hint. It is excluded from JSON and
	// ignored by the CXF Aegis binding.
	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName()
	{
		return "MType.NamedQueryCacheName";
	}
	
	// Hashes the same fields that equals compares. Blank strings and nulls contribute 0, so
	// objects that are equal under the null-equals-blank rule hash alike.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ (StringUtils.isBlank(accountNumber) ? 0 : accountNumber.hashCode());
		result = prime
				* result
				+ ((checkStoreCounter == null) ? 0 : checkStoreCounter
						.hashCode());
		// code contributes its id string, and a null or blank id contributes 0, matching how
		// equals compares codes.
		String codeValue = (this.getCode() == null) ? null : this.getCode().getId();
		result = prime * result + (StringUtils.isBlank(codeValue) ? 0 : codeValue.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(description) ? 0 : description.hashCode());
		result = prime * result
				+ ((fromDate == null) ? 0 : fromDate.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((isActive == null) ? 0 : isActive.hashCode());
		result = prime * result
				+ ((isDocumentType == null) ? 0 : isDocumentType.hashCode());
		result = prime * result
				+ ((isEditable == null) ? 0 : isEditable.hashCode());
		result = prime
				* result
				+ ((isLatestVersion == null) ? 0 : isLatestVersion.hashCode());
		String kindValue = (this.getKind() == null) ? null : this.getKind().getId();
		result = prime * result + (StringUtils.isBlank(kindValue) ? 0 : kindValue.hashCode());
		result = prime * result + ((toDate == null) ? 0 : toDate.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(typeName) ? 0 : typeName.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
		result = prime * result + ((versionMinor == null) ? 0 : versionMinor.hashCode());
		result = prime * result + (StringUtils.isBlank(sumControl) ? 0 : sumControl.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(this.cmisTypeName) ? 0 : this.cmisTypeName.hashCode());
		return result;
	}

	// Stricter than sameObjectVersion: it requires the same runtime class and also compares id,
	// version, versionMinor, the dates and isLatestVersion, with code and kind matched by getId.
	// Collections are not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass() rather than instanceof, so an instance of a subclass never equals a
		// TypeCase.
		if (getClass() != obj.getClass())
			return false;
		TypeCase other = (TypeCase) obj;
		if (StringUtils.isBlank(accountNumber)) {
			if (StringUtils.isNotBlank(other.accountNumber)) {
				return false;
			}
		} else if (!accountNumber.equals(other.accountNumber)) {
			return false;
		}
		if (checkStoreCounter == null) {
			if (other.checkStoreCounter != null) {
				return false;
			}
		} else if (!checkStoreCounter.equals(other.checkStoreCounter)) {
			return false;
		}
		// A null code matches only a null code; otherwise the ids compare with the blank rule.
		if (this.getCode() == null) {
			if (other.getCode() != null) {
				return false;
			}
		} else {
			if ( (this.getCode() != null )  && (other.getCode() == null)) {
				return false;
			}
			if (StringUtils.isBlank(this.getCode().getId())) {
				if
				(StringUtils.isNotBlank(other.getCode().getId())) 
				{
				return false;
				}
			} else if	
			(!this.getCode().getId().equals(other.getCode().getId())) {
				return false;
			}
		}
		if (StringUtils.isBlank(description)) {
			if (StringUtils.isNotBlank(other.description)) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		if (fromDate == null) {
			if (other.fromDate != null) {
				return false;
			}
		} else if (!fromDate.equals(other.fromDate)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (isActive == null) {
			if (other.isActive != null) {
				return false;
			}
		} else if (!isActive.equals(other.isActive)) {
			return false;
		}
		if (isDocumentType == null) {
			if (other.isDocumentType != null) {
				return false;
			}
		} else if (!isDocumentType.equals(other.isDocumentType)) {
			return false;
		}
		if (isEditable == null) {
			if (other.isEditable != null) {
				return false;
			}
		} else if (!isEditable.equals(other.isEditable)) {
			return false;
		}
		if (isLatestVersion == null) {
			if (other.isLatestVersion != null) {
				return false;
			}
		} else if (!isLatestVersion.equals(other.isLatestVersion)) {
			return false;
		}
		
		if (this.getKind() == null) {
			if (other.getKind() != null) {
				return false;
			}
		} else {
			if ( (this.getKind() != null )  && (other.getKind() == null)) {
				return false;
			}
			if (StringUtils.isBlank(this.getKind().getId())) {
				if
				(StringUtils.isNotBlank(other.getKind().getId())) 
				{
				return false;
				}
			} else if	
			(!this.getKind().getId().equals(other.getKind().getId())) {
				return false;
			}
		}
		if (toDate == null) {
			if (other.toDate != null) {
				return false;
			}
		} else if (!toDate.equals(other.toDate)) {
			return false;
		}
		if (StringUtils.isBlank(typeName)) {
			if (StringUtils.isNotBlank(other.typeName)) {
				return false;
			}
		} else if (!typeName.equals(other.typeName)) {
			return false;
		}
		if (version == null) {
			if (other.version != null) {
				return false;
			}
		} else if (!version.equals(other.version)) {
			return false;
		}

		if (versionMinor == null) {
			if (other.versionMinor != null) {
				return false;
			}
		} else if (!versionMinor.equals(other.versionMinor)) {
			return false;
		}
		
		if (StringUtils.isBlank(sumControl)) {
			if (StringUtils.isNotBlank(other.sumControl)) {
				return false;
			}
		} else if (!sumControl.equals(other.sumControl)) {
			return false;
		}
		
		if (StringUtils.isBlank(this.cmisTypeName)) {
			if (StringUtils.isNotBlank(other.cmisTypeName)) {
				return false;
			}
		} else if (!this.cmisTypeName.equals(other.cmisTypeName)) {
			return false;
		}
		return true;
	}

	// Shows the derived name and the id string, for example "TypeCase [getName()=Invoice.3,
	// getValue()=42]".
	@Override
	public String toString() {
		return "TypeCase [getName()=" + getName() + ", getValue()=" + getValue() + "]";
	}

	public Set<SubType> getSubTypes() {
		return subTypes;
	}

	public void setSubTypes(Set<SubType> subTypes) {
		this.subTypes = subTypes;
	}

	public String getSumControl() {
		return sumControl;
	}

	public void setSumControl(String sumControl) {
		this.sumControl = sumControl;
	}

	public Double getVersionMinor() {
		return versionMinor;
	}

	public void setVersionMinor(Double versionMinor) {
		this.versionMinor = versionMinor;
	}

	public Set<TypeCase2SourceOfObject> getSourceOfObjects() {
		return sourceOfObjects;
	}

	public void setSourceOfObjects(Set<TypeCase2SourceOfObject> sourceOfObjects) {
		this.sourceOfObjects = sourceOfObjects;
	}

	public Set<TypeCase2ExternalObjectID> getExternalObjectIDs() {
		return externalObjectIDs;
	}

	public void setExternalObjectIDs(Set<TypeCase2ExternalObjectID> externalObjectIDs) {
		this.externalObjectIDs = externalObjectIDs;
	}

	public Set<TypeCase2RootVersionContextID> getRootVersionContextIDs() {
		return rootVersionContextIDs;
	}

	public void setRootVersionContextIDs(Set<TypeCase2RootVersionContextID> rootVersionContextIDs) {
		this.rootVersionContextIDs = rootVersionContextIDs;
	}
	
	// Scores how closely obj matches this object instead of stopping at the first mismatch. A
	// typeName match adds 100 and a sumControl match 1000. Each of code, description, isActive,
	// isEditable, isDocumentType, kind, checkStoreCounter, accountNumber and cmisTypeName, plus
	// the parameter and subtype checks, adds 1 when equal, for an integer part of at most 1111.
	// The per-entry scores of parameters and subtypes are summed, divided by MAX_SCORE and added
	// as a fraction. No fields can be ignored here.
	public Double getScoreComparation(Object obj) {
		
		if (this == obj) {
			// The same instance scores MAX_SCORE directly, without walking the fields.
			return (double) MAX_SCORE.intValue();
		}
		if (obj == null) {
			return 0d;
		}
		if (!(obj instanceof TypeCase)) {
			return 0d;
		}
		// score collects the integer weights, and subScore collects the per-entry scores of
		// parameters and subtypes.
		int score = 0;
		TypeCase other = (TypeCase) obj;
		// lScore holds the current field's weight and drops to 0 on a mismatch; after each field
		// it is added to score and reset to the next weight.
		int lScore = 100;
		
		logger.trace("[TC] Checking field typeName...");
		if (StringUtils.isBlank(this.typeName))
		{
			if (StringUtils.isNotBlank(other.typeName)) {
				logger.trace(TC_DIFFERENT_FIELD_TYPE_NAME);
				lScore = 0;
			}
		} else if (!this.typeName.equals(other.typeName)) {
			logger.trace(TC_DIFFERENT_FIELD_TYPE_NAME);
			lScore = 0;
		};
		score += lScore;
		// A sumControl match is worth ten times a typeName match, so the checksum dominates the
		// integer part.
		lScore = 1000;
		
		logger.trace("[TC] Checking field sumControl...");
		if (StringUtils.isBlank(this.sumControl))
		{
			if (StringUtils.isNotBlank(other.sumControl)) {
				logger.trace(TC_DIFFERENT_FIELD_SUM_CONTROL);
				lScore = 0;
			}
		} else if (!this.sumControl.equals(other.sumControl)) {
			logger.trace(TC_DIFFERENT_FIELD_SUM_CONTROL);
			lScore = 0;
		};
		score += lScore;
		// Every remaining field weighs 1.
		lScore = 1;
		
		
		logger.trace(TC_CHECKING_FIELD_CODE);
		if ( (this.getCode() == null && other.getCode() != null) || 
			 (this.getCode() != null && other.getCode() == null)) {
			logger.trace(TC_DIFFERENT_FIELD_CODE);
			lScore = 0;
		} else if ((this.getCode() != null) && (other.getCode() != null)) {
			if (StringUtils.isBlank(this.getCode().getName()))
			{
				if (StringUtils.isNotBlank(other.getCode().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_CODE);
					lScore = 0;
				}
			} 
			else if (!this.getCode().getName().equals(other.getCode().getName())) {
				logger.trace(TC_DIFFERENT_FIELD_CODE);
				lScore = 0;
			};
		}
		score += lScore;
		lScore = 1;			

		
		logger.trace(TC_CHECKING_FIELD_DESCRIPTION);
		if (StringUtils.isBlank(this.description))
		{
			if (StringUtils.isNotBlank(other.description)) {
				logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
				lScore = 0;
			}
		} else if (!this.description.equals(other.description)) {
			logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
			lScore = 0;
		};
		score += lScore;
		lScore = 1;		
		
		
		logger.trace(TC_CHECKING_FIELD_IS_ACTIVE);
		if (this.isActive == null)
		{
			if (other.isActive != null) {
				logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
				lScore = 0;
			}
		} else if (!this.isActive.equals(other.isActive)) {
			logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
			lScore = 0;
		}
		score += lScore;
		lScore = 1;		

		
		
		logger.trace(TC_CHECKING_FIELD_IS_EDITABLE);
		if (this.isEditable == null)
		{
			if (other.isEditable != null) {
				logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
				lScore = 0;
			}
		} else if (!this.isEditable.equals(other.isEditable)) {
			logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
			lScore = 0;
		}
		score += lScore;
		lScore = 1;		

		
		
		logger.trace("[TC] Checking field isDocumentType...");
		if (this.isDocumentType == null)
		{
			if (other.isDocumentType != null) {
				logger.trace(TC_DIFFERENT_FIELD_IS_DOCUMENT_TYPE);
				lScore = 0;
			}
		} else if (!this.isDocumentType.equals(other.isDocumentType)) {
			logger.trace(TC_DIFFERENT_FIELD_IS_DOCUMENT_TYPE);
			lScore = 0;
		};
		score += lScore;
		lScore = 1;
		
		
		logger.trace(TC_CHECKING_FIELD_KIND);
		if (this.getKind() == null)
		{
			if (other.getKind() != null) {
				logger.trace(TC_DIFFERENT_FIELD_KIND);
				lScore = 0;
			}
		} else if ((this.getKind() != null) && (other.getKind() == null)  ) {
			logger.trace(TC_DIFFERENT_FIELD_KIND);
			lScore = 0;
		} else if ((this.getKind() != null) && (other.getKind() != null)  ) {
			if (StringUtils.isBlank(this.getKind().getName())) {
				if (StringUtils.isNotBlank(other.getKind().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_KIND);
					lScore = 0;
				}
			} else if (!this.getKind().getName().equals(other.getKind().getName())) {
				logger.trace(TC_DIFFERENT_FIELD_KIND);
				lScore = 0;
			}
		}
		score += lScore;
		lScore = 1;
		
		
		logger.trace(TC_CHECKING_FIELD_CHECK_STORE_COUNTER);
		if (this.checkStoreCounter == null)
		{
			if (other.checkStoreCounter != null) {
				logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
				lScore = 0;
			}
		} else if (!this.checkStoreCounter.equals(other.checkStoreCounter)) {
			logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
			lScore = 0;
		}
		score += lScore;
		lScore = 1;
		
		

		logger.trace(TC_CHECKING_FIELD_ACCOUNT_NUMBER);
		if (StringUtils.isBlank(this.accountNumber))
		{
			if (StringUtils.isNotBlank(other.accountNumber)) {
				logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
				lScore = 0;
			}
		} else if (!this.accountNumber.equals(other.accountNumber)) {
			logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
			lScore = 0;
		};
		score += lScore;
		lScore = 1;
		
		logger.trace(TC_CHECKING_FIELD_CMIS_TYPE_NAME);
		if (StringUtils.isBlank(this.cmisTypeName))
		{
			if (StringUtils.isNotBlank(other.cmisTypeName)) {
				logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
				lScore = 0;
			}
		} else if (!this.cmisTypeName.equals(other.cmisTypeName)) {
			logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
			lScore = 0;
		};
		score += lScore;
		lScore = 1;
		
		
		//Sprawdź parametry
		int subScore = 0;
	
    	boolean skip = false;

    	    	
    	logger.trace("[TC] Checking field typeParams...");
    	// When both lists are null, the weight stays 1, as if the lists were equal.
    	if ((this.getTypeParams() == null) && (other.getTypeParams() == null)) 
    		skip = true;

    	
    	
		if (!skip) {
			
			if (((this.getTypeParams() == null) || (this.getTypeParams().isEmpty())) 
	        && (other.getTypeParams() != null) && (!other.getTypeParams().isEmpty())) 
			{
				logger.trace("[TC] Different typeParams: Nowy ma parametry...");
				lScore = 0;
			}
			if (((other.getTypeParams() == null) || (other.getTypeParams().isEmpty())) 
		    && (this.getTypeParams() != null) && (!this.getTypeParams().isEmpty())) 
			{
				logger.trace("[TC] Different typeParams: Stary ma parametry...");
				lScore = 0;
		    }
			
			if ((this.getTypeParams() != null) && (other.getTypeParams() != null)) {
				if (other.getTypeParams().size() != this.getTypeParams().size()) {
					logger.trace("[TC] Different typeParams sizes...");
					lScore = 0;
				}
				// Unlike sameObjectVersion, entries are still scored after a size mismatch, and
				// scoring runs only from other's parameters into this object's map.
				subScore += scoreAllParams(other.getTypeParams());
			}
		
		}
		
		// A single 1 covers the whole parameter list; any of the three mismatch cases above sets
		// it to 0.
		score += lScore;
		lScore = 1;
		
		
		skip = false;

    	    	
    	logger.trace("[TC] Checking field subTypes...");
    	if ((this.getSubTypes() == null) && (other.getSubTypes() == null)) 
    		skip = true;
		
		if (!skip) {
			
			if (((this.getSubTypes() == null) || (this.getSubTypes().isEmpty())) 
	        && (other.getSubTypes() != null) && (!other.getSubTypes().isEmpty())) 
			{
				logger.trace("[TC] Different subTypes: Nowy ma podtypy...");
				lScore = 0;
			}
			if (((other.getSubTypes() == null) || (other.getSubTypes().isEmpty())) 
		    && (this.getSubTypes() != null) && (!this.getSubTypes().isEmpty())) 
			{
				logger.trace("[TC] Different subTypes: Stary ma podtypy...");
				lScore = 0;
		    }
			
			if ((this.getSubTypes() != null) && (other.getSubTypes() != null)) {
				if (other.getSubTypes().size() != this.getSubTypes().size()) {
					logger.trace("[TC] Different subTypes sizes...");
					lScore = 0;
				}
				// Subtype entry scores go into the same subScore as the parameter scores.
				subScore += scoreSubTypes(other.getSubTypes());
			}
		
		}
		
		score += lScore;
		// Example: matching typeName and sumControl, a different description and no collections on
		// either side give 100 + 1000 + 10 = 1110, plus subScore divided by MAX_SCORE, which is 0
		// here.
		return score + Double.valueOf(subScore)/MAX_SCORE.intValue();
	}
	
	// Sums each parameter's score against the parameter at the same position in this object; a
	// position missing here adds 0. intValue drops any fractional part of each entry's score, so
	// 3.7 counts as 3.
	private int scoreAllParams(List<TypeParam> paramsList) {
		int result = 0;
		Map<Integer,TypeParam> t1Params = this.getParamsMap();
		for (TypeParam p:paramsList) {
			TypeParam f = t1Params.get(p.getId().getPosition());
			int lResult = 1;
			if (f == null) {
				lResult = 0;
			} else {
				lResult = p.getScoreComparation(f).intValue();
			}
			result += lResult;
		}
		return result;
	}

	// Same as scoreAllParams, but pairs subtypes by getFieldName.
	private int scoreSubTypes(Set<SubType> subTypes) {
		int result = 0;
		Map<String,SubType> t1SubTypes = this.getSubTypesMap();
		for (SubType p:subTypes) {
			SubType f = t1SubTypes.get(p.getFieldName());
			int lResult = 1;
			if (f == null) {
				lResult = 0;
			} else {
				lResult = p.getScoreComparation(f).intValue();
			}
			result += lResult;
		}
		return result;
	}

	// Compares only the fields named in ignoreCustomFields and returns false at the first of them
	// that differs. typeName, sumControl, isDocumentType and the collections are not checked here.
	// The same instance returns true and a null other returns false.
	public boolean checkChangesForIgnoredFields(TypeCase other, Set<String> ignoreCustomFields) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// With no ignored fields, there is nothing to check.
		if (ignoreCustomFields == null) {
			return true;
		}
		
		// Same comparison rules as in sameObjectVersion, applied only to the fields in the set.
		if ((ignoreCustomFields.contains(FIELD_CODE)))
		{
			logger.trace(TC_CHECKING_FIELD_CODE);
			if ( (this.getCode() == null && other.getCode() != null) || 
				 (this.getCode() != null && other.getCode() == null)) {
				logger.trace(TC_DIFFERENT_FIELD_CODE);
				return false;
			}
			if ((this.getCode() != null) && (other.getCode() != null)) {
				if (StringUtils.isBlank(this.getCode().getName()))
				{
					if (StringUtils.isNotBlank(other.getCode().getName())) {
						logger.trace(TC_DIFFERENT_FIELD_CODE);
						return false;
					}
				} 
				else if (!this.getCode().getName().equals(other.getCode().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_CODE);
					return false;
				};
			}
		}
		
		if (ignoreCustomFields.contains(FIELD_DESCRIPTION))
		{
			logger.trace(TC_CHECKING_FIELD_DESCRIPTION);
			if (StringUtils.isBlank(this.description))
			{
				if (StringUtils.isNotBlank(other.description)) {
					logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
					return false;
				}
			} else if (!this.description.equals(other.description)) {
				logger.trace(TC_DIFFERENT_FIELD_DESCRIPTION);
				return false;
			};
		}
		
		if (ignoreCustomFields.contains(FIELD_IS_ACTIVE))
		{
			logger.trace(TC_CHECKING_FIELD_IS_ACTIVE);
			if (this.isActive == null)
			{
				if (other.isActive != null) {
					logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
					return false;
				}
			} else if (!this.isActive.equals(other.isActive)) {
				logger.trace(TC_DIFFERENT_FIELD_IS_ACTIVE);
				return false;
			}
		}
		if (ignoreCustomFields.contains(FIELD_IS_EDITABLE))
		{
			logger.trace(TC_CHECKING_FIELD_IS_EDITABLE);
			if (this.isEditable == null)
			{
				if (other.isEditable != null) {
					logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
					return false;
				}
			} else if (!this.isEditable.equals(other.isEditable)) {
				logger.trace(TC_DIFFERENT_FIELD_IS_EDITABLE);
				return false;
			}
		}
		
		if (ignoreCustomFields.contains(FIELD_KIND))
		{
			logger.trace(TC_CHECKING_FIELD_KIND);
			if (this.getKind() == null)
			{
				if (other.getKind() != null) {
					logger.trace(TC_DIFFERENT_FIELD_KIND);
					return false;
				}
			} else if ((this.getKind() != null) && (other.getKind() == null)  ) {
				logger.trace(TC_DIFFERENT_FIELD_KIND);
				return false;
			} else if ((this.getKind() != null) && (other.getKind() != null)  ) {
				if (StringUtils.isBlank(this.getKind().getName())) {
					if (StringUtils.isNotBlank(other.getKind().getName())) {
						logger.trace(TC_DIFFERENT_FIELD_KIND);
						return false;
					}
				} else if (!this.getKind().getName().equals(other.getKind().getName())) {
					logger.trace(TC_DIFFERENT_FIELD_KIND);
					return false;
				}
			}
			
		}
		
		
		if (ignoreCustomFields.contains(FIELD_CHECK_STORE_COUNTER))
		{
			logger.trace(TC_CHECKING_FIELD_CHECK_STORE_COUNTER);
			if (this.checkStoreCounter == null)
			{
				if (other.checkStoreCounter != null) {
					logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
					return false;
				}
			} else if (!this.checkStoreCounter.equals(other.checkStoreCounter)) {
				logger.trace(TC_DIFFERENT_FIELD_CHECK_STORE_COUNTER);
				return false;
			}
		}
		
		if (ignoreCustomFields.contains(FIELD_ACCOUNT_NUMBER))
		{
			logger.trace(TC_CHECKING_FIELD_ACCOUNT_NUMBER);
			if (StringUtils.isBlank(this.accountNumber))
			{
				if (StringUtils.isNotBlank(other.accountNumber)) {
					logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
				return false;
				}
			} else if (!this.accountNumber.equals(other.accountNumber)) {
				logger.trace(TC_DIFFERENT_FIELD_ACCOUNT_NUMBER);
				return false;
			};
		}
		
		if (ignoreCustomFields.contains(FIELD_CMIS_TYPE_NAME))
		{
			logger.trace(TC_CHECKING_FIELD_CMIS_TYPE_NAME);
			if (StringUtils.isBlank(this.cmisTypeName))
			{
				if (StringUtils.isNotBlank(other.cmisTypeName)) {
					logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
				return false;
				}
			} else if (!this.cmisTypeName.equals(other.cmisTypeName)) {
				logger.trace(TC_DIFFERENT_FIELD_CMIS_TYPE_NAME);
				return false;
			};
		}
		
		
		// Every ignored field matches between the two objects.
		return true;
	}

	public String getCmisTypeName() {
		return cmisTypeName;
	}

	public void setCmisTypeName(String cmisTypeName) {
		this.cmisTypeName = cmisTypeName;
	}

	// Builds the textual version from version plus versionMinor, or returns null without a major
	// version. Excluded from JSON and from the Aegis binding.
	@IgnoreProperty
	@JsonIgnore
	public String getVersionSignature() {
		
		Long mainVersion = getVersion();
		if (mainVersion == null) {
			return null;
		}
		Double minorVersion = getVersionMinor();
		if (minorVersion == null) {
			return mainVersion.toString();
		}
		// Example: version 3 with minor 0.5 gives 3.5, returned as "3.5"; minor 0.0 gives "3.0",
		// while a null minor returns the Long's string "3".
		Double versionDouble = mainVersion + minorVersion;
		return versionDouble.toString();
	}
	
}
