/*
 * JPA entity for a buffer table that holds narrative text rows tied to a task. The named queries
 * support one batch flow: QgetFirstPKBag picks rows whose scnNumber is still unset,
 * QbatchUpdateSCNumber stamps a chosen set of ids with one scnNumber, and QgetByScnNumber reads
 * that set back in id order. The other queries select rows by taskIdBuffered, either by exact
 * match, null, a range, or a range split across worker threads. equals and hashCode cover all nine
 * persistent fields and treat blank strings the same as null.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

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

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;

@Entity
@Table(name = "IGO_DA_BPM_TASK_NARRATIVE_B", indexes = {
		@Index(name = "IGO_DA_TASK_ID_B_FK", columnList = "TASK_ID_B") })

@Cacheable(false)

@NamedQueries({
// In the thread-split query, each worker passes the shared thCount and its own thNumber, and
// MOD(taskId, thCount) = thNumber assigns each row to one worker. For example, with thCount 4 and
// thNumber 1, the worker gets taskId 1, 5, 9 and so on. taskIdBuffered is a String, so BETWEEN in
// the range queries compares text in database order rather than numbers.
@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetNotProcessesByTid", query = "SELECT bpd  FROM BpmTaskNarrativeBuffer bpd WHERE bpd.taskIdBuffered = :taskIdBuffered"),
@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetByBufferedTaskIdIsNull", query = "SELECT bpd  FROM BpmTaskNarrativeBuffer bpd WHERE bpd.taskIdBuffered is null"),
@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetByBetweenBufferedTaskId", query = "SELECT bpd  FROM BpmTaskNarrativeBuffer bpd WHERE bpd.taskIdBuffered BETWEEN :taskIdBufferedStart AND :taskIdBufferedEnd"),
@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetByBetweenBufferedTaskIdAndThreads", query = "SELECT bpd  FROM BpmTaskNarrativeBuffer bpd WHERE bpd.taskIdBuffered BETWEEN :taskIdBufferedStart AND :taskIdBufferedEnd AND MOD(bpd.taskId, :thCount) = :thNumber"),


@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetFirstPKBag", query = "SELECT bpd FROM BpmTaskNarrativeBuffer bpd WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0) ORDER BY bpd.id"),
@NamedQuery(name = "MBpmTaskNarrativeBuffer.QbatchUpdateSCNumber", query = "UPDATE BpmTaskNarrativeBuffer  SET scnNumber = :scnNumber WHERE id IN (:pkBag) "),

@NamedQuery(name = "MBpmTaskNarrativeBuffer.QgetByScnNumber", query = "SELECT bpd  FROM BpmTaskNarrativeBuffer bpd WHERE bpd.scnNumber = :scnNumber ORDER BY bpd.id")

})

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmTaskNarrativeBuffer implements   MBpmTaskNarrativeBuffer   {

	private static final long serialVersionUID = -2340566670221723154L;
	// String primary key. QgetFirstPKBag orders by it, and QbatchUpdateSCNumber matches a
	// collection of these values in its IN list, so ids taken from the first query can be passed
	// straight to the second.
	@Id
	@Column(name = "ID")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private String id;

	// The column is declared with the database type text instead of the provider's default string
	// column.
	@Column(name = "NARRATIVE",  columnDefinition   = "text")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private String narrative;

	@Column(name = "SEQ")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private Long seq;

	// The thread-split query takes MOD of this value. A row with a null taskId yields a null
	// comparison and is picked by no worker.
	@Column(name = "TASK_ID")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private Long taskId;
	
	// Nullable. Rows with no value are found only by QgetByBufferedTaskIdIsNull, because the
	// equality and BETWEEN queries never match null.
	@Column(name = "TASK_ID_B", nullable = true )
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private String taskIdBuffered;

	@Column(name = "TASK_NARR_ID" )
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private Long taskNarrId;
	
	// QgetFirstPKBag treats both null and 0 as "not yet stamped". Once QbatchUpdateSCNumber sets a
	// non-zero value, the row drops out of that query and is reachable through QgetByScnNumber.
	@Column(name = "SCN_NUMBER")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private Long scnNumber;
	
	
	@Column(name = "RECORD_STATE")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private Integer recordState;

	@Column(name = "MODIFIED_BY")
	@Property
    @MappedProperty 
    @pro.zentarel.mercury.entities.annotations.MappedPropertyEager
    	private String modifiedBy;

	public BpmTaskNarrativeBuffer() {
	}

	// Sets every persistent field. Arguments go in the order id, narrative, seq, taskId,
	// taskIdBuffered, taskNarrId, scnNumber, recordState, modifiedBy, which differs from the
	// assignment order below.
	public BpmTaskNarrativeBuffer(String id, String narrative, Long seq,
			Long taskId, String taskIdBuffered, Long taskNarrId, Long scnNumber, Integer recordState, String modifiedBy) {
		super();
		this.id = id;
		this.narrative = narrative;
		this.seq = seq;
		this.taskId = taskId;
		this.taskNarrId = taskNarrId;
		this.scnNumber = scnNumber;
		this.taskIdBuffered = taskIdBuffered;
		this.recordState = recordState;
		this.modifiedBy = modifiedBy;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Built from the runtime class, so this class yields
		// "BpmTaskNarrativeBuffer.NamedQueryCacheName" and a subclass yields its own simple name.
		// @JsonIgnore keeps it out of JSON output.
		return getClass().getSimpleName().concat(".NamedQueryCacheName");
	}

	
	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;

	}

	public String getNarrative() {
		return narrative;
	}

	public void setNarrative(String narrative) {
		this.narrative = narrative;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Long getTaskNarrId() {
		return taskNarrId;
	}

	public void setTaskNarrId(Long taskNarrId) {
		this.taskNarrId = taskNarrId;
	}

	public Long getScnNumber() {
		return scnNumber;
	}

	public void setScnNumber(Long scnNumber) {
		this.scnNumber = scnNumber;
	}
	
	
	
	public String getTaskIdBuffered() {
		return taskIdBuffered;
	}

	public void setTaskIdBuffered(String taskIdBuffered) {
		this.taskIdBuffered = taskIdBuffered;
	}

	public Integer getRecordState() {
		return recordState;
	}

	public void setRecordState(Integer recordState) {
		this.recordState = recordState;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}
	
	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Blank strings (null, empty or whitespace only) add 0, the same as null. This keeps
		// hashCode consistent with equals, which counts any two blank values as equal.
		result = prime * result + (StringUtils.isBlank(id) ? 0 : id.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(modifiedBy) ? 0 : modifiedBy.hashCode());

		result = prime * result
				+ (StringUtils.isBlank(narrative) ? 0 : narrative.hashCode());
		result = prime * result
				+ ((recordState == null) ? 0 : recordState.hashCode());

		result = prime * result
				+ ((scnNumber == null) ? 0 : scnNumber.hashCode());

		result = prime * result + ((seq == null) ? 0 : seq.hashCode());
		result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
		result = prime * result + (StringUtils.isBlank(taskIdBuffered) ? 0 : taskIdBuffered.hashCode());
		result = prime * result + ((taskNarrId == null) ? 0 : taskNarrId.hashCode());
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass is never equal to an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		
		
		BpmTaskNarrativeBuffer other = (BpmTaskNarrativeBuffer) obj;
		// A blank id on this side matches only a blank id on the other side. For example, null, ""
		// and "  " all match each other, while "" and "a" do not.
		if (StringUtils.isBlank(this.id)) {
			if (StringUtils.isNotBlank(other.id))
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		
		
		
		if (StringUtils.isBlank(this.modifiedBy)) {
			if (StringUtils.isNotBlank(other.modifiedBy))
				return false;
		} else if (!this.modifiedBy.equals(other.modifiedBy))
			return false;

		

		if (StringUtils.isBlank(this.narrative)) {
			if (StringUtils.isNotBlank(other.narrative))
				return false;
		} else if (!this.narrative.equals(other.narrative))
			return false;
		
		
		

		if (this.recordState == null) {
			if (other.recordState != null)
				return false;
		} else if (!this.recordState.equals(other.recordState))
			return false;
		
		
		if (this.scnNumber == null) {
			if (other.scnNumber != null)
				return false;
		} else if (!this.scnNumber.equals(other.scnNumber))
			return false;
		
		
		

		if (this.seq == null) {
			if (other.seq != null)
				return false;
		} else if (!this.seq.equals(other.seq))
			return false;
		
		
		

		if (this.taskId == null) {
			if (other.taskId != null)
				return false;
		} else if (!this.taskId.equals(other.taskId))
			return false;
		
		if (StringUtils.isBlank(this.taskIdBuffered)) {
			if (StringUtils.isNotBlank(other.taskIdBuffered))
				return false;
		} else if (!this.taskIdBuffered.equals(other.taskIdBuffered))
			return false;
		
		
		if (this.taskNarrId == null) {
			if (other.taskNarrId != null)
				return false;
		} else if (!this.taskNarrId.equals(other.taskNarrId))
			return false;
		
		
		// Reached only when all nine fields have matched under the null and blank rules above.
		return true;
	}
	
	
}
