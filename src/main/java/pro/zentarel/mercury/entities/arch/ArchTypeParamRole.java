/*
 * JPA entity for table ARCH_DA_TYPEPARAMETERROLES that ties a type code and a parameter name to a
 * role and a privilege name, together with a version, creation and modification audit data and a
 * lazily loaded set of history entries. It is built from explicit field values, from a
 * TypeParamRole, or by the copy methods, which duplicate the role and user references in different
 * ways. It also acts as a name/value pair, where the value is the id as text and the name is
 * derived from the other fields. Equality and hashing compare related entities only by their ids
 * and treat blank strings as equal to null.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dto.IgnoreDtoMethod;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.entities.beans.ParamPrivilege;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The mapping indexes the role, type code, parameter name, creation date and creator columns; the
 * name representation expression joins the type code name, parameter name, role name and privilege
 * name with single spaces, and field-level XML access means JAXB reads the fields directly rather
 * than the getters.
 */
@Entity
@Table(name = "ARCH_DA_TYPEPARAMETERROLES", indexes = {
	@Index(name = "ARCH_DA_TYPEROLES_ROLE_FK", columnList = "ROLE_NAME"),
	@Index(name = "ARCH_DA_TYPEROLES_TCODE_FK", columnList = "AE_TYPE_CODE"),
	@Index(name = "ARCH_DA_TYPEROLES_PNAME_FK", columnList = "PARAM_NAME"),
	@Index(name = "ARCH_DA_TYPEROLES_CDATE_INDX", columnList = "CREATE_DATE"),
	@Index(name = "ARCH_DA_TYPEROLES_CUSER_INDX", columnList = "CREATED_BY") })
