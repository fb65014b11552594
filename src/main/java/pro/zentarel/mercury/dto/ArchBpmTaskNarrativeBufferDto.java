package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Field-access binding means JAXB reads and writes the private fields directly, so the field names
 * define the XML element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchBpmTaskNarrativeBufferDto implements MEntity, MIdModifier<String>, Serializable, DtoObject {

	/** Serial Version UID */
	private static final long serialVersionUID = -1203627909L;


	/** Unique identifier for this entity */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private String id;

	/** Property wrapper for `narrative`*/
	@MappedProperty
	@MappedPropertyEager
	private String narrative;

	/** Property wrapper for `seq`*/
	@MappedProperty
	@MappedPropertyEager
	private Long seq;

	/** Property wrapper for `taskId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long taskId;

	/** Property wrapper for `taskIdBuffered`*/
	@MappedProperty
	@MappedPropertyEager
	private String taskIdBuffered;

	/** Property wrapper for `taskNarrId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long taskNarrId;

	/** Property wrapper for `scnNumber`*/
	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	/** Property wrapper for `recordState`*/
	@MappedProperty
	@MappedPropertyEager
	private Integer recordState;

	/** Property wrapper for `modifiedBy`*/
	@MappedProperty
	@MappedPropertyEager
	private String modifiedBy;


	/**
	 * Set method for `id`
	 * See: {@link #id}
	 */
	@Override
	public void setId(String id) { this.id = id; }

	/**
	 * Get method for `id`
	 * See: {@link #id}
	 * @return the id
	 */
	@Override
	public String getId(){ return this.id; }

	/**
	 * Set method for `narrative`
	 * See: {@link #narrative}
	 */
	public void setNarrative(String narrative){ this.narrative = narrative; }

	/**
	 * Get method for `narrative`
	 * See: {@link #narrative}
	 * @return the narrative
	 */
	public String getNarrative(){ return this.narrative; }

	/**
	 * Set method for `seq`
	 * See: {@link #seq}
	 */
	public void setSeq(Long seq){ this.seq = seq; }

	/**
	 * Get method for `seq`
	 * See: {@link #seq}
	 * @return the seq
	 */
	public Long getSeq(){ return this.seq; }

	/**
	 * Set method for `taskId`
	 * See: {@link #taskId}
	 */
	public void setTaskId(Long taskId){ this.taskId = taskId; }

	/**
	 * Get method for `taskId`
	 * See: {@link #taskId}
	 * @return the taskId
	 */
	public Long getTaskId(){ return this.taskId; }

	/**
	 * Set method for `taskIdBuffered`
	 * See: {@link #taskIdBuffered}
	 */
	public void setTaskIdBuffered(String taskIdBuffered){ this.taskIdBuffered = taskIdBuffered; }

	/**
	 * Get method for `taskIdBuffered`
	 * See: {@link #taskIdBuffered}
	 * @return the taskIdBuffered
	 */
	public String getTaskIdBuffered(){ return this.taskIdBuffered; }

	/**
	 * Set method for `taskNarrId`
	 * See: {@link #taskNarrId}
	 */
	public void setTaskNarrId(Long taskNarrId){ this.taskNarrId = taskNarrId; }

	/**
	 * Get method for `taskNarrId`
	 * See: {@link #taskNarrId}
	 * @return the taskNarrId
	 */
	public Long getTaskNarrId(){ return this.taskNarrId; }

	/**
	 * Set method for `scnNumber`
	 * See: {@link #scnNumber}
	 */
	public void setScnNumber(Long scnNumber){ this.scnNumber = scnNumber; }

	/**
	 * Get method for `scnNumber`
	 * See: {@link #scnNumber}
	 * @return the scnNumber
	 */
	public Long getScnNumber(){ return this.scnNumber; }

	/**
	 * Set method for `recordState`
	 * See: {@link #recordState}
	 */
	public void setRecordState(Integer recordState){ this.recordState = recordState; }

	/**
	 * Get method for `recordState`
	 * See: {@link #recordState}
	 * @return the recordState
	 */
	public Integer getRecordState(){ return this.recordState; }

	/**
	 * Set method for `modifiedBy`
	 * See: {@link #modifiedBy}
	 */
	public void setModifiedBy(String modifiedBy){ this.modifiedBy = modifiedBy; }

	/**
	 * Get method for `modifiedBy`
	 * See: {@link #modifiedBy}
	 * @return the modifiedBy
	 */
	public String getModifiedBy(){ return this.modifiedBy; }


	/** This dto has no named query cache */
	@JsonIgnore
	public String getNamedQueryCacheName(){ return null; }
}
