/*
 * Holds the status of one report import request. It has the same request, timing, user, result and
 * error fields as the export status, but replaces the Lucene query with a filter argument and a
 * string of selected rows. Each value sits in a private field behind a plain getter and setter
 * that takes any value, null included. This class imposes no state order or derived values. The
 * copy, cache-name and toString(Map) methods required by MReportStatus return null or do nothing.
 */
package pro.zentarel.mercury.dto;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MReportStatus;

/**
 * FIELD access makes JAXB bind the private fields under their own names, so renaming a field
 * changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ReportImportStatusDto implements MReportStatus<ReportImportStatusDto>, DtoObject {
    /**
     * Java serialization checks this number on reading; changing it makes earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 954661492L;

    

/**
 * A String identifier, matching the String-typed setId and getId declared through MReportStatus
 * for this class.
 */
@Id
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @MappedProperty
    @MappedPropertyEager
    private String subject;

    @MappedProperty
    @MappedPropertyEager
    private String reportName;

    /**
     * The request, start and end times are set independently; this class neither orders them nor
     * computes executionTime from them.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar requestDateTime;

    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar startDateTime;

    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar endDateTime;

    /**
     * A boxed Long, so null means not set rather than zero.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long executionTime;

    @MappedProperty
    @MappedPropertyEager
    private String userName;

    /**
     * All roles travel in one String; its internal format is set by whoever fills it.
     */
    @MappedProperty
    @MappedPropertyEager
    private String userRoles;

    @MappedProperty
    @MappedPropertyEager
    private String notyficationMailAddr;

    @MappedProperty
    @MappedPropertyEager
    private String caseStatus;

    /**
     * Parameters stay one String, stored as given without parsing.
     */
    @MappedProperty
    @MappedPropertyEager
    private String params;

    @MappedProperty
    @MappedPropertyEager
    private String status;

    @MappedProperty
    @MappedPropertyEager
    private String downloadUrl;

    /**
     * The misspelled field name is also used by the accessors, and JAXB uses it as the element
     * name, so callers must keep it as written.
     */
    @MappedProperty
    @MappedPropertyEager
    private String errorStackTarce;

    @MappedProperty
    @MappedPropertyEager
    private String threadName;

    /**
     * The filter argument is stored as a single String exactly as given; nothing here parses or
     * checks it.
     */
    @MappedProperty
    @MappedPropertyEager
    private String filterArg;

    /**
     * Selected rows travel as one String; how row identifiers are encoded inside it is left to the
     * caller.
     */
    @MappedProperty
    @MappedPropertyEager
    private String selectedRows;

    @Override
	public void setId(String aId) {
        this.id = aId;  
    }

    @Override
    public String getId() {
        return id;
    }
    
	public void setSubject(String aSubject) {
        this.subject = aSubject;  
    }

    public String getSubject() {
        return subject;
    }
    
	public void setReportName(String aReportName) {
        this.reportName = aReportName;  
    }

    public String getReportName() {
        return reportName;
    }
    
	/**
	 * Keeps the caller's Calendar object, not a copy, so later changes by the caller show through;
	 * the start and end setters do the same.
	 */
	public void setRequestDateTime(Calendar aRequestDateTime) {
        this.requestDateTime = aRequestDateTime;  
    }

    public Calendar getRequestDateTime() {
        return requestDateTime;
    }
    
	public void setStartDateTime(Calendar aStartDateTime) {
        this.startDateTime = aStartDateTime;  
    }

    public Calendar getStartDateTime() {
        return startDateTime;
    }
    
	public void setEndDateTime(Calendar aEndDateTime) {
        this.endDateTime = aEndDateTime;  
    }

    public Calendar getEndDateTime() {
        return endDateTime;
    }
    
	public void setExecutionTime(Long aExecutionTime) {
        this.executionTime = aExecutionTime;  
    }

    public Long getExecutionTime() {
        return executionTime;
    }
    
	public void setUserName(String aUserName) {
        this.userName = aUserName;  
    }

    public String getUserName() {
        return userName;
    }
    
	public void setUserRoles(String aUserRoles) {
        this.userRoles = aUserRoles;  
    }

    public String getUserRoles() {
        return userRoles;
    }
    
	public void setNotyficationMailAddr(String aNotyficationMailAddr) {
        this.notyficationMailAddr = aNotyficationMailAddr;  
    }

    public String getNotyficationMailAddr() {
        return notyficationMailAddr;
    }
    
	public void setCaseStatus(String aCaseStatus) {
        this.caseStatus = aCaseStatus;  
    }

    public String getCaseStatus() {
        return caseStatus;
    }
    
	public void setParams(String aParams) {
        this.params = aParams;  
    }

    public String getParams() {
        return params;
    }
    
	public void setStatus(String aStatus) {
        this.status = aStatus;  
    }

    public String getStatus() {
        return status;
    }
    
	public void setDownloadUrl(String aDownloadUrl) {
        this.downloadUrl = aDownloadUrl;  
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
    
	public void setErrorStackTarce(String aErrorStackTarce) {
        this.errorStackTarce = aErrorStackTarce;  
    }

    public String getErrorStackTarce() {
        return errorStackTarce;
    }
    
	public void setThreadName(String aThreadName) {
        this.threadName = aThreadName;  
    }

    public String getThreadName() {
        return threadName;
    }
    
	public void setFilterArg(String aFilterArg) {
        this.filterArg = aFilterArg;  
    }

    public String getFilterArg() {
        return filterArg;
    }
    
	public void setSelectedRows(String aSelectedRows) {
        this.selectedRows = aSelectedRows;  
    }

    public String getSelectedRows() {
        return selectedRows;
    }  

	/**
	 * Does nothing; destObject keeps its own values.
	 */
	@Override
	public void copyTo(ReportImportStatusDto destObject) {
	}

	/**
	 * Returns null and reads no field of this object or destObject.
	 */
	@Override
    public ReportImportStatusDto copy(ReportImportStatusDto destObject) {
        return null;
    }

    @Override
    public String getNamedQueryCacheName() {
        return null;
    }

	@Override
	public ReportImportStatusDto copy() {
		return null;
	}

	@Override
	public String toString(Map n) {
		return null;
	}
}
