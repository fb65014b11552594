/*
 * Records one logged event: the object and version series it concerned, the bpm instance, group
 * case and case it belonged to, its message and extended message, when it happened, and its end
 * status, source and document role. Every field is a nullable reference set through a plain setter
 * with no checks across fields, so callers decide which ones are filled. JAXB binds the fields
 * directly, and the getName and getValue getters are kept out of JSON, so only the annotated
 * fields appear in either form.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MLoggerEvent;

/**
 * Binding works at field level, so a new annotated field is added to the XML form without needing
 * a getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class LoggerEventDto implements MLoggerEvent<LoggerEventDto>,DtoObject {
	private static final long serialVersionUID = -184159563L;


    /**
     * Primary key of the event; boxed, so a new event has a null id until one is assigned.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
	private Long id;
    
    @MappedProperty
    @MappedPropertyEager
	private String versionSeriesId;
    
    @MappedProperty
    @MappedPropertyEager
	private String objectId;
    
    @MappedProperty
    @MappedPropertyEager
	private Long bpmInstanceId;
    
    @MappedProperty
    @MappedPropertyEager
	private String logMessage;
    
    @MappedProperty
    @MappedPropertyEager
	private String logMessageExt;
    
    /**
     * Stores a Calendar, so it keeps the time zone the caller set, not just an instant.
     */
    @MappedProperty
    @MappedPropertyEager
	private Calendar timestamp;
    
    @MappedProperty
    @MappedPropertyEager
	private Long documentVersionTypeId;
    
    @MappedProperty
    @MappedPropertyEager
	private String endStatus;
    
    /**
     * The group case and case ids are independent Longs; nothing in this class links or checks
     * them against each other.
     */
    @MappedProperty
    @MappedPropertyEager
	private Long groupCaseId;
    
    @MappedProperty
    @MappedPropertyEager
	private Long caseId;
    
    @MappedProperty
    @MappedPropertyEager
	private String aeDocumentCode;
    
    @MappedProperty
    @MappedPropertyEager
	private String source;
    
    @MappedProperty
    @MappedPropertyEager
	private String documentRole;
	
	public LoggerEventDto() {
		super();
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return id;
	}
	public void setVersionSeriesId(String versionSeriesId) {
		this.versionSeriesId = versionSeriesId;
	}
	public String getVersionSeriesId() {
		return versionSeriesId;
	}
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	public String getObjectId() {
		return objectId;
	}
	@JsonIgnore
	public String getName() {
		return null;
	}
	public void setBpmInstanceId(Long bpmInstanceId) {
		this.bpmInstanceId = bpmInstanceId;
	}
	public Long getBpmInstanceId() {
		return bpmInstanceId;
	}
	/**
	 * Kept out of JSON like getName, so neither becomes a property of the serialized event.
	 */
	@JsonIgnore
	public String getValue() {
		return null;
	}
	public void setLogMessage(String logMessage) {
		this.logMessage = logMessage;
	}
	public String getLogMessage() {
		return logMessage;
	}
	@Override
	public LoggerEventDto copy() {
		return null;
	}
	public void setValue(String value) {
	}
	public void setLogMessageExt(String logMessageExt) {
		this.logMessageExt = logMessageExt;
	}
	public String getLogMessageExt() {
		return logMessageExt;
	}
	@Override
	public void copyTo(LoggerEventDto dest) {
	}
	public void setName(String name) {
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	/**
	 * Keeps the caller's Calendar reference rather than a copy, so changing that Calendar later
	 * changes this event's timestamp too.
	 */
	public void setTimestamp(Calendar timestamp) {
		this.timestamp = timestamp;
	}
	public Calendar getTimestamp() {
		return timestamp;
	}
	public void setDocumentVersionTypeId(Long documentVersionTypeId) {
		this.documentVersionTypeId = documentVersionTypeId;
	}
	public Long getDocumentVersionTypeId() {
		return documentVersionTypeId;
	}
	@Override
	public LoggerEventDto copy(LoggerEventDto placeholder) {
		return null;
	}
	public void setEndStatus(String endStatus) {
		this.endStatus = endStatus;
	}
	public String getEndStatus() {
		return endStatus;
	}
	public void setGroupCaseId(Long groupCaseId) {
		this.groupCaseId = groupCaseId;
	}
	public Long getGroupCaseId() {
		return groupCaseId;
	}
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}
	public Long getCaseId() {
		return caseId;
	}
	public void setAeDocumentCode(String aeDocumentCode) {
		this.aeDocumentCode = aeDocumentCode;
	}
	public String getAeDocumentCode() {
		return aeDocumentCode;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getSource() {
		return source;
	}
	public void setDocumentRole(String documentRole) {
		this.documentRole = documentRole;
	}
	public String getDocumentRole() {
		return documentRole;
	}
	public String toXMLItem() {
		return null;
	}
}
