/*
 * Carries one row of the case save buffer: an identifier, a matter id, an operation name, an SCN
 * number, a source, a skip-before value and a type code, each a plain stored property. The case id
 * and DbOperation accessors keep no state: their setters drop the input and their getters return
 * null. JAXB reads the fields and Jackson the getters.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.lucene.MLucCaseSaveBuffer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseSaveBufferDto implements MLucCaseSaveBuffer, MEntity, DtoObject {

	private static final long serialVersionUID = -887722222L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private Long matterId;

	/**
	 * The operation is kept as a free String, and nothing here checks it against DbOperation,
	 * whose accessors below are separate and hold no value.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String operation;

	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	@MappedProperty
	@MappedPropertyEager
	private String source;

	@MappedProperty
	@MappedPropertyEager
	private Long skipBefore;

	@MappedProperty
	@MappedPropertyEager
	private String typeCode;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setOperation(java.lang.String operation) {
		this.operation = operation;
	}

	public java.lang.String getOperation() {
		return operation;
	}

	public void setScnNumber(Long scnNumber) {
		this.scnNumber = scnNumber;
	}

	public Long getScnNumber() {
		return scnNumber;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setSkipBefore(Long skipBefore) {
		this.skipBefore = skipBefore;
	}

	public Long getSkipBefore() {
		return skipBefore;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTypeCode() {
		return typeCode;
	}


	/**
	 * Discards its argument, so getCaseId still returns null afterwards, and matterId is not
	 * touched.
	 */
	public void setCaseId(Long caseId) {


	}

	@JsonIgnore
	public String getNotProcessesByMatterIdQueryName() {
		return null;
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

	public Long getCaseId() {
		return null;
	}

}