@NameRepresentation(referencedFieldName = "r.typeCode.name||' '||r.paramName||' '||r.role.name||' '||r.privilegeName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class ArchTypeParamRole implements ATypeParamRole<ArchTypeParamRole, Long, Role, ParamDefinition, SystemUser, ArchTypeParamRoleHistoryStream> {

    private static final long serialVersionUID = 2411467007900579455L;
    // Primary key with no generation annotation, so it must be supplied by a constructor, setId,
    // copy or setValue before persisting; Lucene indexes it as a stored long field.
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;
    // Defaults to "*" and the column is not nullable, but both field constructors overwrite it
    // with whatever is passed in, including null.
    @Column(name = "AE_TYPE_CODE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String typeCode = "*";
    @Column(name = "PARAM_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String paramName;
    // Joins on ROLE_NAME against the role table's NAME column, not its id, while equals and
    // hashCode compare roles by getId().
    @ManyToOne
    @JoinColumn(name = "ROLE_NAME", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Role role;
    // When set through setPrivilegeName this holds the exact name of a ParamPrivilege constant;
    // constructors and copies assign it unchecked.
    @Column(name = "PRIVILEGE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String privilegeName;
    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;
    @LuceneSeracherField(fieldType = FieldSearchType.DateField, store = FieldStore.NO)
    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;
    // Lucene indexes the creator's userName, without storing it; the user is fetched eagerly and
    // refreshed together with this entity.
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO, fields = "userName")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;
    // Unlike the other scalar columns this field carries no @Property annotation.
    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;
    @Column(name = "MODIFY_COMMENT", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;
    // History rows point back through their PARAM_ROLE_ID column and come back ordered by
    // ascending id; deleting this entity cascades the delete to them, and none of the
    // constructors, copy methods, equals or hashCode touch this set.
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.REMOVE})
    @JoinColumn(name = "PARAM_ROLE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<ArchTypeParamRoleHistoryStream> historyStream;

    // No-argument constructor used by JPA; it leaves typeCode at "*" and every other field null.
    public ArchTypeParamRole() {
    }

    // Stores every argument as given, so the role, both users and both Calendar objects are shared
    // with the caller, not duplicated.
    public ArchTypeParamRole(Long id, String typeCode, String paramName, Role role, String privilegeName,
	    String publishVersion, Calendar createDate, SystemUser createdBy, Calendar lastModifyDate,
	    SystemUser lastModifiedBy, String modifyComment) {
	this.id = id;
	this.typeCode = typeCode;
	this.paramName = paramName;
	this.role = role;
	this.privilegeName = privilegeName;
	this.publishVersion = publishVersion;
	this.createDate = createDate;
	this.createdBy = createdBy;
	this.lastModifyDate = lastModifyDate;
	this.lastModifiedBy = lastModifiedBy;
	this.modifyComment = modifyComment;
    }

    // Takes the same eleven values from a TypeParamRole, sharing its object references; the
    // history set is not carried over, and a null argument fails with NullPointerException on the
    // first getter.
    public ArchTypeParamRole(TypeParamRole typeParamRole) {
	this.id = typeParamRole.getId();
	this.typeCode = typeParamRole.getTypeCode();
	this.paramName = typeParamRole.getParamName();
	this.role = typeParamRole.getRole();
	this.privilegeName = typeParamRole.getPrivilegeName();
	this.publishVersion = typeParamRole.getPublishVersion();
	this.createDate = typeParamRole.getCreateDate();
	this.createdBy = typeParamRole.getCreatedBy();
	this.lastModifyDate = typeParamRole.getLastModifyDate();
	this.lastModifiedBy = typeParamRole.getLastModifiedBy();
	this.modifyComment = typeParamRole.getModifyComment();
    }

    @Override
    public Long getId() {
	return id;
    }

    @Override
    public void setId(Long id) {
	this.id = id;
    }

    // Overwrites this instance from source and returns this for chaining: the role and both users
    // are replaced by their own copy() results, while the Calendars and strings are shared.
    @Override
    public ArchTypeParamRole copy(ArchTypeParamRole source) {
	this.id = source.id;
	this.typeCode = source.typeCode;
	this.paramName = source.paramName;
	this.role = source.role != null ? source.role.copy() : null;
	this.privilegeName = source.privilegeName;
	this.publishVersion = source.publishVersion;
	this.createDate = source.createDate;
	this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
	this.lastModifyDate = source.lastModifyDate;
	this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
	this.modifyComment = source.modifyComment;

	return this;
    }

    // Builds a new instance through the field constructor; both users are duplicated with copy(),
    // but the role reference is passed as is, so the copy shares the same Role object.
    @Override
    public ArchTypeParamRole copy() {
	return new ArchTypeParamRole(
		this.id, this.typeCode, this.paramName, this.role, this.privilegeName,
		this.publishVersion, this.createDate,
		this.createdBy != null ? this.createdBy.copy() : null, this.lastModifyDate,
		this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null, this.modifyComment);
    }

    // Where the target already holds a role or user and this one does too, the values are written
    // into the target's existing object with copyTo, so every other holder of that object sees the
    // change; otherwise the target gets a fresh copy, or null when this side has none.
    @Override
    public void copyTo(ArchTypeParamRole target) {
	target.id = this.id;
	target.typeCode = this.typeCode;
	target.paramName = this.paramName;
	if (target.role != null && this.role != null) {
	    this.role.copyTo(target.role);
	} else if (this.role != null) {
	    target.role = this.role.copy();
	} else {
	    target.role = null;
	}
	target.privilegeName = this.privilegeName;
	target.publishVersion = this.publishVersion;
	target.createDate = this.createDate;
	if (target.createdBy != null && this.createdBy != null) {
	    this.createdBy.copyTo(target.createdBy);
	} else if (this.createdBy != null) {
	    target.createdBy = this.createdBy.copy();
	} else {
	    target.createdBy = null;
	}
	target.lastModifyDate = this.lastModifyDate;
	if (target.lastModifiedBy != null && this.lastModifiedBy != null) {
	    this.lastModifiedBy.copyTo(target.lastModifiedBy);
	} else if (this.lastModifiedBy != null) {
	    target.lastModifiedBy = this.lastModifiedBy.copy();
	} else {
	    target.lastModifiedBy = null;
	}
	target.modifyComment = this.modifyComment;
    }

    // With an id present the result is "[typeCode: paramName: roleName] privilegeName", for
    // example id 5, "INV", "amount", role "ADMIN", privilege "EDIT" gives "[INV: amount: ADMIN]
    // EDIT"; without an id only the privilege name is returned, and a null privilege then becomes
    // the text "null" through string concatenation.
    @JsonIgnore
    public String getName() {
	String defName = this.paramName;
	return (this.id != null ? new StringBuilder("[").append(this.typeCode + ": " + defName + ": "
		+ this.getRoleName()).append("] ").toString() : "")
		+ this.getPrivilegeName();
    }

    // Returns the id as text, or null for a new entity; setValue performs the reverse conversion.
    @JsonIgnore
    public String getValue() {
	return this.id != null ? this.id.toString() : null;
    }

    // Intentionally has no effect, because the name is always computed in getName from the other
    // fields.
    public void setName(String name) {
    }

    // A blank value raises IllegalArgumentException, and text that is not a decimal long raises
    // NumberFormatException from parseLong, in both cases before the id is changed.
    public void setValue(String value) {
	if (StringUtils.isBlank(value))
	    throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
	this.id = Long.parseLong(value);
    }

    // Delegates to NameValuePair2XMLUtils, which serialises this object through its name/value
    // pair accessors.
    @Deprecated
    public String toXMLItem() {
	return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    /**
     * Zwraca nazwę uprawnienia
     * @return nazwa uprawnienia
     */
    public String getPrivilegeName() {
	return privilegeName;
    }

    // Upper-cases the argument and resolves it to a ParamPrivilege constant, so a lower-case
    // spelling is accepted and stored as the constant's exact name; null fails with
    // NullPointerException and an unknown name fails with IllegalArgumentException from valueOf.
    public void setPrivilegeName(String privilegeName) {
	ParamPrivilege pp = ParamPrivilege.valueOf(privilegeName.toUpperCase());
	this.privilegeName = pp.name();
    }

    // Converts the stored name back without upper-casing, so a value that reached the field
    // through a constructor, copy or the database with a different case makes valueOf throw; blank
    // or null yields null.
    public ParamPrivilege getPrivilege() {
	return StringUtils.isNotBlank(this.privilegeName)
		? ParamPrivilege.valueOf(this.privilegeName) : null;
    }

    // Loads the field configuration for the runtime class and lets an Entity2StringConverter
    // render this entity using the supplied arguments; failures surface as MercuryException.
    public String toString(Map<String, Object> args) throws MercuryException {
	_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
	EntityConverter<MEntity, String> entity2StringConverter =
		new Entity2StringConverter(entityFieldsConfig, args);
	return entity2StringConverter.convert(this);
    }

    // Returns a fixed cache name and is hidden from both JSON and Aegis serialisation.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
	return "MTypeParamRole.NamedQueryCacheName";
    }

    @Override
    public Role getRole() {
	return role;
    }

    @Override
    public void setRole(Role role) {
	this.role = role;
    }

    // Returns null rather than failing when no role is set; getName relies on this.
    @JsonIgnore
    @IgnoreProperty
    public String getRoleName() {
	return this.role != null ? this.role.getName() : null;
    }

    public String getTypeCode() {
	return typeCode;
    }

    public void setTypeCode(String typeCode) {
	this.typeCode = typeCode;
    }

    // A null TypeCode maps back to the "*" default, otherwise the code's name is stored; DTO
    // generation skips this overload so only the String setter is exposed.
    @IgnoreDtoMethod
    public void setTypeCode(TypeCode typeCode) {
	this.typeCode = typeCode == null ? "*" : typeCode.getName();
    }

    public String getParamName() {
	return paramName;
    }

    public void setParamName(String paramName) {
	this.paramName = paramName;
    }

    public String getPublishVersion() {
	return publishVersion;
    }

    public void setPublishVersion(String version) {
	this.publishVersion = version;
    }

    public Calendar getCreateDate() {
	return createDate;
    }

    public void setCreateDate(Calendar createDate) {
	this.createDate = createDate;
    }

    @Override
    public SystemUser getCreatedBy() {
	return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
	this.createdBy = createdBy;
    }

    public Calendar getLastModifyDate() {
	return lastModifyDate;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
	this.lastModifyDate = lastModifyDate;
    }

    @Override
    public SystemUser getLastModifiedBy() {
	return lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(SystemUser lastModifiedBy) {
	this.lastModifiedBy = lastModifiedBy;
    }

    public String getModifyComment() {
	return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
	this.modifyComment = modifyComment;
    }

    public Set<ArchTypeParamRoleHistoryStream> getHistoryStream() {
	return historyStream;
    }

    public void setHistoryStream(Set<ArchTypeParamRoleHistoryStream> historyStream) {
	this.historyStream = historyStream;
    }

    // Mirrors equals: the role and both users contribute only their ids, blank strings contribute
    // 0 exactly as null does, so "" and null type codes hash the same, and the history set is left
    // out.
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
	result = prime * result + ((getCreatedBy() == null ? 0 : getCreatedBy().getId() == null ? 0 : getCreatedBy().getId().hashCode()));
	result = prime * result + ((id == null) ? 0 : id.hashCode());
	result = prime * result + ((getLastModifiedBy() == null ? 0 : getLastModifiedBy().getId() == null ? 0 : getLastModifiedBy().getId().hashCode()));
	result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
	result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
	result = prime * result + (StringUtils.isBlank(paramName) ? 0 : paramName.hashCode());
	result = prime * result + (StringUtils.isBlank(privilegeName) ? 0 : privilegeName.hashCode());
	result = prime * result + (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
	result = prime * result + ((getRole() == null ? 0 : getRole().getId() == null ? 0 : getRole().getId().hashCode()));
	result = prime * result + (StringUtils.isBlank(typeCode) ? 0 : typeCode.hashCode());
	return result;
    }

    // Requires the exact same runtime class, so an instance of any subclass never equals a plain
    // instance.
    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	// Calendars are compared with equals, while the role and users are compared only by id, so two
	// different objects with equal ids match.
	ArchTypeParamRole other = (ArchTypeParamRole) obj;
	if (createDate == null) {
	    if (other.createDate != null)
		return false;
	} else if (!createDate.equals(other.createDate))
	    return false;
	if (getCreatedBy() == null) {
	    if (other.getCreatedBy() != null)
		return false;
	} else {
	    if (getCreatedBy() != null && other.getCreatedBy() == null) {
		return false;
	    }
	    if (getCreatedBy().getId() == null) {
		if (other.getCreatedBy().getId() != null)
		    return false;
	    } else if (!getCreatedBy().getId().equals(other.getCreatedBy().getId()))
		return false;
	}
	if (id == null) {
	    if (other.id != null)
		return false;
	} else if (!id.equals(other.id))
	    return false;
	if (getLastModifiedBy() == null) {
	    if (other.getLastModifiedBy() != null)
		return false;
	} else {
	    if (getLastModifiedBy() != null && other.getLastModifiedBy() == null) {
		return false;
	    }

	    if (getLastModifiedBy().getId() == null) {
		if (other.getLastModifiedBy().getId() != null)
		    return false;
	    } else if (!getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId()))
		return false;
	}
	if (lastModifyDate == null) {
	    if (other.lastModifyDate != null)
		return false;
	} else if (!lastModifyDate.equals(other.lastModifyDate))
	    return false;
	// Blank and null strings count as equal here, so an empty comment matches a missing one;
	// non-blank strings must match exactly, case included.
	if (StringUtils.isBlank(modifyComment)) {
	    if (StringUtils.isNotBlank(other.modifyComment))
		return false;
	} else if (!modifyComment.equals(other.modifyComment))
	    return false;
	if (StringUtils.isBlank(paramName)) {
	    if (StringUtils.isNotBlank(other.paramName))
		return false;
	} else if (!paramName.equals(other.paramName))
	    return false;
	if (StringUtils.isBlank(privilegeName)) {
	    if (StringUtils.isNotBlank(other.privilegeName))
		return false;
	} else if (!privilegeName.equals(other.privilegeName))
	    return false;
	if (StringUtils.isBlank(publishVersion)) {
	    if (StringUtils.isNotBlank(other.publishVersion))
		return false;
	} else if (!publishVersion.equals(other.publishVersion))
	    return false;
	if (getRole() == null) {
	    if (other.getRole() != null)
		return false;
	} else {
	    if (getRole() != null && other.getRole() == null) {
		return false;
	    }

	    if (getRole().getId() == null) {
		if (other.getRole().getId() != null)
		    return false;
	    } else if (!getRole().getId().equals(other.getRole().getId()))
		return false;
	}
	if (StringUtils.isBlank(typeCode)) {
	    if (StringUtils.isNotBlank(other.typeCode))
		return false;
	} else if (!typeCode.equals(other.typeCode))
	    return false;
	// Reached only after all eleven compared fields match.
	return true;
    }

}
