/*
 * Maps the buffer table of case saves as a JPA entity: the id, operation, SCN number, source and
 * type code come from CaseSaveBufferBase, and this class adds the case id (CASE_ID) and
 * SKIP_BEFORE. The table name and every query and parameter name are constants of
 * MLucCaseSaveBuffer, except the case-id parameter, which comes from MLucSaveBuffQueryNames. The
 * two indexes back the SCN_NUMBER filters and the per-case query, and caching is switched off for
 * the entity.
 */
package pro.zentarel.mercury.entities.lucene;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
 * Buffer of case saves waiting for indexing. An entry is
 * unprocessed as long as SCN_NUMBER is empty or equal to 0; a batch is
 * fetched by getFirstPKBag (number of rows through setMaxResults), marked by
 * batchUpdateSCNumber and read by getByScnNumber. The WithoutCaseIds variant skips
 * the cases given in {@link MLucCaseSaveBuffer#QPPKBag}.
 */
@Entity
@Table(name = MLucCaseSaveBuffer.TABLE_NAME, indexes = {
        @Index(name = "IGO_LUC_SAVE_BUFFER_SCN_INDX", columnList = "SCN_NUMBER"),
        @Index(name = "IGO_LUC_SAVE_BUFFER_CASE_INDX", columnList = "CASE_ID") })
@Cacheable(false)
@NamedQueries({
        // Each selection repeats the IS NULL OR = 0 test, so null and 0 both count as pending, and
        // orders by id to give a stable batch order. batchUpdateSCNumber is a JPQL bulk UPDATE
        // that writes straight to the table, so instances already loaded in a persistence context
        // keep their old scnNumber until they are read again.
        @NamedQuery(name = MLucCaseSaveBuffer.QgetFirstPKBag, query = "SELECT b FROM CaseSaveBuffer b "
                + "WHERE (b.scnNumber IS NULL OR b.scnNumber = 0) ORDER BY b.id"),
        @NamedQuery(name = MLucCaseSaveBuffer.QgetFirstPKBagWithoutCaseIds, query = "SELECT b FROM CaseSaveBuffer b "
                + "WHERE (b.scnNumber IS NULL OR b.scnNumber = 0) AND b.matterId NOT IN (:"
                + MLucCaseSaveBuffer.QPPKBag + ") ORDER BY b.id"),
        @NamedQuery(name = MLucCaseSaveBuffer.QgetNotProcessesByCaseId, query = "SELECT b FROM CaseSaveBuffer b "
                + "WHERE b.matterId = :" + MLucSaveBuffQueryNames.QP_matterId
                + " AND (b.scnNumber IS NULL OR b.scnNumber = 0) ORDER BY b.id"),
        @NamedQuery(name = MLucCaseSaveBuffer.QbatchUpdateSCNumber, query = "UPDATE CaseSaveBuffer "
                + "SET scnNumber = :" + MLucCaseSaveBuffer.QPscnNumber + " WHERE id IN (:" + MLucCaseSaveBuffer.QPPKBag + ")"),
        @NamedQuery(name = MLucCaseSaveBuffer.QgetByScnNumber, query = "SELECT b FROM CaseSaveBuffer b "
                + "WHERE b.scnNumber = :" + MLucCaseSaveBuffer.QPscnNumber + " ORDER BY b.id") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.lucene")
public class CaseSaveBuffer extends CaseSaveBufferBase implements MLucCaseSaveBuffer {

    private static final long serialVersionUID = -1826318072466791322L;

    /**
     * Id of the saved case.
     */
    @Column(name = "CASE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long matterId;

    @Column(name = "SKIP_BEFORE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long skipBefore;

    @Override
    public Long getMatterId() {
        return matterId;
    }

    @Override
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    // Reads the same field as getMatterId; the two ignore annotations keep this alias out of JSON
    // and Aegis output.
    @IgnoreProperty
    @JsonIgnore
    @Override
    public Long getCaseId() {
        return matterId;
    }

    // Writes the same field as setMatterId, so whichever of the two is called last decides the
    // value.
    @Override
    public void setCaseId(Long caseId) {
        this.matterId = caseId;
    }

    @Override
    public Long getSkipBefore() {
        return skipBefore;
    }

    @Override
    public void setSkipBefore(Long skipBefore) {
        this.skipBefore = skipBefore;
    }

    // Gives callers the name of the pending-entries-per-case query, which selects by matterId and
    // binds the parameter named by MLucSaveBuffQueryNames.QP_matterId.
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNotProcessesByMatterIdQueryName() {
        return QgetNotProcessesByCaseId;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
