/*
 * Describes a record of one report run keyed by a String. It tracks who requested the report, when
 * it was requested, started and ended, how long it took, and its status. It also holds a download
 * link, an error trace and the run parameters.
 */
package pro.zentarel.mercury.entities.data;

import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MReportStatus<I> extends ICopyable<I>, MEntity, MIdModifier<String>, MEntityToString, MBpmObject {

    String getSubject();

    void setSubject(String subject);

    Calendar getStartDateTime();

    void setStartDateTime(Calendar startedDateTime);

    Calendar getEndDateTime();

    void setEndDateTime(Calendar endedDateTime);

    /**
     * The setter's parameter name gives the unit of the execution time as milliseconds.
     */
    Long getExecutionTime();

    void setExecutionTime(Long executionTimeInMs);

    String getUserName();

    void setUserName(String userName);

    String getUserRoles();

    void setUserRoles(String userRoles);

    /**
     * The status is a plain code string; this interface does not fix its allowed values.
     */
    String getStatus();

    void setStatus(String statusCode);

    String getDownloadUrl();

    void setDownloadUrl(String downloadUrl);

    String getErrorStackTarce();

    void setErrorStackTarce(String errorStackTarce);

    String getThreadName();

    void setThreadName(String threadName);

    String getReportName();

    void setReportName(String reportName);

    /**
     * The request time is kept apart from the start time set through setStartDateTime.
     */
    Calendar getRequestDateTime();

    void setRequestDateTime(Calendar requestDatetTme);

    String getNotyficationMailAddr();

    void setNotyficationMailAddr(String notyficationMailAddr);

    String getParams();

    void setParams(String params);

    String getCaseStatus();

    void setCaseStatus(String caseStatus);

}
