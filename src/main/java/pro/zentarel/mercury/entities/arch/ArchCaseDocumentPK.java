package pro.zentarel.mercury.entities.arch;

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
import pro.zentarel.mercury.entities.data.AbstractCaseDocumentPK;
import pro.zentarel.mercury.entities.data.MCaseDocumentPK;

/**
 * Primary key of an archived case document (table ARCH_DA_CASEDOCUMENTS): the archived
 * case, the object (version) id of the document and the version series id.
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCaseDocumentPK extends AbstractCaseDocumentPK implements MCaseDocumentPK<ArchCaseDocumentPK, ArchCase> {

    private static final long serialVersionUID = -3398765527113049208L;

    // The owning archived case; the key cannot be stored without it.
    @ManyToOne
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchCase caseObj;

    /**
     * No-argument constructor for JPA and JAXB; the case and both ids stay null until they are
     * set.
     */
    public ArchCaseDocumentPK() {
    }

    public ArchCaseDocumentPK(ArchCase caseObj, String objectId, String versionSeriesId) {
        super(objectId, versionSeriesId);
        this.caseObj = caseObj;
    }

    @Override
    public ArchCase getCaseObj() {
        return caseObj;
    }

    @Override
    public void setCaseObj(ArchCase caseObj) {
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
    public ArchCaseDocumentPK copy() {
        return new ArchCaseDocumentPK(caseObj != null ? caseObj.copy() : null, getObjectId(), getVersionSeriesId());
    }

    @Override
    public ArchCaseDocumentPK copy(ArchCaseDocumentPK source) {
        // The case is deep-copied first, then copyKeyTo fills this key's object id and version
        // series id from source; this key is returned for chaining. A null source throws
        // NullPointerException.
        this.caseObj = source.caseObj != null ? source.caseObj.copy() : null;
        source.copyKeyTo(this);
        return this;
    }

    // An existing target case is updated in place; it is replaced only when the target has none.
    @Override
    public void copyTo(ArchCaseDocumentPK target) {
        if (target.caseObj != null && this.caseObj != null) {
            this.caseObj.copyTo(target.caseObj);
        } else if (this.caseObj != null) {
            target.caseObj = this.caseObj.copy();
        } else {
            // When this key has no case, the target's case is cleared too, so the target never
            // keeps a case this key lacks.
            target.caseObj = null;
        }
        // The inherited object id and version series id are copied last, whichever case branch
        // ran.
        copyKeyTo(target);
    }
}
