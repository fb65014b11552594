/*
 * Describes one buffered save event for a case: the buffer row id, the case id, an operation
 * string, an SCN number, a source identifier, a timestamp and a type code. All fields are plain
 * values, so the object carries no nested DTOs. The matterId and dbOperation accessors stand apart
 * from the fields: they are excluded from JSON or paired with an excluded getter, and they neither
 * read nor write caseId or operation.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;

/**
 * FIELD access binds the seven private fields to XML; matterId and dbOperation have no field and
 * are not bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseSaveBufferDto implements MLucArchCaseSaveBuffer, DtoObject {
    
	/**
	 * Fixed stream version for Java serialization; buffered entries written earlier stay readable
	 * only while this value and a compatible field layout are kept.
	 */
	private static final long serialVersionUID = -2010782372L;

    /**
     * ID
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Родительский обьект
     */
    @MappedProperty
    @MappedPropertyEager
    private Long caseId;

    /**
     * Операция над обьектом
     */
    @MappedProperty
    @MappedPropertyEager
    private String operation;

    /**
     * Последний SCN
     */
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    /**
     * SOURCE_ID
     */
    @MappedProperty
    @MappedPropertyEager
    private String source;

    /**
     * Время
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar timeStamp;

    /**
     * Тип обьекта
     */
    @MappedProperty
    @MappedPropertyEager
    private String typeCode;

    @Override
    public void setId(Long newInstance)
    {
        this.id = newInstance;
    }
    @Override
	public Long getId()
    {
        return id;
    }
	public void setCaseId(Long newInstance)
    {
        this.caseId = newInstance;
    }
	public Long getCaseId()
    {
        return caseId;
    }
	/**
	 * operation is free text here. The DbOperation accessors below do not convert to or from it.
	 */
	public void setOperation(String newInstance)
    {
        this.operation = newInstance;
    }
	public String getOperation()
    {
        return operation;
    }
	/**
	 * Nullable Long, so an unset SCN reads back as null rather than zero.
	 */
	public void setScnNumber(Long newInstance)
    {
        this.scnNumber = newInstance;
    }
	public Long getScnNumber()
    {
        return scnNumber;
    }
	/**
	 * Holds the source as a plain string, not as a SourceDto object.
	 */
	public void setSource(String newInstance)
    {
        this.source = newInstance;
    }
	public String getSource()
    {
        return source;
    }
	/**
	 * The Calendar is stored by reference, so later changes to the caller's instance also change
	 * this entry's timestamp.
	 */
	public void setTimeStamp(Calendar newInstance)
    {
        this.timeStamp = newInstance;
    }
	public Calendar getTimeStamp()
    {
        return timeStamp;
    }
	public void setTypeCode(String newInstance)
    {
        this.typeCode = newInstance;
    }
	public String getTypeCode()
    {
        return typeCode;
    }

    /**
     * Separate from caseId: this getter does not return the caseId field, and setMatterId does not
     * change it.
     */
    @JsonIgnore
    @Override
    public Long getMatterId() {
        return null;
    }

    @Override
    public void setMatterId(Long matterId) {

    }

    public void setDbOperation(DbOperation dbOperation) {

    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    @JsonIgnore
    public DbOperation getDbOperation() {
        return null;
    }
}
