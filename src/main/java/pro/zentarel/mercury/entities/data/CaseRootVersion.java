/*
 * Maps IGO_DA_CASE_ROOTS, pairing a root id with the Case that the LAST_VERSION column points to.
 * Only the root id is annotated for search indexing, as a stored, sortable long field; the case
 * reference is lazy and mandatory. Equality requires both the root id and the linked case's id to
 * match, while hashing uses the root id alone, so equal objects still hash alike. Copies share the
 * same Case instance rather than duplicating it.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;

/**
 * Powiązanie korzenia sprawy z jej najnowszą wersją.
 */
@Entity
@Table(name = "IGO_DA_CASE_ROOTS")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseRootVersion implements
        MCaseRootVersion<CaseRootVersion, Case> {

    private static final long serialVersionUID = -6172002025978497519L;

    /**
     * Assigned, not generated: the constructors or setId must supply it.
     */
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES, sort = true)
    private Long id;

    /**
     * The column is not nullable, so a row cannot be inserted without a last version, even though
     * the no-argument and one-argument constructors leave it null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "LAST_VERSION", referencedColumnName = "ID", nullable = false)
    @MappedProperty
    private Case lastVersion;

    public CaseRootVersion() {
    }

    /**
     * @param id
     */
    public CaseRootVersion(Long id) {
        super();
        this.id = id;
    }

    /**
     * @param id
     * @param vesrion
     */
    public CaseRootVersion(Long id, Case vesrion) {
        super();
        this.id = id;
        this.lastVersion = vesrion;
    }

    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.data.MCaseRootVersion#getId()
     */
    @Override
    public Long getId() {
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.data.MCaseRootVersion#setId(java.lang.Long
     * )
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Case getLastVersion() {
        return lastVersion;
    }

    @Override
    public void setLastVersion(Case vesrion) {
        this.lastVersion = vesrion;
    }

    // <editor-fold defaultstate="collapsed" desc="NamedQueryCacheName">
    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.MEntity#getNamedQueryCacheName()
     */
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MCase2Case.NamedQueryCacheName";
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy...">
    @Override
    public CaseRootVersion copy(CaseRootVersion source) {
        // Assigns the fields in place and returns this; the Case reference is shared with the
        // source, not copied.
        this.id = source.id;
        this.lastVersion = source.getLastVersion();
        return this;
    }

    @Override
    public CaseRootVersion copy() {
        // The new instance points at the same Case object, so a change made through either one's
        // last version is visible to both.
        return new CaseRootVersion(this.id, this.getLastVersion());
    }

    @Override
    public void copyTo(CaseRootVersion target) {
        target.id = this.id;
        target.lastVersion = this.getLastVersion();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="hashCode(), equals()">
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the id is hashed; equals also checks the last version's id, but equal objects
        // always share an id, so their hashes still agree.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (obj == null) {
			return false;
		}
        // Unlike the getClass test in the other entities, instanceof also accepts subclass
        // instances.
        if (!(obj instanceof CaseRootVersion)) {
			return false;
		}
        CaseRootVersion other = (CaseRootVersion) obj;
        if (id == null) {
            if (other.id != null) {
				return false;
			}
        } else if (!id.equals(other.id)) {
			return false;
		}
        // Cases are compared by id only, so two roots pointing at different Case objects with the
        // same id are equal. A root with no case equals only a root that has no case or whose case
        // has a null id.
        Long lCaseId = this.getLastVestsionId();
        if (lCaseId == null) {
            if (other.getLastVestsionId() != null) {
				return false;
			}
        } else if (!lCaseId.equals(other.getLastVestsionId())) {
			return false;
		}
        return true;
    }

    /**
     * Pobieranie identyfikatora najnowszej wersji
     * 
     * @return ID.
     */
    private Long getLastVestsionId() {
        // Null-safe: yields null both when there is no case and when the case has no id yet.
        Case lCase = this.getLastVersion();
        return (lCase != null ? lCase.getId() : null);
    }

    // </editor-fold>

    @Override
    public String toString() {
        // Prints the last version's id instead of the Case itself, keeping the output short.
        return "CaseRootVersion [id=" + id + ", lastVersion="
                + this.getLastVestsionId() + " ]";
    }

}
