/*
 * The composite key of a case document: the owning CaseDto, an object id and a version series id,
 * each a mapped eager field with a getter and setter. getCaseId is hidden from Jackson JSON, so
 * the case appears only as the nested caseObj.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseDocumentPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseDocumentPKDto implements MCaseDocumentPK<CaseDocumentPKDto, CaseDto>, DtoObject {

	/**
	 * Holds the whole CaseDto rather than its id, so a serialized key carries the nested case
	 * object with it.
	 */
	@MappedProperty @MappedPropertyEager
	private CaseDto caseObj;
	@MappedProperty @MappedPropertyEager
	private String objectId;
	@MappedProperty @MappedPropertyEager
	private String versionSeriesId;

	private static final long serialVersionUID = -1677342663L;

	public CaseDocumentPKDto () {
		super();
	}

	@Override
	public void setCaseObj(CaseDto caseObj) {
		this.caseObj =caseObj;
	}

	@Override
	public CaseDto getCaseObj() {
		return this.caseObj;
	}

	public void setObjectId(String objectId) {
		this.objectId =objectId;
	}

	public String getObjectId() {
		return this.objectId;
	}

	public void setVersionSeriesId(String versionSeriesId) {
		this.versionSeriesId =versionSeriesId;
	}

	public String getVersionSeriesId() {
		return this.versionSeriesId;
	}

	@Override
	public CaseDocumentPKDto copy(CaseDocumentPKDto other) {
		return null;
	}

	@Override
	public CaseDocumentPKDto copy() {
		return null;
	}

	@Override
	public void copyTo(CaseDocumentPKDto target) {
	}

	@JsonIgnore
	public Long getCaseId() {
		return null;
	}

}
