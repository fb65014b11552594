/*
 * Stores one link row between a parent case and a subcase, keyed by the name of the parent's field
 * that holds the link. It uses plain Long ids instead of entity relations, and Case's subcase
 * queries reach subcases through these rows. The named queries look links up by parent, by parent
 * and field, or by subcase, and the list queries return ids or rows. Copying and comparison cover
 * all five fields, and equals and hashCode treat a blank field name as no field name.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Link of a parent case (a package) with a subcase through a field (attribute) of the parent case.
 */
@Entity
@Table(name = MCase2SubCase.TABLE_NAME, indexes = {
        @Index(name = "IGO_DA_CASE2SUBS_PACKAGE_INDX", columnList = "PACKAGE_ID, FIELD_NAME"),
        @Index(name = "IGO_DA_CASE2SUBS_SUBCASE_INDX", columnList = "SUB_CASE_ID") })
@NamedQueries({
        // All filters use the plain id and name columns. Every list query except the distinct
        // field-name one sorts by s.id. The last query returns a count, which is 0 when no field
        // links the subcase.
        @NamedQuery(name = MCase2SubCase.QgetReferenceByKnownRelationShip,
                query = "SELECT s FROM Case2SubCase s WHERE s.packageId = :parentCaseId AND s.fieldName = :fieldName"
                        + " AND s.subCaseId = :subCaseId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QfindAllReferencesByParentCaseId,
                query = "SELECT s FROM Case2SubCase s WHERE s.packageId = :parentCaseId ORDER BY s.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QfindSubCaseIdsByParentCaseIdAndFieldName,
                query = "SELECT s.subCaseId FROM Case2SubCase s WHERE s.packageId = :parentCaseId AND s.fieldName = :fieldName"
                        + " ORDER BY s.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QfindAllReferenceIdsByParentCaseId,
                query = "SELECT s.id FROM Case2SubCase s WHERE s.packageId = :parentCaseId ORDER BY s.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QfindReferencesByParentCaseIdAndFieldName,
                query = "SELECT s FROM Case2SubCase s WHERE s.packageId = :parentCaseId AND s.fieldName = :fieldName ORDER BY s.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QfindFieldsBySubCaseId,
                query = "SELECT DISTINCT s.fieldName FROM Case2SubCase s WHERE s.subCaseId = :subCaseId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName)),
        @NamedQuery(name = MCase2SubCase.QExistsFieldBySubCaseId,
                query = "SELECT COUNT(s) FROM Case2SubCase s WHERE s.subCaseId = :subCaseId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase2SubCase.namedQueryCacheName))
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Case2SubCase implements MCase2SubCase<Case2SubCase> {

    private static final long serialVersionUID = 1793327430412398127L;

    // No generator is declared here; the id is taken from the constructor or from setId.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    // Id of the parent case (the package) whose field holds the link.
    @Column(name = "PACKAGE_ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long packageId;

    // Name of the parent's field that holds the link. Together with packageId it forms the first
    // index, which matches the lookups by parent and field.
    @Column(name = "FIELD_NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String fieldName;

    // Indexed on its own for the reverse lookups by subcase.
    @Column(name = "SUB_CASE_ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long subCaseId;

    // Plain nullable column with no @Version here; it is only stored, copied and compared.
    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long version;

    // No-argument constructor required by JPA.
    public Case2SubCase() {
    }

    // Sets all five fields as given; copy() uses it.
    public Case2SubCase(Long id, Long packageId, String fieldName, Long subCaseId, Long version) {
        this.id = id;
        this.packageId = packageId;
        this.fieldName = fieldName;
        this.subCaseId = subCaseId;
        this.version = version;
    }

    // <editor-fold defaultstate="collapsed" desc="properties">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getPackageId() {
        return packageId;
    }

    @Override
    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public Long getSubCaseId() {
        return subCaseId;
    }

    @Override
    public void setSubCaseId(Long subCaseId) {
        this.subCaseId = subCaseId;
    }

    @Override
    public Long getVersion() {
        return version;
    }

    @Override
    public void setVersion(Long version) {
        this.version = version;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public Case2SubCase copy(Case2SubCase source) {
        // The argument is the source: this object is overwritten and returned.
        source.copyTo(this);
        return this;
    }

    @Override
    public Case2SubCase copy() {
        // All fields are immutable Long and String values, so the new object shares no mutable
        // state with this one.
        return new Case2SubCase(id, packageId, fieldName, subCaseId, version);
    }

    @Override
    public void copyTo(Case2SubCase target) {
        // Overwrites the id too, so the target then stands for the same row as this link.
        target.id = this.id;
        target.packageId = this.packageId;
        target.fieldName = this.fieldName;
        target.subCaseId = this.subCaseId;
        target.version = this.version;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return MCase2SubCase.namedQueryCacheName;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Object">
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field folds in as result = 31 * result + hash, with null counting as 0. With all
        // fields null the result is 31^5 = 28629151.
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (packageId == null ? 0 : packageId.hashCode());
        // A blank field name counts as 0, like null, matching equals, so null, empty and all-space
        // names hash alike.
        result = prime * result + (StringUtils.isBlank(fieldName) ? 0 : fieldName.hashCode());
        result = prime * result + (subCaseId == null ? 0 : subCaseId.hashCode());
        result = prime * result + (version == null ? 0 : version.hashCode());
        return result;
    }

    /**
     * Exact class match, so a subclass instance never equals a plain link; for the field name
     * blank and null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Case2SubCase other = (Case2SubCase) obj;
        // Compares field by field, null-safe. A non-blank field name must match exactly, so "a"
        // differs from "A" and from " a", while "" equals null.
        return (id == null ? other.id == null : id.equals(other.id))
                && (packageId == null ? other.packageId == null : packageId.equals(other.packageId))
                && (StringUtils.isBlank(fieldName) ? StringUtils.isBlank(other.fieldName) : fieldName.equals(other.fieldName))
                && (subCaseId == null ? other.subCaseId == null : subCaseId.equals(other.subCaseId))
                && (version == null ? other.version == null : version.equals(other.version));
    }
    // </editor-fold>
}
