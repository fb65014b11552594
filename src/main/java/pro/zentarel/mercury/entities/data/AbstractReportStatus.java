/*
 * Stores one report request and its execution trace as persistent fields shared by the concrete
 * report status entities. Requester, roles, report name and parameters describe the request; start
 * and end times, run time, thread name, status, download address and error stack record its run.
 * Status is kept as text of up to 20 characters, and State supplies its values. Subclasses provide
 * newInstance, which copy uses to create the object that copyTo then fills field by field; the QP
 * constants name named-query parameters.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Common fields of a report request (export or import): subject, report name,
 * user and their roles, parameters, notification address, times of the request,
 * start and end, run time (ms), thread, status and error stack, and the download
 * address of the result file. A request without a status or with the status
 * {@link State#NEW} waits for the report secretary.
 */
@MappedSuperclass
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractReportStatus<R extends AbstractReportStatus<R>> implements MReportStatus<R> {

    private static final long serialVersionUID = -6019381537716342205L;

    /** parameters of the requests' named queries (getNewRequests, claim) */
    public static final String QPnewStatus = "newStatus";
    /**
     * Each QP constant is a parameter name bound by string, so it must match the parameter name
     * written in the named query that uses it.
     */
    public static final String QPstatus = "status";
    public static final String QPthreadName = "threadName";
    public static final String QPstartDateTime = "startDateTime";
    public static final String QPid = "id";

    /** Statuses of a report request. */
    public enum State {
        /** the request waits for the secretary */
        NEW,
        /** the secretary is running the report */
        RUNNING,
        /** report ready */
        DONE,
        /** report interrupted by an error (stack in errorStackTarce) */
        ERROR
    }

    /**
     * Text key of at most 64 characters rather than a number, so getValue-style parsing is not
     * involved; the id is whatever string setId receives.
     */
    @Id
    @Column(name = "ID", length = 64)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @Column(name = "SUBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String subject;

    @Column(name = "REPORT_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String reportName;

    /**
     * Request, start and end times are independent columns; nothing in this class derives
     * executionTime from them, each is set on its own.
     */
    @Column(name = "REQUEST_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar requestDateTime;

    @Column(name = "START_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar startDateTime;

    @Column(name = "END_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar endDateTime;

    /**
     * Run time in milliseconds as a boxed Long, so it stays null until something sets it.
     */
    @Column(name = "EXECUTION_TIME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long executionTime;

    @Column(name = "USER_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String userName;

    /** the user's roles, separated by commas; the first one is the current role */
    @Column(name = "USER_ROLES", length = 1024)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String userRoles;

    @Column(name = "NOTYFICATION_MAIL_ADDR")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String notyficationMailAddr;

    @Column(name = "CASE_STATUS", length = 20)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String caseStatus;

    @Column(name = "PARAMS", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String params;

    /**
     * Plain text rather than the enum type, so the column accepts any string up to 20 characters;
     * State.NEW.name() gives NEW, and a null here is also treated as waiting, as described for the
     * class.
     */
    @Column(name = "STATUS", length = 20)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String status;

    @Column(name = "DOWNLOAD_URL", length = 1024)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String downloadUrl;

    /**
     * Declared as a text column instead of a sized varchar, so a long stack trace is not held to
     * the lengths set on the other string columns.
     */
    @Column(name = "ERROR_STACK_TRACE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String errorStackTarce;

    @Column(name = "THREAD_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String threadName;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String getReportName() {
        return reportName;
    }

    @Override
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    @Override
    public Calendar getRequestDateTime() {
        return requestDateTime;
    }

    @Override
    public void setRequestDateTime(Calendar requestDateTime) {
        this.requestDateTime = requestDateTime;
    }

    @Override
    public Calendar getStartDateTime() {
        return startDateTime;
    }

    @Override
    public void setStartDateTime(Calendar startDateTime) {
        this.startDateTime = startDateTime;
    }

    @Override
    public Calendar getEndDateTime() {
        return endDateTime;
    }

    @Override
    public void setEndDateTime(Calendar endDateTime) {
        this.endDateTime = endDateTime;
    }

    @Override
    public Long getExecutionTime() {
        return executionTime;
    }

    @Override
    public void setExecutionTime(Long executionTime) {
        this.executionTime = executionTime;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUserRoles() {
        return userRoles;
    }

    @Override
    public void setUserRoles(String userRoles) {
        this.userRoles = userRoles;
    }

    @Override
    public String getNotyficationMailAddr() {
        return notyficationMailAddr;
    }

    @Override
    public void setNotyficationMailAddr(String notyficationMailAddr) {
        this.notyficationMailAddr = notyficationMailAddr;
    }

    @Override
    public String getCaseStatus() {
        return caseStatus;
    }

    @Override
    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String getErrorStackTarce() {
        return errorStackTarce;
    }

    @Override
    public void setErrorStackTarce(String errorStackTarce) {
        this.errorStackTarce = errorStackTarce;
    }

    @Override
    public String getThreadName() {
        return threadName;
    }

    @Override
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Must return a fresh instance of the concrete subclass; copy depends on it to produce a
     * result of type R.
     */
    protected abstract R newInstance();

    @Override
    public R copy() {
        // newInstance supplies the concrete object and copyTo overwrites every field, the id
        // included, so the copy carries the same key as this request.
        R target = newInstance();
        copyTo(target);
        return target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R copy(R source) {
        // Reverse direction: the fields of source overwrite this object's, and this is returned
        // for chaining; the unchecked cast holds as long as each subclass passes itself as R.
        source.copyTo((R) this);
        return (R) this;
    }

    @Override
    public void copyTo(R target) {
        // Assigning to AbstractReportStatus<R> gives access to the private fields of target, which
        // the type variable R alone does not.
        AbstractReportStatus<R> t = target;
        t.id = id;
        t.subject = subject;
        t.reportName = reportName;
        // Calendar values are shared by reference, not cloned, so changing a date in place on one
        // object also changes it on the other.
        t.requestDateTime = requestDateTime;
        t.startDateTime = startDateTime;
        t.endDateTime = endDateTime;
        t.executionTime = executionTime;
        t.userName = userName;
        t.userRoles = userRoles;
        t.notyficationMailAddr = notyficationMailAddr;
        t.caseStatus = caseStatus;
        t.params = params;
        t.status = status;
        t.downloadUrl = downloadUrl;
        t.errorStackTarce = errorStackTarce;
        t.threadName = threadName;
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // Built from the runtime class, so each subclass gets its own cache name: a subclass whose
        // simple name is X yields X.NamedQueryCacheName, and an anonymous subclass, whose simple
        // name is empty, yields .NamedQueryCacheName.
        return getClass().getSimpleName().concat(".NamedQueryCacheName");
    }
}
