/*
 * Carries a short serializable summary of one case for JAXB binding: case id, root version id,
 * type code, status, and an optional inventory code and subject. With XmlAccessType.NONE only the
 * fields marked @XmlElement are bound. The getters and setters below are plain accessors and play
 * no part in the mapping.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Being a root element lets an instance be marshalled as a whole XML document, not only nested
 * inside another bound type.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class CaseNarrative implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable across builds for as long as
     * the field layout stays the same.
     */
    private static final long serialVersionUID = -8029201108423000096L;

    /**
     * required = true makes the element mandatory (minOccurs 1) in a schema generated from this
     * class, as for rootVersionId, typeCode and status.
     */
    @XmlElement(required = true)
    private Long caseId;

    @XmlElement(required = true)
    private Long rootVersionId;

    @XmlElement(required = true)
    private String typeCode;

    /**
     * inventoryCode and subject are optional, so a generated schema lets them be absent from the
     * XML.
     */
    @XmlElement(required = false)
    private String inventoryCode;

    @XmlElement(required = false)
    private String subject;

    @XmlElement(required = true)
    private String status;

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getRootVersionId() {
        return rootVersionId;
    }

    public void setRootVersionId(Long rootVersionId) {
        this.rootVersionId = rootVersionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
