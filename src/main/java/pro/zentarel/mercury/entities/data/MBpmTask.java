/*
 * Describes a BPM task record purely as getter and setter pairs over task data: owner, status,
 * group, the receipt, read, close, modify, risk and due dates, priority, subject, narrative and
 * activity name. It is generic in Obj, the type ICopyable copies to, and C, the type getCaseObj
 * returns. It takes a Long id from MIdModifier and also extends NameValuePair and MBigData, whose
 * members are not declared here.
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

public interface MBpmTask<Obj, C> extends MEntity, MEntityToString, Serializable, NameValuePair, MIdModifier<Long>, ICopyable<Obj>, MBigData {

    public static final String interfaceName = "MBpmTask";
    public static final String entityBpmTaskSimpleName = "BpmTask";


    /**
     * Concatenated from interfaceName, so its value is "MBpmTask.NamedQueryCacheName". Being a
     * constant expression, it is inlined into every class that reads it, so changing interfaceName
     * means rebuilding those classes.
     */
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";


    public C getCaseObj();
    public void setCaseObj(C caseObj);

    public Long getBpmInstanceId();
    public void setBpmInstanceId(Long bpmInstanceId);

    public String getUsername();
    public void setUsername(String username);


    public String getBpmTaskStatus();
    public void setBpmTaskStatus(String bpmTaskStatus);

    public Long getBpmGroupTypeId();
    public void setBpmGroupTypeId(Long bpmGroupTypeId);

    public String getCloseBy();
    public void setCloseBy(String closeBy);

    public Calendar getCloseDate();
    public void setCloseDate(Calendar closeDate);

    public String getRcvdFrom();
    public void    setRcvdFrom(String rcvdFrom);

    public Calendar getRcvdDate();
    public void setRcvdDate(Calendar rcvdDate);

    public Calendar getReadDate();
    public void setReadDate(Calendar readDate);


    public void setPriorityId(Long priorityId);
    public Long getPriorityId();

    public String getBpmGroupName();
    public void      setBpmGroupName(String bpmGroupName);

    public String getNarrative();
    public void      setNarrative(String narrative);

    public String getSubject();
    public void      setSubject(String subject);

    public Calendar getLastModifyDate();
    public void setLastModifyDate(Calendar lastModifyDate);

    public void      setBpmGroupDisplayName(String displayName);
    public String getBpmGroupDisplayName();

    public Calendar       getAtRiskDate();
    public void       setAtRiskDate(Calendar atRiskDate);

    public Calendar       getDueDate();
    public void       setDueDate(Calendar dueDate);

    /**
     * Due date and due time are separate Calendar values and nothing in this contract keeps them
     * consistent, so code that sets one has to decide about the other.
     */
    public Calendar getDueTime();
    public void setDueTime(Calendar dueTime);
    public String getActivityName();
    public void setActivityName(String activityName);

}
