package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Klucz główny dokumentu sprawy (tabela IGO_DA_CASEDOCUMENTS): sprawa,
 * identyfikator obiektu (wersji) dokumentu i identyfikator serii wersji.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseDocumentPK implements MCaseDocumentPK<CaseDocumentPK, Case> {

    private static final long serialVersionUID = 6253270361548311462L;

    // The owning case; the key cannot be stored without it.
    @ManyToOne
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Case caseObj;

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

    public CaseDocumentPK() {
    }

    public CaseDocumentPK(Case caseObj, String objectId, String versionSeriesId) {
        this.caseObj = caseObj;
        this.objectId = objectId;
        this.versionSeriesId = versionSeriesId;
    }

    @Override
    public Case getCaseObj() {
        return caseObj;
    }

    @Override
    public void setCaseObj(Case caseObj) {
        this.caseObj = caseObj;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getVersionSeriesId() {
        return versionSeriesId;
    }

    @Override
    public void setVersionSeriesId(String versionSeriesId) {
        this.versionSeriesId = versionSeriesId;
    }

    /**
     * @return ID sprawy albo {@code null}, gdy klucz nie ma sprawy
     */
    @Override
    @IgnoreProperty
    @JsonIgnore
    public Long getCaseId() {
        return caseObj != null ? caseObj.getId() : null;
    }

    // The case is copied through its own copy(); the strings are immutable.
    @Override
    public CaseDocumentPK copy() {
        return new CaseDocumentPK(caseObj != null ? caseObj.copy() : null, objectId, versionSeriesId);
    }

    @Override
    public CaseDocumentPK copy(CaseDocumentPK source) {
        this.caseObj = source.caseObj != null ? source.caseObj.copy() : null;
        this.objectId = source.objectId;
        this.versionSeriesId = source.versionSeriesId;
        return this;
    }

    // An existing target case is updated in place; it is replaced only when the target has none.
    @Override
    public void copyTo(CaseDocumentPK target) {
        if (target.caseObj != null && this.caseObj != null) {
            this.caseObj.copyTo(target.caseObj);
        } else if (this.caseObj != null) {
            target.caseObj = this.caseObj.copy();
        } else {
            target.caseObj = null;
        }
        target.objectId = this.objectId;
        target.versionSeriesId = this.versionSeriesId;
    }

    /**
     * Postać JSON klucza, czytana z powrotem przez {@link CaseDocument#setValue(String)}, np.
     * {"caseId":12, "objectId":"a", "versionSeriesId":"s"}.
     */
    @Override
    public String toString() {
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
        result = prime * result + ((getCaseId() == null) ? 0 : getCaseId().hashCode());
        result = prime * result + ((StringUtils.isBlank(objectId)) ? 0 : objectId.hashCode());
        result = prime * result + ((StringUtils.isBlank(versionSeriesId)) ? 0 : versionSeriesId.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        CaseDocumentPK other = (CaseDocumentPK) obj;
        if (getCaseId() == null) {
            if (other.getCaseId() != null) {
                return false;
            }
        } else if (!getCaseId().equals(other.getCaseId())) {
            return false;
        }
        // Blank and null count as the same for the string parts of the key.
        if (StringUtils.isBlank(objectId)) {
            if (StringUtils.isNotBlank(other.objectId)) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (StringUtils.isBlank(versionSeriesId)) {
            if (StringUtils.isNotBlank(other.versionSeriesId)) {
                return false;
            }
        } else if (!versionSeriesId.equals(other.versionSeriesId)) {
            return false;
        }
        return true;
    }
}
