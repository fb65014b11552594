/*
 * Holds the composite key of an archived document: the parent case object plus two string
 * identifiers, the object id and the version-series id. The parent is kept as a whole ArchCaseDto,
 * so serializing a key also serializes its case.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseDocumentPK;

/**
 * JAXB writes the three fields; getCaseId has no field and is not part of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseDocumentPKDto implements MCaseDocumentPK<ArchCaseDocumentPKDto, ArchCaseDto>, DtoObject {
	    
	private static final long serialVersionUID = 1494564483L;

    /**
     * Обьект - родитель
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchCaseDto caseObj;
	
    /**
     * ID документа в ФСЛ
     */
    @MappedProperty
    @MappedPropertyEager
    private String objectId;

    /**
     * Идентификатор набора версий документа в ФСЛ
     */
    @MappedProperty
    @MappedPropertyEager
    private String versionSeriesId;

    /**
     * Stored by reference: the key and any other holder of this ArchCaseDto share one instance, so
     * edits to that case show through the key.
     */
    @Override
	public void setCaseObj(ArchCaseDto newInstance)
    {
        this.caseObj = newInstance;
    }
    @Override
	public ArchCaseDto getCaseObj()
    {
        return caseObj;
    }
	public void setObjectId(String newInstance)
    {
        this.objectId = newInstance;
    }
	public String getObjectId()
    {
        return objectId;
    }
	public void setVersionSeriesId(String newInstance)
    {
        this.versionSeriesId = newInstance;
    }
	public String getVersionSeriesId()
    {
        return versionSeriesId;
    }
    @Override
    public ArchCaseDocumentPKDto copy() {
        return null;
    }

    @Override
    public ArchCaseDocumentPKDto copy(ArchCaseDocumentPKDto newInstance) {
        return null;
    }

    @Override
    public void copyTo(ArchCaseDocumentPKDto other) {
    }

    /**
     * Excluded from JSON; this getter does not read caseObj.
     */
    @JsonIgnore
    public Long getCaseId() {
        return null;
    }
}
