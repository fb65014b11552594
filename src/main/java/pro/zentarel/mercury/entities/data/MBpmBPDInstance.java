/*
 * Declares a record of a BPM process instance. It holds at-risk, create, close, due and
 * last-modify dates, an execution status, and a group name with its display name. It also holds
 * the instance name, the starter's user and full names, and a numeric record state. Further values
 * are the modifier's user and full names, the BPD name and a project id. It can copy itself
 * through ICopyable and is exposed as a name-value pair.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MBpmBPDInstance<Obj> extends MEntity, MEntityToString, Serializable, NameValuePair, MIdModifier<Long>, ICopyable<Obj>, MBigData {

	public static final String interfaceName = "MBpmBPDInstance";
	/**
	 * Simple entity name string kept apart from interfaceName, which holds the interface's own
	 * name.
	 */
	public static final String entityBpmBPDInstanceSimpleName = "BpmBPDInstance";

	public static final String namedQueryCacheName = "MBpmBPDInstance.NamedQueryCacheName";

	Calendar getAtRiskDate();

	void setAtRiskDate(Calendar atRiskDate);

	Calendar getCloseDateTime();

	void setCloseDateTime(Calendar closeDateTime);

	Calendar getCreateDateTime();

	void setCreateDateTime(Calendar createDateTime);

	Calendar getDueDate();

	void setDueDate(Calendar dueDate);

	String getExecutionStatus();

	void setExecutionStatus(String executionStatus);

	/**
	 * The group has both a name and a separate display name, set independently.
	 */
	String getGroupName();

	void setGroupName(String groupName);

	void setGroupDisplayName(String groupDisplayName);

	String getGroupDisplayName();

	String getInstanceName();

	void setInstanceName(String instanceName);

	/**
	 * Starter and modifier each come as a user name plus a full name, so both members of a pair
	 * need setting to keep them consistent.
	 */
	String getStarterUserName();

	void setStarterUserName(String starterUserName);

	String getStarterFullName();

	void setStarterFullName(String starterFullName);

	Integer getRecordState();

	void setRecordState(Integer recordState);

	String getModifiedBy();

	void setModifiedBy(String modifiedBy);

	String getModifiedByFullName();

	void setModifiedByFullName(String modifiedByFullName);

	Calendar getLastModifyDate();

	void setLastModifyDate(Calendar lastModifyDate);

	String getBpdName();

	void setBpdName(String bpdName);

	String getProjectId();

	void setProjectId(String projectId);
}
