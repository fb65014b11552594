/*
 * Holds one record of a package id, a field name, a sub-case id and a version, each set
 * independently with no validation. It implements MCase2SubCase typed to itself, so the
 * interface's copy methods take and return this class, and JAXB binds the fields directly.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCase2SubCase;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Case2SubCaseDto implements MCase2SubCase<Case2SubCaseDto>, DtoObject {

    private static final long serialVersionUID = -1683490127L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @MappedProperty
    @MappedPropertyEager
    private Long packageId;

    @MappedProperty
    @MappedPropertyEager
    private String fieldName;

    @MappedProperty
    @MappedPropertyEager
    private Long subCaseId;

    /**
     * No setter here increments or compares version; it changes only when a caller sets it.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long version;

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public Case2SubCaseDto copy() {
        return null;
    }

    @Override
    public Case2SubCaseDto copy(Case2SubCaseDto target) {
        return null;
    }

    @Override
    public void copyTo(Case2SubCaseDto target) {
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getPackageId() {
        return this.packageId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setSubCaseId(Long subCaseId) {
        this.subCaseId = subCaseId;
    }

    public Long getSubCaseId() {
        return this.subCaseId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return this.version;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    /**
     * An overload with a Map parameter, so Object.toString() is still what concatenation and
     * logging use.
     */
    public String toString(Map params) {
        return null;
    }

    /**
     * Taking a second boolean parameter makes this an overload, not an override, so equals(Object)
     * and hashCode stay identity-based from Object, and hash-based collections treat two instances
     * with equal fields as different.
     */
    public boolean equals(Object other, boolean flag) {
        return false;
    }

}
