package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Primary key of a case document (table IGO_DA_CASEDOCUMENTS): the case,
 * the object (version) id of the document and the version series id.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseDocumentPK extends AbstractCaseDocumentPK implements MCaseDocumentPK<CaseDocumentPK, Case> {

    private static final long serialVersionUID = 6253270361548311462L;

    // The owning case; the key cannot be stored without it.
    @ManyToOne
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Case caseObj;

    /**
     * JPA needs this no-argument constructor to create the embedded key.
     */
    public CaseDocumentPK() {
    }

    public CaseDocumentPK(Case caseObj, String objectId, String versionSeriesId) {
        super(objectId, versionSeriesId);
        this.caseObj = caseObj;
    }

    @Override
    public Case getCaseObj() {
        return caseObj;
    }

    @Override
    public void setCaseObj(Case caseObj) {
        this.caseObj = caseObj;
    }

    /**
     * @return case ID, or {@code null} when the key has no case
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
        return new CaseDocumentPK(caseObj != null ? caseObj.copy() : null, getObjectId(), getVersionSeriesId());
    }

    /**
     * Copies the source's key into this key and returns this key. The source's case is copied
     * through its own copy(), so the two keys never share a case object. If the source has no
     * case, this key ends up with none.
     */
    @Override
    public CaseDocumentPK copy(CaseDocumentPK source) {
        this.caseObj = source.caseObj != null ? source.caseObj.copy() : null;
        // The object id and the version series id come from the source's key.
        source.copyKeyTo(this);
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
            // The target loses its case, so after the copy both keys are without one.
            target.caseObj = null;
        }
        copyKeyTo(target);
    }
}
