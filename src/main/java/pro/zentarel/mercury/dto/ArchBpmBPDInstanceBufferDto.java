package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Field-access binding means JAXB reads and writes the private fields directly, so the annotated
 * fields, not the getters, define the XML shape.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchBpmBPDInstanceBufferDto implements MEntity, MIdModifier<String>, Serializable, DtoObject {

	/** Serial Version UID */
	private static final long serialVersionUID = 763288669L;


	/** Unique identifier for this entity */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private String id;

	/** Property wrapper for `atRiskDate`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar atRiskDate;

	/** Property wrapper for `bpdInstanceId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long bpdInstanceId;

	/** Property wrapper for `closeDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar closeDateTime;

	/** Property wrapper for `createDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDateTime;

	/** Property wrapper for `dueDate`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar dueDate;

	/** Property wrapper for `errorStackTrace`*/
	@MappedProperty
	@MappedPropertyEager
	private String errorStackTrace;

	/** Property wrapper for `executionStatus`*/
	@MappedProperty
	@MappedPropertyEager
	private String executionStatus;

	/** Property wrapper for `groupName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupName;

	/** Property wrapper for `groupDispalyName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupDispalyName;

	/** Property wrapper for `instanceName`*/
	@MappedProperty
	@MappedPropertyEager
	private String instanceName;

	/** Property wrapper for `saveSeq`*/
	@MappedProperty
	@MappedPropertyEager
	private Long saveSeq;

	/** Property wrapper for `scnNumber`*/
	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	/** Property wrapper for `starterUserName`*/
	@MappedProperty
	@MappedPropertyEager
	private String starterUserName;

	/** Property wrapper for `starterFullName`*/
	@MappedProperty
	@MappedPropertyEager
	private String starterFullName;

	/** Property wrapper for `recordState`*/
	@MappedProperty
	@MappedPropertyEager
	private Integer recordState;

	/** Property wrapper for `modifiedBy`*/
	@MappedProperty
	@MappedPropertyEager
	private String modifiedBy;

	/** Property wrapper for `modifiedByFullName`*/
	@MappedProperty
	@MappedPropertyEager
	private String modifiedByFullName;

	/** Property wrapper for `bpdName`*/
	@MappedProperty
	@MappedPropertyEager
	private String bpdName;

	/** Property wrapper for `projectId`*/
	@MappedProperty
	@MappedPropertyEager
	private String projectId;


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
	 * Set method for `atRiskDate`
	 * See: {@link #atRiskDate}
	 */
	public void setAtRiskDate(Calendar atRiskDate){ this.atRiskDate = atRiskDate; }

	/**
	 * Get method for `atRiskDate`
	 * See: {@link #atRiskDate}
	 * @return the atRiskDate
	 */
	public Calendar getAtRiskDate(){ return this.atRiskDate; }

	/**
	 * Set method for `bpdInstanceId`
	 * See: {@link #bpdInstanceId}
	 */
	public void setBpdInstanceId(Long bpdInstanceId){ this.bpdInstanceId = bpdInstanceId; }

	/**
	 * Get method for `bpdInstanceId`
	 * See: {@link #bpdInstanceId}
	 * @return the bpdInstanceId
	 */
	public Long getBpdInstanceId(){ return this.bpdInstanceId; }

	/**
	 * Set method for `closeDateTime`
	 * See: {@link #closeDateTime}
	 */
	public void setCloseDateTime(Calendar closeDateTime){ this.closeDateTime = closeDateTime; }

	/**
	 * Get method for `closeDateTime`
	 * See: {@link #closeDateTime}
	 * @return the closeDateTime
	 */
	public Calendar getCloseDateTime(){ return this.closeDateTime; }

	/**
	 * Set method for `createDateTime`
	 * See: {@link #createDateTime}
	 */
	public void setCreateDateTime(Calendar createDateTime){ this.createDateTime = createDateTime; }

	/**
	 * Get method for `createDateTime`
	 * See: {@link #createDateTime}
	 * @return the createDateTime
	 */
	public Calendar getCreateDateTime(){ return this.createDateTime; }

	/**
	 * Set method for `dueDate`
	 * See: {@link #dueDate}
	 */
	public void setDueDate(Calendar dueDate){ this.dueDate = dueDate; }

	/**
	 * Get method for `dueDate`
	 * See: {@link #dueDate}
	 * @return the dueDate
	 */
	public Calendar getDueDate(){ return this.dueDate; }

	/**
	 * Set method for `errorStackTrace`
	 * See: {@link #errorStackTrace}
	 */
	public void setErrorStackTrace(String errorStackTrace){ this.errorStackTrace = errorStackTrace; }

	/**
	 * Get method for `errorStackTrace`
	 * See: {@link #errorStackTrace}
	 * @return the errorStackTrace
	 */
	public String getErrorStackTrace(){ return this.errorStackTrace; }

	/**
	 * Set method for `executionStatus`
	 * See: {@link #executionStatus}
	 */
	public void setExecutionStatus(String executionStatus){ this.executionStatus = executionStatus; }

	/**
	 * Get method for `executionStatus`
	 * See: {@link #executionStatus}
	 * @return the executionStatus
	 */
	public String getExecutionStatus(){ return this.executionStatus; }

	/**
	 * Set method for `groupName`
	 * See: {@link #groupName}
	 */
	public void setGroupName(String groupName){ this.groupName = groupName; }

	/**
	 * Get method for `groupName`
	 * See: {@link #groupName}
	 * @return the groupName
	 */
	public String getGroupName(){ return this.groupName; }

	/**
	 * Set method for `groupDispalyName`
	 * See: {@link #groupDispalyName}
	 */
	public void setGroupDispalyName(String groupDispalyName){ this.groupDispalyName = groupDispalyName; }

	/**
	 * Get method for `groupDispalyName`
	 * See: {@link #groupDispalyName}
	 * @return the groupDispalyName
	 */
	public String getGroupDispalyName(){ return this.groupDispalyName; }

	/**
	 * Set method for `instanceName`
	 * See: {@link #instanceName}
	 */
	public void setInstanceName(String instanceName){ this.instanceName = instanceName; }

	/**
	 * Get method for `instanceName`
	 * See: {@link #instanceName}
	 * @return the instanceName
	 */
	public String getInstanceName(){ return this.instanceName; }

	/**
	 * Set method for `saveSeq`
	 * See: {@link #saveSeq}
	 */
	public void setSaveSeq(Long saveSeq){ this.saveSeq = saveSeq; }

	/**
	 * Get method for `saveSeq`
	 * See: {@link #saveSeq}
	 * @return the saveSeq
	 */
	public Long getSaveSeq(){ return this.saveSeq; }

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
	 * Set method for `starterUserName`
	 * See: {@link #starterUserName}
	 */
	public void setStarterUserName(String starterUserName){ this.starterUserName = starterUserName; }

	/**
	 * Get method for `starterUserName`
	 * See: {@link #starterUserName}
	 * @return the starterUserName
	 */
	public String getStarterUserName(){ return this.starterUserName; }

	/**
	 * Set method for `starterFullName`
	 * See: {@link #starterFullName}
	 */
	public void setStarterFullName(String starterFullName){ this.starterFullName = starterFullName; }

	/**
	 * Get method for `starterFullName`
	 * See: {@link #starterFullName}
	 * @return the starterFullName
	 */
	public String getStarterFullName(){ return this.starterFullName; }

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

	/**
	 * Set method for `modifiedByFullName`
	 * See: {@link #modifiedByFullName}
	 */
	public void setModifiedByFullName(String modifiedByFullName){ this.modifiedByFullName = modifiedByFullName; }

	/**
	 * Get method for `modifiedByFullName`
	 * See: {@link #modifiedByFullName}
	 * @return the modifiedByFullName
	 */
	public String getModifiedByFullName(){ return this.modifiedByFullName; }

	/**
	 * Set method for `bpdName`
	 * See: {@link #bpdName}
	 */
	public void setBpdName(String bpdName){ this.bpdName = bpdName; }

	/**
	 * Get method for `bpdName`
	 * See: {@link #bpdName}
	 * @return the bpdName
	 */
	public String getBpdName(){ return this.bpdName; }

	/**
	 * Set method for `projectId`
	 * See: {@link #projectId}
	 */
	public void setProjectId(String projectId){ this.projectId = projectId; }

	/**
	 * Get method for `projectId`
	 * See: {@link #projectId}
	 * @return the projectId
	 */
	public String getProjectId(){ return this.projectId; }


	/** This dto has no named query cache */
	@JsonIgnore
	public String getNamedQueryCacheName(){ return null; }
}
