/*
 * Stores one small record per id: a type code, a status, the time of the last change and a change
 * comment, all mapped eagerly and bound by field for JAXB. It holds no links to other DTOs and no
 * audit users, only plain values, so it serializes without any nested objects.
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
import pro.zentarel.mercury.entities.data.MCaseLastUpdatedBuffer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseLastUpdatedBufferDto implements MCaseLastUpdatedBuffer<CaseLastUpdatedBufferDto>, DtoObject {

	/**
	 * The only key, and boxed, so it may be null; check it before unboxing to long.
	 */
	@MappedProperty @MappedPropertyEager @Id
	private Long id;
	@MappedProperty @MappedPropertyEager
	private String typeCode;
	@MappedProperty @MappedPropertyEager
	private String status;
	/**
	 * getLastModifyDate hands out this Calendar object itself, so changing the returned value also
	 * changes the date held here.
	 */
	@MappedProperty @MappedPropertyEager
	private Calendar lastModifyDate;
	@MappedProperty @MappedPropertyEager
	private String modifyComment;

	private static final long serialVersionUID = -168412886L;

	public CaseLastUpdatedBufferDto () {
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

	public void setTypeCode(String typeCode) {
		this.typeCode =typeCode;
	}

	public String getTypeCode() {
		return this.typeCode;
	}

	public void setStatus(String status) {
		this.status =status;
	}

	public String getStatus() {
		return this.status;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate =lastModifyDate;
	}

	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment =modifyComment;
	}

	public String getModifyComment() {
		return this.modifyComment;
	}

	@Override
	public CaseLastUpdatedBufferDto copy() {
		return null;
	}

	@Override
	public void copyTo(CaseLastUpdatedBufferDto target) {
	}

	/**
	 * Hidden from JSON, so the only properties Jackson writes are id, typeCode, status,
	 * lastModifyDate and modifyComment, because copy and toString(Map) are not bean getters.
	 */
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public CaseLastUpdatedBufferDto copy(CaseLastUpdatedBufferDto other) {
		return null;
	}

	public String toString(Map options) {
		return null;
	}

}
