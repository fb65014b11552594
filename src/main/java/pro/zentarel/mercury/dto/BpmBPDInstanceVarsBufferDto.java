/*
 * Carries one buffered process instance variable: its key, the instance it belongs to, the
 * variable's name and type, a string or date value, the scnNumber, a state code and the modifier.
 * Every field is marked for both the normal and the eager mapping, so DtoObjectInitializer copies
 * each one by field name in either mode. No field refers to another entity, so no nested
 * conversion or depth limit comes into play. ArchBpmBPDInstanceVarsBufferDto reuses all of these
 * fields without adding any.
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
import pro.zentarel.mercury.entities.data.MBpmBPDInstanceVarsBuffer;

/**
 * Buffered copy of one process instance variable, as written by the BPM engine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmBPDInstanceVarsBufferDto implements MBpmBPDInstanceVarsBuffer, DtoObject {

	private static final long serialVersionUID = -1802254171L;

	/**
	 * The initializer copies this key like any other field. It matches the key by the name id,
	 * looking in the entity class and then its superclasses.
	 */
	@MappedProperty
	@MappedPropertyEager
	@Id
	private String id;

	@MappedProperty
	@MappedPropertyEager
	private String alias;

	@MappedProperty
	@MappedPropertyEager
	private Long bpdInstanceId;

	/**
	 * A Calendar is already an instance of the field type, so the initializer passes it through
	 * rather than cloning it. The DTO and the entity therefore share the same Calendar object.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Calendar dateValue;

	/**
	 * The value may sit in either dateValue or stringValue, and both are copied as they stand, so
	 * either may be null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String stringValue;

	@MappedProperty
	@MappedPropertyEager
	private String variableName;

	@MappedProperty
	@MappedPropertyEager
	private String variableType;

	/**
	 * A Long passes through unchanged, and a null in the entity stays null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	@MappedProperty
	@MappedPropertyEager
	private Integer recordState;

	@MappedProperty
	@MappedPropertyEager
	private String modifiedBy;

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

	public void setBpdInstanceId(Long bpdInstanceId) {
		this.bpdInstanceId = bpdInstanceId;
	}

	public Long getBpdInstanceId() {
		return bpdInstanceId;
	}

	public void setDateValue(Calendar dateValue) {
		this.dateValue = dateValue;
	}

	public Calendar getDateValue() {
		return dateValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public String getStringValue() {
		return stringValue;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableType(String variableType) {
		this.variableType = variableType;
	}

	public String getVariableType() {
		return variableType;
	}

	public void setScnNumber(Long scnNumber) {
		this.scnNumber = scnNumber;
	}

	public Long getScnNumber() {
		return scnNumber;
	}

	public void setRecordState(Integer recordState) {
		this.recordState = recordState;
	}

	public Integer getRecordState() {
		return recordState;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
