/*
 * Records one change to a case: which parameter definition changed, the old and new values as
 * text, when, by which user and under which role, plus a source, a source id and comments. Each
 * entry has its own Long @Id and points to its case through the matter field. Every stored field
 * is mapped eagerly and bound by field for JAXB. The accessors that hold no field are marked
 * @JsonIgnore, so Jackson leaves them, and their setters, out of JSON.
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
import pro.zentarel.mercury.entities.data.MCaseHistoryStream;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseHistoryStreamDto implements MCaseHistoryStream<CaseHistoryStreamDto, CaseDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

	/**
	 * Boxed, so an entry may have a null id; unboxing a null id to long throws
	 * NullPointerException.
	 */
	@MappedProperty @MappedPropertyEager @Id
	private Long id;
	@MappedProperty @MappedPropertyEager
	private ParamDefinitionDto paramDefinition;
	/**
	 * The changed case is held as a full CaseDto, so a serialized entry carries the nested case
	 * with it.
	 */
	@MappedProperty @MappedPropertyEager
	private CaseDto matter;
	/**
	 * Both the old and the new value are plain Strings, so a non-text value has to be turned into
	 * text before it is stored here and parsed again when read.
	 */
	@MappedProperty @MappedPropertyEager
	private String oldValue;
	@MappedProperty @MappedPropertyEager
	private String newValue;
	/**
	 * getModifyDate returns this Calendar object itself, and Calendar is mutable, so changes made
	 * through the returned value alter this entry.
	 */
	@MappedProperty @MappedPropertyEager
	private Calendar modifyDate;
	@MappedProperty @MappedPropertyEager
	private SystemUserDto modifyUser;
	@MappedProperty @MappedPropertyEager
	private String modifyComment;
	@MappedProperty @MappedPropertyEager
	private String modifyRoleName;
	@MappedProperty @MappedPropertyEager
	private String source;
	@MappedProperty @MappedPropertyEager
	private String sourceId;
	@MappedProperty @MappedPropertyEager
	private String userComment;

	private static final long serialVersionUID = 45302651L;

	public CaseHistoryStreamDto () {
		super();
	}

	@Override
	public void setId(Long id) {
		this.id =id;
	}

	@Override
	public Long getId() {
		return this.id;
	}

	public void setParamDefinition(ParamDefinitionDto paramDefinition) {
		this.paramDefinition =paramDefinition;
	}

	@Override
	public ParamDefinitionDto getParamDefinition() {
		return this.paramDefinition;
	}

	@Override
	public void setMatter(CaseDto matter) {
		this.matter =matter;
	}

	@Override
	public CaseDto getMatter() {
		return this.matter;
	}

	public void setOldValue(String oldValue) {
		this.oldValue =oldValue;
	}

	@Override
	public String getOldValue() {
		return this.oldValue;
	}

	public void setNewValue(String newValue) {
		this.newValue =newValue;
	}

	@Override
	public String getNewValue() {
		return this.newValue;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate =modifyDate;
	}

	@Override
	public Calendar getModifyDate() {
		return this.modifyDate;
	}

	@Override
	public void setModifyUser(SystemUserDto modifyUser) {
		this.modifyUser =modifyUser;
	}

	@Override
	public SystemUserDto getModifyUser() {
		return this.modifyUser;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment =modifyComment;
	}

	@Override
	public String getModifyComment() {
		return this.modifyComment;
	}

	public void setModifyRoleName(String modifyRoleName) {
		this.modifyRoleName =modifyRoleName;
	}

	public String getModifyRoleName() {
		return this.modifyRoleName;
	}

	public void setSource(String source) {
		this.source =source;
	}

	public String getSource() {
		return this.source;
	}

	public void setSourceId(String sourceId) {
		this.sourceId =sourceId;
	}

	public String getSourceId() {
		return this.sourceId;
	}

	public void setUserComment(String userComment) {
		this.userComment =userComment;
	}

	public String getUserComment() {
		return this.userComment;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	@Override
	public CaseHistoryStreamDto copy(CaseHistoryStreamDto other) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(Map options) {
		return null;
	}

	/**
	 * Holds no field and is hidden from JSON, so details of the parameter definition reach JSON
	 * only through the nested paramDefinition object; getParamDefinitionVersion works the same
	 * way.
	 */
	@JsonIgnore
	public String getParamDefinitionName() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public void setValue(String value) {
	}

	@Override
	public CaseHistoryStreamDto copy() {
		return null;
	}

	public void setName(String name) {
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@JsonIgnore
	public void setSourceFromClass(Class sourceClass) {
	}

	@JsonIgnore
	public Long getParamDefinitionVersion() {
		return null;
	}

	@Override
	public void copyTo(CaseHistoryStreamDto target) {
	}

}
