package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Common part of the key of a case document and an archived document: the object (version) id
 * of the document and the version series id; the case is held by the subclass.
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractCaseDocumentPK implements Serializable {

    private static final long serialVersionUID = 1793306228475120961L;

    @Column(name = "AE_OBJECT_ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String objectId;

    @Column(name = "VERSION_SERIES_ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String versionSeriesId;

    /**
     * No-argument constructor for the persistence provider and for subclasses that fill the key
     * through setters.
     */
    protected AbstractCaseDocumentPK() {
    }

    protected AbstractCaseDocumentPK(String objectId, String versionSeriesId) {
        this.objectId = objectId;
        this.versionSeriesId = versionSeriesId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getVersionSeriesId() {
        return versionSeriesId;
    }

    public void setVersionSeriesId(String versionSeriesId) {
        this.versionSeriesId = versionSeriesId;
    }

    /**
     * @return case ID, or {@code null} when the key has no case
     */
    @IgnoreProperty
    @JsonIgnore
    public abstract Long getCaseId();

    /**
     * The case is not copied here, because each subclass holds it and copies it itself.
     */
    protected void copyKeyTo(AbstractCaseDocumentPK target) {
        target.objectId = this.objectId;
        target.versionSeriesId = this.versionSeriesId;
    }

    /**
     * JSON form of the key, read back by the document's {@code setValue(String)}, e.g.
     * {"caseId":12, "objectId":"a", "versionSeriesId":"s"}.
     */
    @Override
    public String toString() {
        // A missing case prints as null, and null ids print as null without quotes. The ids are
        // inserted as they are, without escaping.
        return "{\"caseId\":" + getCaseId()
                + ", \"objectId\":" + (objectId != null ? "\"" + objectId + "\"" : "null")
                + ", \"versionSeriesId\":" + (versionSeriesId != null ? "\"" + versionSeriesId + "\"" : "null")
                + "}";
    }

    // The case is reduced to its id, so detached copies of the same case hash alike.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the case id is hashed, so two keys for the same case hash alike even when their
        // case objects differ.
        result = prime * result + ((getCaseId() == null) ? 0 : getCaseId().hashCode());
        result = prime * result + ((StringUtils.isBlank(objectId)) ? 0 : objectId.hashCode());
        result = prime * result + ((StringUtils.isBlank(versionSeriesId)) ? 0 : versionSeriesId.hashCode());
        return result;
    }

    // Blank and null count as the same for the string parts of the key.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes must match exactly, a case document key never equals an archived
        // document key with the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractCaseDocumentPK other = (AbstractCaseDocumentPK) obj;
        return (getCaseId() == null ? other.getCaseId() == null : getCaseId().equals(other.getCaseId()))
                && (StringUtils.isBlank(objectId) ? StringUtils.isBlank(other.objectId) : objectId.equals(other.objectId))
                && (StringUtils.isBlank(versionSeriesId) ? StringUtils.isBlank(other.versionSeriesId)
                        : versionSeriesId.equals(other.versionSeriesId));
    }
}
