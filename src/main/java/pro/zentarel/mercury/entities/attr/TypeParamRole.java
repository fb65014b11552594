/*
 * JPA entity for one row that grants a role a privilege on a named parameter of a type code, with
 * audit columns (creator, modifier, dates, comment, version) and a lazily loaded set of history
 * rows. The named queries find rows by role name, by a list of role names, by type code, or by the
 * exact type/parameter/role triple. One query also returns rows whose type code is '*', so such
 * rows apply to every type code. The three copy methods move field values between instances and
 * copy the nested users and role through their own copy methods. equals and hashCode compare field
 * values, treat blank strings as null, and compare only the ids of the nested users and role.
 */
package pro.zentarel.mercury.entities.attr;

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

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dto.IgnoreDtoMethod;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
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
 * The unique index over AE_TYPE_CODE, PARAM_NAME and ROLE_NAME allows one row per
 * type/parameter/role triple, and each named query is hinted into the cache region that
 * getNamedQueryCacheName returns.
 */
@Entity
@Table(name = "IGO_DA_TYPEPARAMETERROLES", indexes = {
        @Index(name = "IGO_DA_TYPEROLES_ROLE_FK", columnList = "ROLE_NAME"),
        @Index(name = "IGO_DA_TYPEROLES_TCODE_FK", columnList = "AE_TYPE_CODE"),
        @Index(name = "IGO_DA_TYPEROLES_PNAME_FK", columnList = "PARAM_NAME"),
        @Index(name = "IGO_DA_TYPEROLES_UNIQUE_INDX", columnList = "AE_TYPE_CODE,PARAM_NAME,ROLE_NAME", unique = true),
        @Index(name = "IGO_DA_TYPEROLES_CDATE_INDX", columnList = "CREATE_DATE"),
        @Index(name = "IGO_DA_TYPEROLES_CUSER_INDX", columnList = "CREATED_BY") })
