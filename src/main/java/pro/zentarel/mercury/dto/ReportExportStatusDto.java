/*
 * Holds the status of one report export request. This covers who asked (user name, roles,
 * notification address), what was asked (subject, report name, params, case status, Lucene query),
 * and how it went (request, start and end times, execution time, status, download URL, error text,
 * thread name). Each value sits in a private field behind a plain getter and setter that accepts
 * anything, null included. The class enforces no state order or derived values. The copy,
 * cache-name and toString(Map) methods that MReportStatus requires return null or do nothing.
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
 * FIELD access makes JAXB bind the private fields under their own names, so renaming a field, even
 * a misspelled one, changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ReportExportStatusDto implements MReportStatus<ReportExportStatusDto>, DtoObject {
    /**
     * Java serialization checks this number on reading; changing it makes earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -2046756027L;

    

/**
 * The identifier is a String here, not a Long, matching the String-typed setId and getId that
 * MReportStatus declares for this class.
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
     * The request, start and end times are stored independently; nothing in this class orders them
     * or computes executionTime from them.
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
     * A boxed Long, so null means not set rather than zero; this class does not fix its unit.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long executionTime;

    @MappedProperty
    @MappedPropertyEager
    private String userName;

    /**
     * All roles travel in one String; any separator inside it is chosen by the code that fills it.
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
     * Parameters are kept as a single String and stored as given; this class does no parsing.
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
     * The field name is spelled as written and the accessors copy that spelling, so callers and
     * the XML element use errorStackTarce exactly; notyficationMailAddr is the same.
     */
    @MappedProperty
    @MappedPropertyEager
    private String errorStackTarce;

    @MappedProperty
    @MappedPropertyEager
    private String threadName;

    @MappedProperty
    @MappedPropertyEager
    private String luceneQuery;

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
	 * Stores the caller's Calendar object itself, so later changes the caller makes to it show up
	 * here; the start and end setters behave the same way.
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
    
	/**
	 * Accepts any value, including null or a negative number; no check is made against the three
	 * timestamps.
	 */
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
    
	public void setLuceneQuery(String aLuceneQuery) {
        this.luceneQuery = aLuceneQuery;  
    }

    public String getLuceneQuery() {
        return luceneQuery;
    }

	/**
	 * Returns null and reads no field of this object or of destObject.
	 */
	@Override
	public ReportExportStatusDto copy(ReportExportStatusDto destObject) {
		return null;
	}

	/**
	 * Does nothing; destObject is left unchanged.
	 */
	@Override
	public void copyTo(ReportExportStatusDto destObject) {
	}

	@Override
	public ReportExportStatusDto copy() {
		return null;
	}
	
    @Override
    public String getNamedQueryCacheName() {
        return null;
    }	

	@Override
	public String toString(Map n) {
		return null;
	}
}
