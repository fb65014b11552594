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
 * Field-access binding means JAXB reads and writes the private fields directly, so the field names
 * define the XML element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchBpmTaskBufferDto implements MEntity, MIdModifier<String>, Serializable, DtoObject {

	/** Serial Version UID */
	private static final long serialVersionUID = 2017768049L;


	/** Unique identifier for this entity */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private String id;

	/** Property wrapper for `activityName`*/
	@MappedProperty
	@MappedPropertyEager
	private String activityName;

	/** Property wrapper for `actictivityType`*/
	@MappedProperty
	@MappedPropertyEager
	private Integer actictivityType;

	/** Property wrapper for `assumerName`*/
	@MappedProperty
	@MappedPropertyEager
	private String assumerName;

	/** Property wrapper for `atRiskDate`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar atRiskDate;

	/** Property wrapper for `bpdInstanceId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long bpdInstanceId;

	/** Property wrapper for `closeBy`*/
	@MappedProperty
	@MappedPropertyEager
	private String closeBy;

	/** Property wrapper for `closeByFullName`*/
	@MappedProperty
	@MappedPropertyEager
	private String closeByFullName;

	/** Property wrapper for `closeDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar closeDateTime;

	/** Property wrapper for `dueDate`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar dueDate;

	/** Property wrapper for `dueTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar dueTime;

	/** Property wrapper for `executionStatus`*/
	@MappedProperty
	@MappedPropertyEager
	private String executionStatus;

	/** Property wrapper for `groupName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupName;

	/** Property wrapper for `groupDisplayName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupDisplayName;

	/** Property wrapper for `groupManagerName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupManagerName;

	/** Property wrapper for `groupManagerDisplayName`*/
	@MappedProperty
	@MappedPropertyEager
	private String groupManagerDisplayName;

	/** Property wrapper for `origTaskId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long origTaskId;

	/** Property wrapper for `priorityId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long priorityId;

	/** Property wrapper for `rcvdDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar rcvdDateTime;

	/** Property wrapper for `rcvdFrom`*/
	@MappedProperty
	@MappedPropertyEager
	private String rcvdFrom;

	/** Property wrapper for `rcvdTaskId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long rcvdTaskId;

	/** Property wrapper for `readDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar readDateTime;

	/** Property wrapper for `sentDateTime`*/
	@MappedProperty
	@MappedPropertyEager
	private Calendar sentDateTime;

	/** Property wrapper for `sharepointDiscussionURL`*/
	@MappedProperty
	@MappedPropertyEager
	private String sharepointDiscussionURL;

	/** Property wrapper for `status`*/
	@MappedProperty
	@MappedPropertyEager
	private String status;

	/** Property wrapper for `subject`*/
	@MappedProperty
	@MappedPropertyEager
	private String subject;

	/** Property wrapper for `taskId`*/
	@MappedProperty
	@MappedPropertyEager
	private Long taskId;

	/** Property wrapper for `userName`*/
	@MappedProperty
	@MappedPropertyEager
	private String userName;

	/** Property wrapper for `userFullName`*/
	@MappedProperty
	@MappedPropertyEager
	private String userFullName;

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

	/** Property wrapper for `modifiedByFullName`*/
	@MappedProperty
	@MappedPropertyEager
	private String modifiedByFullName;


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
	 * Set method for `activityName`
	 * See: {@link #activityName}
	 */
	public void setActivityName(String activityName){ this.activityName = activityName; }

	/**
	 * Get method for `activityName`
	 * See: {@link #activityName}
	 * @return the activityName
	 */
	public String getActivityName(){ return this.activityName; }

	/**
	 * Set method for `actictivityType`
	 * See: {@link #actictivityType}
	 */
	public void setActictivityType(Integer actictivityType){ this.actictivityType = actictivityType; }

	/**
	 * Get method for `actictivityType`
	 * See: {@link #actictivityType}
	 * @return the actictivityType
	 */
	public Integer getActictivityType(){ return this.actictivityType; }

	/**
	 * Set method for `assumerName`
	 * See: {@link #assumerName}
	 */
	public void setAssumerName(String assumerName){ this.assumerName = assumerName; }

	/**
	 * Get method for `assumerName`
	 * See: {@link #assumerName}
	 * @return the assumerName
	 */
	public String getAssumerName(){ return this.assumerName; }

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
	 * Set method for `closeBy`
	 * See: {@link #closeBy}
	 */
	public void setCloseBy(String closeBy){ this.closeBy = closeBy; }

	/**
	 * Get method for `closeBy`
	 * See: {@link #closeBy}
	 * @return the closeBy
	 */
	public String getCloseBy(){ return this.closeBy; }

	/**
	 * Set method for `closeByFullName`
	 * See: {@link #closeByFullName}
	 */
	public void setCloseByFullName(String closeByFullName){ this.closeByFullName = closeByFullName; }

	/**
	 * Get method for `closeByFullName`
	 * See: {@link #closeByFullName}
	 * @return the closeByFullName
	 */
	public String getCloseByFullName(){ return this.closeByFullName; }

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
	 * Set method for `dueTime`
	 * See: {@link #dueTime}
	 */
	public void setDueTime(Calendar dueTime){ this.dueTime = dueTime; }

	/**
	 * Get method for `dueTime`
	 * See: {@link #dueTime}
	 * @return the dueTime
	 */
	public Calendar getDueTime(){ return this.dueTime; }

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
	 * Set method for `groupDisplayName`
	 * See: {@link #groupDisplayName}
	 */
	public void setGroupDisplayName(String groupDisplayName){ this.groupDisplayName = groupDisplayName; }

	/**
	 * Get method for `groupDisplayName`
	 * See: {@link #groupDisplayName}
	 * @return the groupDisplayName
	 */
	public String getGroupDisplayName(){ return this.groupDisplayName; }

	/**
	 * Set method for `groupManagerName`
	 * See: {@link #groupManagerName}
	 */
	public void setGroupManagerName(String groupManagerName){ this.groupManagerName = groupManagerName; }

	/**
	 * Get method for `groupManagerName`
	 * See: {@link #groupManagerName}
	 * @return the groupManagerName
	 */
	public String getGroupManagerName(){ return this.groupManagerName; }

	/**
	 * Set method for `groupManagerDisplayName`
	 * See: {@link #groupManagerDisplayName}
	 */
	public void setGroupManagerDisplayName(String groupManagerDisplayName){ this.groupManagerDisplayName = groupManagerDisplayName; }

	/**
	 * Get method for `groupManagerDisplayName`
	 * See: {@link #groupManagerDisplayName}
	 * @return the groupManagerDisplayName
	 */
	public String getGroupManagerDisplayName(){ return this.groupManagerDisplayName; }

	/**
	 * Set method for `origTaskId`
	 * See: {@link #origTaskId}
	 */
	public void setOrigTaskId(Long origTaskId){ this.origTaskId = origTaskId; }

	/**
	 * Get method for `origTaskId`
	 * See: {@link #origTaskId}
	 * @return the origTaskId
	 */
	public Long getOrigTaskId(){ return this.origTaskId; }

	/**
	 * Set method for `priorityId`
	 * See: {@link #priorityId}
	 */
	public void setPriorityId(Long priorityId){ this.priorityId = priorityId; }

	/**
	 * Get method for `priorityId`
	 * See: {@link #priorityId}
	 * @return the priorityId
	 */
	public Long getPriorityId(){ return this.priorityId; }

	/**
	 * Set method for `rcvdDateTime`
	 * See: {@link #rcvdDateTime}
	 */
	public void setRcvdDateTime(Calendar rcvdDateTime){ this.rcvdDateTime = rcvdDateTime; }

	/**
	 * Get method for `rcvdDateTime`
	 * See: {@link #rcvdDateTime}
	 * @return the rcvdDateTime
	 */
	public Calendar getRcvdDateTime(){ return this.rcvdDateTime; }

	/**
	 * Set method for `rcvdFrom`
	 * See: {@link #rcvdFrom}
	 */
	public void setRcvdFrom(String rcvdFrom){ this.rcvdFrom = rcvdFrom; }

	/**
	 * Get method for `rcvdFrom`
	 * See: {@link #rcvdFrom}
	 * @return the rcvdFrom
	 */
	public String getRcvdFrom(){ return this.rcvdFrom; }

	/**
	 * Set method for `rcvdTaskId`
	 * See: {@link #rcvdTaskId}
	 */
	public void setRcvdTaskId(Long rcvdTaskId){ this.rcvdTaskId = rcvdTaskId; }

	/**
	 * Get method for `rcvdTaskId`
	 * See: {@link #rcvdTaskId}
	 * @return the rcvdTaskId
	 */
	public Long getRcvdTaskId(){ return this.rcvdTaskId; }

	/**
	 * Set method for `readDateTime`
	 * See: {@link #readDateTime}
	 */
	public void setReadDateTime(Calendar readDateTime){ this.readDateTime = readDateTime; }

	/**
	 * Get method for `readDateTime`
	 * See: {@link #readDateTime}
	 * @return the readDateTime
	 */
	public Calendar getReadDateTime(){ return this.readDateTime; }

	/**
	 * Set method for `sentDateTime`
	 * See: {@link #sentDateTime}
	 */
	public void setSentDateTime(Calendar sentDateTime){ this.sentDateTime = sentDateTime; }

	/**
	 * Get method for `sentDateTime`
	 * See: {@link #sentDateTime}
	 * @return the sentDateTime
	 */
	public Calendar getSentDateTime(){ return this.sentDateTime; }

	/**
	 * Set method for `sharepointDiscussionURL`
	 * See: {@link #sharepointDiscussionURL}
	 */
	public void setSharepointDiscussionURL(String sharepointDiscussionURL){ this.sharepointDiscussionURL = sharepointDiscussionURL; }

	/**
	 * Get method for `sharepointDiscussionURL`
	 * See: {@link #sharepointDiscussionURL}
	 * @return the sharepointDiscussionURL
	 */
	public String getSharepointDiscussionURL(){ return this.sharepointDiscussionURL; }

	/**
	 * Set method for `status`
	 * See: {@link #status}
	 */
	public void setStatus(String status){ this.status = status; }

	/**
	 * Get method for `status`
	 * See: {@link #status}
	 * @return the status
	 */
	public String getStatus(){ return this.status; }

	/**
	 * Set method for `subject`
	 * See: {@link #subject}
	 */
	public void setSubject(String subject){ this.subject = subject; }

	/**
	 * Get method for `subject`
	 * See: {@link #subject}
	 * @return the subject
	 */
	public String getSubject(){ return this.subject; }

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
	 * Set method for `userName`
	 * See: {@link #userName}
	 */
	public void setUserName(String userName){ this.userName = userName; }

	/**
	 * Get method for `userName`
	 * See: {@link #userName}
	 * @return the userName
	 */
	public String getUserName(){ return this.userName; }

	/**
	 * Set method for `userFullName`
	 * See: {@link #userFullName}
	 */
	public void setUserFullName(String userFullName){ this.userFullName = userFullName; }

	/**
	 * Get method for `userFullName`
	 * See: {@link #userFullName}
	 * @return the userFullName
	 */
	public String getUserFullName(){ return this.userFullName; }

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


	/** This dto has no named query cache */
	@JsonIgnore
	public String getNamedQueryCacheName(){ return null; }
}
