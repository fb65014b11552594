/*
 * Maps one row of table ARCH_DA_BPM_TASK_NARRATIVE_B as a JPA entity that is also laid out for
 * JAXB by field. A row is usually built by the copy constructor from a BpmTaskNarrativeBuffer,
 * which takes over all nine fields, key included, so the copy keeps the source row's identity. The
 * other members are plain accessors, plus equals and hashCode over the same nine fields. Both of
 * those treat blank text as null, so they stay consistent with each other.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.BpmTaskNarrativeBuffer;

/**
 * The two indexes cover the numeric TASK_ID and the text TASK_ID_B, so lookups by either form of
 * the task reference can use an index.
 */
@Entity
@Table(name = "ARCH_DA_BPM_TASK_NARRATIVE_B", indexes = { 
		@Index(name = "ARCH_DA_BPM_TASK_NARR_TASK_FK", columnList = "TASK_ID"), 
		@Index(name = "ARCH_DA_TASK_ID_B_FK", columnList = "TASK_ID_B") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchBpmTaskNarrativeBuffer implements MEntity,  MIdModifier<String>,   Serializable {

	private static final long serialVersionUID = -2340566670221723154L;

	// No generator is declared, so the key must be assigned, either by the copy constructor or
	// through setId, before the entity is persisted.
	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String id;

	// Unbounded text column, as on the live buffer.
	@Column(name = "NARRATIVE", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String narrative;

	@Column(name = "SEQ")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long seq;

	@Column(name = "TASK_ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long taskId;
	
	// May be null. In equals and hashCode a blank value here counts the same as null.
	@Column(name = "TASK_ID_B", nullable = true)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String taskIdBuffered;

	@Column(name = "TASK_NARR_ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long taskNarrId;

	@Column(name = "SCN_NUMBER")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	@Column(name = "RECORD_STATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Integer recordState;

	@Column(name = "MODIFIED_BY")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifiedBy;

	public ArchBpmTaskNarrativeBuffer() {

	}

	// Copies field by field, including id, so the new row carries the source row's key. A null
	// argument throws NullPointerException at the first getter call. Every field is a String, Long
	// or Integer, all immutable, so sharing the references with the source is harmless.
	public ArchBpmTaskNarrativeBuffer(BpmTaskNarrativeBuffer buff) {
		this.id = buff.getId();
		this.narrative = buff.getNarrative();
		this.seq = buff.getSeq();
		this.taskId = buff.getTaskId();
		this.taskIdBuffered = buff.getTaskIdBuffered();
		this.taskNarrId = buff.getTaskNarrId();
		this.scnNumber = buff.getScnNumber();
		this.recordState = buff.getRecordState();
		this.modifiedBy = buff.getModifiedBy();
	}

	// Built from the runtime class, so this class yields
	// "ArchBpmTaskNarrativeBuffer.NamedQueryCacheName" and a subclass would yield its own name. It
	// is excluded from JSON output.
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return this.getClass().getSimpleName().concat(".NamedQueryCacheName");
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
		// Standard 31-multiplier fold over the nine fields, in a fixed order. With every field
		// null or blank the result is 31^9 folded from 1, the same for all such entities.
		final int prime = 31;
		int result = 1;
		// Null fields add 0, and so do blank text fields, which equals treats like null.
		result = prime * result + (StringUtils.isBlank(id) ? 0 : id.hashCode());
		result = prime * result + (StringUtils.isBlank(modifiedBy) ? 0 : modifiedBy.hashCode());
		result = prime * result + (StringUtils.isBlank(narrative) ? 0 : narrative.hashCode());
		result = prime * result + ((recordState == null) ? 0 : recordState.hashCode());
		result = prime * result + ((scnNumber == null) ? 0 : scnNumber.hashCode());
		result = prime * result + ((seq == null) ? 0 : seq.hashCode());
		result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
		result = prime * result + (StringUtils.isBlank(taskIdBuffered) ? 0 : taskIdBuffered.hashCode());
		result = prime * result + ((taskNarrId == null) ? 0 : taskNarrId.hashCode());
		return result;
	}

	/**
	 * Blank text fields are treated as equal to null ones.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of a subclass is never equal to an instance of
		// this class, and vice versa.
		if (getClass() != obj.getClass())
			return false;

		ArchBpmTaskNarrativeBuffer other = (ArchBpmTaskNarrativeBuffer) obj;

		// Text pattern used for all four string fields. If this value is blank, the other must be
		// blank too, so "" matches null and "  ". Otherwise the values are compared exactly, so
		// "a" and "a " differ.
		if (StringUtils.isBlank(id)) {
			if (StringUtils.isNotBlank(other.id))
				return false;
		} else if (!id.equals(other.id))
			return false;

		if (StringUtils.isBlank(modifiedBy)) {
			if (StringUtils.isNotBlank(other.modifiedBy))
				return false;
		} else if (!modifiedBy.equals(other.modifiedBy))
			return false;

		if (StringUtils.isBlank(narrative)) {
			if (StringUtils.isNotBlank(other.narrative))
				return false;
		} else if (!narrative.equals(other.narrative))
			return false;

		// The numeric fields use a strict null test: null equals only null, and non-null values
		// compare by value, so Long 5 equals another Long 5.
		if (recordState == null) {
			if (other.recordState != null)
				return false;
		} else if (!recordState.equals(other.recordState))
			return false;

		if (scnNumber == null) {
			if (other.scnNumber != null)
				return false;
		} else if (!scnNumber.equals(other.scnNumber))
			return false;

		if (seq == null) {
			if (other.seq != null)
				return false;
		} else if (!seq.equals(other.seq))
			return false;

		if (taskId == null) {
			if (other.taskId != null)
				return false;
		} else if (!taskId.equals(other.taskId))
			return false;

		
		// Same blank-as-null rule as the other text fields, matching the isBlank test for this
		// field in hashCode.
		if (StringUtils.isBlank(taskIdBuffered)) {
			if (StringUtils.isNotBlank(other.taskIdBuffered))
				return false;
		} else if (!taskIdBuffered.equals(other.taskIdBuffered))
			return false;
		
		if (taskNarrId == null) {
			if (other.taskNarrId != null)
				return false;
		} else if (!taskNarrId.equals(other.taskNarrId))
			return false;

		// Reached only when all nine fields have matched.
		return true;
	}

}
