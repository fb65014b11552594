/*
 * Maps archived case save buffer entries, each tied to a case id and stamped with the time it was
 * archived. The SCN number and id used by the queries come from the base class hierarchy. The
 * named queries return the highest SCN, the entries after a given SCN ordered by SCN and then id,
 * or the entries at one SCN ordered by id, and the SCN_NUMBER and CASE_ID indexes back those
 * lookups. Cacheable(false) keeps the entity out of the shared second-level cache, so reads go to
 * the database.
 */
package pro.zentarel.mercury.entities.lucene;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Archived (indexed) entries of the case save buffer, with the time of
 * archiving. Nodes read from it the entries with an SCN greater than the last
 * processed one, to catch up on their index.
 */
@Entity
@Table(name = "IGO_LUC_ARCH_SAVE_BUFFER", indexes = {
        @Index(name = "IGO_LUC_ARCH_SAVE_BUFFER_SCN_INDX", columnList = "SCN_NUMBER"),
        @Index(name = "IGO_LUC_ARCH_SAVE_BUFFER_CASE_INDX", columnList = "CASE_ID") })
@Cacheable(false)
@NamedQueries({
        // MAX over an empty table yields null, so callers must handle a null result. The second
        // ordering key, id, fixes the order among entries that share an SCN.
        @NamedQuery(name = MLucArchCaseSaveBuffer.QgetMaxScnNumber, query = "SELECT MAX(b.scnNumber) FROM ArchCaseSaveBuffer b"),
        @NamedQuery(name = MLucArchCaseSaveBuffer.QgetElementsWithScnGraterThan, query = "SELECT b FROM ArchCaseSaveBuffer b "
                + "WHERE b.scnNumber > :" + MLucArchCaseSaveBuffer.QP_scNumber + " ORDER BY b.scnNumber, b.id"),
        @NamedQuery(name = MLucArchCaseSaveBuffer.QgetElementsWithScnEq, query = "SELECT b FROM ArchCaseSaveBuffer b "
                + "WHERE b.scnNumber = :" + MLucArchCaseSaveBuffer.QP_scNumber + " ORDER BY b.id") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.lucene")
public class ArchCaseSaveBuffer extends CaseSaveBufferBase implements MLucArchCaseSaveBuffer {

    private static final long serialVersionUID = 2776160212861064950L;

    // The case reference; getMatterId and setMatterId read and write this same field.
    @Column(name = "CASE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long caseId;

    /**
     * Time the entry was archived.
     */
    @Column(name = "TIME_STAMP")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar timeStamp;

    @Override
    public Long getCaseId() {
        return caseId;
    }

    @Override
    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    // An alias of caseId hidden from Aegis and JSON, so the id is serialized only once, as caseId.
    @IgnoreProperty
    @JsonIgnore
    @Override
    public Long getMatterId() {
        return caseId;
    }

    // Writes caseId, so a value set here is returned by getCaseId.
    @Override
    public void setMatterId(Long matterId) {
        this.caseId = matterId;
    }

    public Calendar getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Calendar timeStamp) {
        this.timeStamp = timeStamp;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
