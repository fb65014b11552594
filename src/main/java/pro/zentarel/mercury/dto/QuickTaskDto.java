/*
 * Holds one quick task that belongs to a case: its id, owning case, description, reply text,
 * priority, send and reply dates, and from and to strings. Each value sits in a private field with
 * a plain getter and setter. MQuickTask also requires name, value, copy, cache-name, XML-item and
 * case-id methods, and here these return null or do nothing. Data therefore goes in and out only
 * through the field accessors.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MQuickTask;

/**
 * FIELD access makes JAXB read and write the private fields directly, not the getters, so the
 * interface getters that return null never shape the XML; each field name becomes its element
 * name, so renaming a field changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class QuickTaskDto implements MQuickTask<QuickTaskDto, CaseDto>, DtoObject {
    /**
     * Java serialization compares this number when reading an object back, so changing it makes
     * earlier serialized QuickTaskDto instances fail to load.
     */
    private static final long serialVersionUID = 1996939149L;

    

@Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Keeps the whole CaseDto, not just its id; getCaseId below does not read this field.
     */
    @MappedProperty
    @MappedPropertyEager
    private CaseDto caseObj;

    @MappedProperty
    @MappedPropertyEager
    private String description;

    @MappedProperty
    @MappedPropertyEager
    private String replyText;

    @MappedProperty
    @MappedPropertyEager
    private String priority;

    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar sendDate;

    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar replyDate;

    @MappedProperty
    @MappedPropertyEager
    private String from;

    @MappedProperty
    @MappedPropertyEager
    private String to;

    @Override
	public void setId(Long aId) {
        this.id = aId;  
    }

    @Override
    public Long getId() {
        return id;
    }
    
    @Override
	public void setCaseObj(CaseDto aCaseObj) {
        this.caseObj = aCaseObj;  
    }

    @Override
    public CaseDto getCaseObj() {
        return caseObj;
    }
    
	public void setDescription(String aDescription) {
        this.description = aDescription;  
    }

    public String getDescription() {
        return description;
    }
    
	public void setReplyText(String aReplyText) {
        this.replyText = aReplyText;  
    }

    public String getReplyText() {
        return replyText;
    }
    
	public void setPriority(String aPriority) {
        this.priority = aPriority;  
    }

    public String getPriority() {
        return priority;
    }
    
	/**
	 * Stores the caller's Calendar object itself, so later changes the caller makes to that object
	 * show up here; setReplyDate works the same way.
	 */
	public void setSendDate(Calendar aSendDate) {
        this.sendDate = aSendDate;  
    }

    public Calendar getSendDate() {
        return sendDate;
    }
    
	public void setReplyDate(Calendar aReplyDate) {
        this.replyDate = aReplyDate;  
    }

    public Calendar getReplyDate() {
        return replyDate;
    }
    
	public void setFrom(String aFrom) {
        this.from = aFrom;  
    }

    public String getFrom() {
        return from;
    }
    
	public void setTo(String aTo) {
        this.to = aTo;  
    }

    public String getTo() {
        return to;
    }
  
	@JsonIgnore
	@Override
	public String getName(){		 		
		return null;
	}  	
  
	@JsonIgnore
	@Override
	public String getValue(){		 
		return null;
	}
		 
	/**
	 * Returns null and reads no field of this object.
	 */
	@Override
	public QuickTaskDto copy(){		
		return null;
	}
	
	@Override
	public void setValue(String aValue) {		
	}
	
	@Override
	public void setName(String aName) {		
	}

	@JsonIgnore	
    @Override
    public String getNamedQueryCacheName() {
        return null;
    }

	@Override
    public String toXMLItem() {
		return null;
	}

	@Override
	public void copyTo(QuickTaskDto destObject) {
		
	}

	public String toString(Map n) {
		return null;
	}

	@Override
	public QuickTaskDto copy(QuickTaskDto destObject) {
		return null;
	}

	/**
	 * Returns null whatever caseObj holds, so the case is reachable only through getCaseObj.
	 */
	@JsonIgnore
	@Override
	public Long getCaseId() {
		return null;
	}

}
