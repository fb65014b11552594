/*
 * Holds one stored link from a case to a sub-case as flat data: the link's own id, a package key,
 * the name of the field the link sits in, the child's id and a version number. The child is
 * referenced only by its numeric id, so no child object is loaded or serialized along with the
 * link. Each accessor reads or writes its field directly with no checks, so any value, null
 * included, is accepted and returned unchanged.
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
import pro.zentarel.mercury.entities.arch.ACase2SubCase;

/**
 * With FIELD access JAXB binds the private fields themselves. The XML element names therefore
 * follow the field names, and getters without a backing field, such as getNamedQueryCacheName,
 * stay out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCase2SubCaseDto implements ACase2SubCase<ArchCase2SubCaseDto>, DtoObject {

    /**
     * Fixed stream version for Java serialization; keeping it unchanged while the field layout
     * stays compatible lets previously serialized instances read back.
     */
    private static final long serialVersionUID = 836008827L;

    /**
     * Идентификатор связи
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Первичный ключ пакета
     */
    @MappedProperty
    @MappedPropertyEager
    private Long packageId;

    /**
     * Название поля, в котором лежит связь
     */
    @MappedProperty
    @MappedPropertyEager
    private String fieldName;

    /**
     * Дочерний обьект
     */
    @MappedProperty
    @MappedPropertyEager
    private Long subCaseId;

    /**
     * Номер версии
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
        return id;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setSubCaseId(Long subCaseId) {
        this.subCaseId = subCaseId;
    }

    public Long getSubCaseId() {
        return subCaseId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }

    @Override
    public ArchCase2SubCaseDto copy() {
        return null;
    }

    @Override
    public void copyTo(ArchCase2SubCaseDto other) {
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    @Override
    public ArchCase2SubCaseDto copy(ArchCase2SubCaseDto newInstance) {
        return null;
    }

    public String toString(Map prop) {
        return null;
    }

}
