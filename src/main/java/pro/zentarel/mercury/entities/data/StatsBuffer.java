package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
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
 * Statistics buffer: an entry about an action on an object (the object's id and class),
 * which the statistics secretary turns into counters (Store2TypeStats,
 * Participant2TypeStats). An entry is unprocessed as long as SCN_NUMBER is
 * empty or equal to 0; a batch is fetched by getFirstPKBag (number of
 * rows, {@link MStatsBuffer#QPbatchSize}, through setMaxResults), marked by
 * batchUpdateSCNumber and read by getByScnNumber.
 */
@Entity
@Table(name = "IGO_DA_STATS_BUFFER", indexes = {
        @Index(name = "IGO_DA_STATS_BUFFER_SCN_INDX", columnList = "SCN_NUMBER") })
@Cacheable(false)
@NamedQueries({
        // An entry waits for processing while its SCN is null or 0, and the oldest ids come first.
        // The batch size is not in the query; it is applied by the caller through setMaxResults.
        @NamedQuery(name = MStatsBuffer.QgetFirstPKBag, query = "SELECT sb FROM StatsBuffer sb "
                + "WHERE (sb.scnNumber IS NULL OR sb.scnNumber = 0) ORDER BY sb.id"),
        @NamedQuery(name = MStatsBuffer.QbatchUpdateSCNumber, query = "UPDATE StatsBuffer "
                + "SET scnNumber = :" + MStatsBuffer.QPscnNumber + " WHERE id IN (:" + MStatsBuffer.QPPKBag + ")"),
        @NamedQuery(name = MStatsBuffer.QgetByScnNumber, query = "SELECT sb FROM StatsBuffer sb "
                + "WHERE sb.scnNumber = :" + MStatsBuffer.QPscnNumber + " ORDER BY sb.id") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class StatsBuffer implements MStatsBuffer {

    // The bulk update marks the ids in QPPKBag with QPscnNumber. The number must not be 0, because
    // 0 still means unprocessed: rows marked with 0 would be fetched again by getFirstPKBag.
    private static final long serialVersionUID = 8027352147336170964L;

    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Id of the object the action concerns (text: keys may be composite).
     */
    @Column(name = "MATTER_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String matterId;

    /**
     * Class of the object the action concerns.
     */
    @Column(name = "MATTER_CLASS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String matterClass;

    // Stored in the MATTER_ACTION column even though the field is named action.
    @Column(name = "MATTER_ACTION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String action;

    /**
     * {@code null} or 0: unprocessed entry; any other value is the SCN assigned
     * by a bulk update.
     */
    @Column(name = "SCN_NUMBER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    public StatsBuffer() {
    }

    public StatsBuffer(Long id, String matterId, String matterClass, String action, Long scnNumber) {
        this.id = id;
        this.matterId = matterId;
        this.matterClass = matterClass;
        this.action = action;
        this.scnNumber = scnNumber;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // The class declares no such field, so this is a constant inherited through MStatsBuffer.
        return namedQueryCacheName;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getMatterId() {
        return matterId;
    }

    @Override
    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    @Override
    public String getMatterClass() {
        return matterClass;
    }

    @Override
    public void setMatterClass(String matterClass) {
        this.matterClass = matterClass;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public Long getScnNumber() {
        return scnNumber;
    }

    @Override
    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    @Override
    public int hashCode() {
        // The SCN takes part in equality and hash. Marking an entry changes its hash, so an entry
        // held in a hash set before the bulk update is not found there afterwards.
        return Objects.hash(id, matterId, matterClass, action, scnNumber);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StatsBuffer other = (StatsBuffer) obj;
        return Objects.equals(id, other.id) && Objects.equals(matterId, other.matterId)
                && Objects.equals(matterClass, other.matterClass) && Objects.equals(action, other.action)
                && Objects.equals(scnNumber, other.scnNumber);
    }
}