@NamedQueries(value = {
        @NamedQuery(name = "MTypeParamRole.getByRoleName", query = "SELECT pd FROM TypeParamRole pd WHERE pd.role.name = :roleName", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeParamRole.NamedQueryCacheName") }),
        @NamedQuery(name = "MTypeParamRole.getByRoleNames", query = "SELECT pd FROM TypeParamRole pd WHERE pd.role.name  IN (:roleNames)", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeParamRole.NamedQueryCacheName") }),
        @NamedQuery(name = "MTypeParamRole.getByRoleNamesAndTypeCode", query = "SELECT pd FROM TypeParamRole pd WHERE pd.role.name  IN (:roleNames) AND (pd.typeCode = :typeCode OR pd.typeCode = '*') ", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeParamRole.NamedQueryCacheName") }),
        @NamedQuery(name = "MTypeParamRole.getByTypeCode", query = "SELECT pd FROM TypeParamRole pd WHERE pd.typeCode = :typeCode", hints = {
        @QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeParamRole.NamedQueryCacheName") }),
        @NamedQuery(name = "MTypeParamRole.getByTypeCodeParamNameAndRoleName", query = "SELECT pd FROM TypeParamRole pd WHERE pd.typeCode = :typeCode AND pd.paramName = :paramName AND pd.role.name = :roleName ", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MTypeParamRole.NamedQueryCacheName") }) })
@NameRepresentation(referencedFieldName = "r.typeCode.name||' '||r.paramName||' '||r.role.name||' '||r.privilegeName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeParamRole
        implements MTypeParamRole<TypeParamRole, Long, Role, ParamDefinition, SystemUser, TypeParamRoleHistoryStream> {

    private static final long serialVersionUID = 5177327979973508094L;

    // Native SQL, not JPQL: ${roleNames} is literal text and not a bind parameter, so a caller
    // must substitute it before running the query. The LEFT JOINs keep privilege rows that have no
    // matching type or type parameter; those rows come back with a null id and null position.
    // Results are ordered by type code, then parameter name.
    private static final String securityContextHelperDataSQLQuery = "select tp.id, tpr.ae_type_code, tpa.position, tpr.param_name, tpr.privilege " + " from igo_da_typeparameterroles tpr "
            + " LEFT JOIN igo_da_types tp on (tpr.ae_type_code = tp.ae_type_code) "
            + " LEFT JOIN igo_da_typeparameters tpa on (tpa.case_type_id = tp.id AND tpa.parameter_def_name = tpr.param_name) " + " where tpr.role_name in (${roleNames}) "
            + " order by tpr.ae_type_code, tpr.param_name";

    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
    private Long id;

    // Holds a type code name, or '*' when set through setTypeCode(TypeCode) with null; '*' is the
    // value the type-code named query matches as a wildcard.
    @Column(name = "AE_TYPE_CODE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String typeCode;

    @Column(name = "PARAM_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String paramName;

    // The foreign key points at the role's NAME column, not its id, which is why the named queries
    // filter on pd.role.name.
    @ManyToOne
    @JoinColumn(name = "ROLE_NAME", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Role role;

    // Stored as text. With field-level JPA mapping (the @Id sits on a field), loaded values do not
    // pass through setPrivilegeName and so are not upper-cased by it.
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

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.DateField, store = FieldStore.NO)
    private Calendar createDate;

    // Loaded eagerly; a refresh of this entity also refreshes the creating user.
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO, fields = "userName")
    private SystemUser createdBy;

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

    // History rows are joined by their PARAM_ROLE_ID column and kept in ascending id order.
    // Removing this entity also removes them. None of the copy methods transfer this set.
    @OneToMany(fetch = FetchType.LAZY, cascade = {javax.persistence.CascadeType.REFRESH, javax.persistence.CascadeType.REMOVE })
    @JoinColumn(name = "PARAM_ROLE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<TypeParamRoleHistoryStream> historyStream;


    public TypeParamRole() {
    }

    // Assigns every field except historyStream directly: privilegeName is stored as given, without
    // the normalization setPrivilegeName performs, and the Role, users and Calendars are kept by
    // reference.
    public TypeParamRole(Long id, String typeCode, String paramName, Role roleName, String privilegeName, String version, Calendar createDate, SystemUser createdBy,
                            Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment) {

        this.id = id;
        this.typeCode = typeCode;
        this.paramName = paramName;
        this.role = roleName;
        this.privilegeName = privilegeName;

        this.publishVersion = version;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;

    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    // Overwrites this instance from source and returns this. The role and both users are replaced
    // by fresh copies from their own copy() (or null). The Calendar dates are shared with source,
    // and this instance's historyStream is left as it was.
    @Override
    public TypeParamRole copy(TypeParamRole source) {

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

    @Override
    public TypeParamRole copy() {

        return new TypeParamRole(this.id, this.typeCode, this.paramName, this.role, this.privilegeName, this.publishVersion, this.createDate,
                (this.createdBy != null ? this.createdBy.copy() : null), this.lastModifyDate, (this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null),
                this.modifyComment);
    }

    // Pushes this instance's values into target. Where target already holds a role or user and
    // this one does too, the existing target object is updated in place through copyTo, so its
    // identity is kept. Where only this side has one, a copy is assigned. Where this side has
    // null, the target's reference is cleared.
    @Override
    public void copyTo(TypeParamRole target) {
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

    // Built from the other fields. With id 5, typeCode "T1", paramName "P1", role name "R1" and
    // privilegeName "priv" the result is "[T1: P1: R1] priv". With a null id only the privilege
    // name is returned, and if that is also null the string concatenation yields the text "null".
    @JsonIgnore
    public String getName() {
        String defName = paramName;
        return (id != null ? new StringBuilder("[").append(this.typeCode + ": " + defName + ": " + getRoleName()).append("] ").toString() : "") + getPrivilegeName();
    }

    // Returns the id as text, which setValue parses back, or null before an id is set.
    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    public void setName(String name) {
        // nazwa jest wyliczana z pozostałych pól
    }

    // Blank input is rejected before parsing. Text that is not a decimal long makes Long.parseLong
    // throw NumberFormatException, and the id is then left unchanged.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        id = Long.parseLong(value);
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    /**
     * @return the privilegeName
     */
    public String getPrivilegeName() {
        return privilegeName;
    }

    /**
     * @param privilegeName
     *            the privilegeName to set
     */
    public void setPrivilegeName(String privilegeName) {
        // Normalizes to the exact enum constant name. A null argument fails on toUpperCase, and a
        // name matching no ParamPrivilege constant, ignoring case, makes Enum.valueOf throw
        // IllegalArgumentException, so nothing is stored in either case.
        ParamPrivilege pp = ParamPrivilege.valueOf(privilegeName.toUpperCase());
        this.privilegeName = pp.name();
    }

    /**
     * @return ParamPrivilege - enumeracja uprawnienia
     */
    public ParamPrivilege getPrivilege() {
        // A blank or null stored value gives null. Other values must match a constant name
        // exactly, because no upper-casing happens here, and values loaded from the table or set
        // through the constructor never went through setPrivilegeName.
        return StringUtils.isNotBlank(privilegeName) ? ParamPrivilege.valueOf(privilegeName) : null;
    }

    // Loads the field configuration for the runtime class on each call, then hands it and the
    // caller's args to a new Entity2StringConverter. The raw cast only adapts the converter's
    // generic types so it accepts this entity.
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(getClass());
        @SuppressWarnings("unchecked")
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    /**
     * @return nazwa regionu cache'a używana przez zapytania nazwane tej
     *         encji
     */
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Must stay equal to the cacheRegion hint value on every named query above, so callers can
        // address the same region.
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

    @JsonIgnore
    @IgnoreProperty
    public String getRoleName() {
        // Null-safe shortcut used by getName; a row without a role yields null here.
        return role != null ? role.getName() : null;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    // A null TypeCode maps to the '*' wildcard rather than to null, which also satisfies the
    // column's non-null constraint.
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

    public Set<TypeParamRoleHistoryStream> getHistoryStream() {
        return historyStream;
    }

    public void setHistoryStream(Set<TypeParamRoleHistoryStream> historyStream) {
        this.historyStream = historyStream;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getSecurityContextHelperDataSQLQuery() {
        // Exposes the native query template; the ${roleNames} placeholder is still unreplaced in
        // the returned text.
        return securityContextHelperDataSQLQuery;
    }

    // Mixes each field into a 31-based running hash in a fixed order. The related users and role
    // contribute only their id's hash, 0 if either the object or its id is null, so two distinct
    // instances with equal ids hash alike. historyStream is not included. For example, if every
    // field is null or blank the result is 1 times 31 raised to the eleventh power, with int
    // overflow.
    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // Calendar.hashCode covers the time zone and other settings as well as the instant, and
        // equals below uses Calendar.equals, so both depend on those settings.
        result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
        result = prime * result + ((getCreatedBy() == null) ? 0 : ((getCreatedBy().getId() == null) ? 0 : getCreatedBy().getId().hashCode()));
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((getLastModifiedBy() == null) ? 0 : ((getLastModifiedBy().getId() == null) ? 0 : getLastModifiedBy().getId().hashCode()));
        result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
        result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
        result = prime * result + (StringUtils.isBlank(paramName) ? 0 : paramName.hashCode());
        result = prime * result + (StringUtils.isBlank(privilegeName) ? 0 : privilegeName.hashCode());
        // Blank and null versions both hash as 0, as equals treats them alike.
        result = prime * result + (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
        result = prime * result + ((getRole() == null) ? 0 : ((getRole().getId() == null) ? 0 : getRole().getId().hashCode()));
        result = prime * result + (StringUtils.isBlank(typeCode) ? 0 : typeCode.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison: a subclass instance is never equal to a TypeParamRole, even with
        // identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }

        TypeParamRole other = (TypeParamRole) obj;

        if (this.createDate == null) {
            if (other.createDate != null) {
                return false;
            }

        } else if (!this.createDate.equals(other.createDate)) {
            return false;
        }

        // Users are compared by id only. Two users with equal ids but different other data count
        // as equal, and a null user differs from a user whose id is null.
        if (this.getCreatedBy() == null) {
            if (other.getCreatedBy() != null) {
                return false;
            }

        } else {
            if (this.getCreatedBy() != null && other.getCreatedBy() == null) {
                return false;
            }

            if (this.getCreatedBy().getId() == null) {
                if (other.getCreatedBy().getId() != null) {
                    return false;
                }
            } else if (!this.getCreatedBy().getId().equals(other.getCreatedBy().getId())) {
                return false;
            }
        }

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }

        } else if (!this.id.equals(other.id)) {
            return false;
        }

        if (this.getLastModifiedBy() == null) {
            if (other.getLastModifiedBy() != null) {
                return false;
            }

        } else {
            if (this.getLastModifiedBy() != null && other.getLastModifiedBy() == null) {
                return false;
            }

            if (this.getLastModifiedBy().getId() == null) {
                if (other.getLastModifiedBy().getId() != null) {
                    return false;
                }
            } else if (!this.getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId())) {
                return false;
            }
        }

        if (this.lastModifyDate == null) {
            if (other.lastModifyDate != null) {
                return false;
            }

        } else if (!this.lastModifyDate.equals(other.lastModifyDate)) {
            return false;
        }

        // Strings are compared so that null, empty and whitespace-only all count as the same
        // "blank" value, matching hashCode. Non-blank values must match exactly, case and
        // surrounding spaces included.
        if (StringUtils.isBlank(this.modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment)) {
                return false;
            }

        } else if (!this.modifyComment.equals(other.modifyComment)) {
            return false;
        }

        if (StringUtils.isBlank(this.paramName)) {
            if (StringUtils.isNotBlank(other.paramName)) {
                return false;
            }

        } else if (!this.paramName.equals(other.paramName)) {
            return false;
        }

        if (StringUtils.isBlank(this.privilegeName)) {
            if (StringUtils.isNotBlank(other.privilegeName)) {
                return false;
            }

        } else if (!this.privilegeName.equals(other.privilegeName)) {
            return false;
        }

        if (StringUtils.isBlank(this.publishVersion)) {
            if (StringUtils.isNotBlank(other.publishVersion)) {
                return false;
            }

        } else if (!this.publishVersion.equals(other.publishVersion)) {
            return false;
        }

        // As with the users, only the role's id decides equality here, even though the table links
        // the role by name.
        if (this.getRole() == null) {
            if (other.getRole() != null) {
                return false;
            }

        } else {
            if (this.getRole() != null && other.getRole() == null) {
                return false;
            }

            if (this.getRole().getId() == null) {
                if (other.getRole().getId() != null) {
                    return false;
                }
            } else if (!this.getRole().getId().equals(other.getRole().getId())) {
                return false;
            }
        }

        // The type code follows the same blank-as-null rule, so an unset code and "" compare
        // equal, while "*" is a real value distinct from both.
        if (StringUtils.isBlank(this.typeCode)) {
            if (StringUtils.isNotBlank(other.typeCode)) {
                return false;
            }

        } else if (!this.typeCode.equals(other.typeCode)) {
            return false;
        }

        // Reached only when every compared field matched. historyStream never affects the result.
        return true;
    }
}
