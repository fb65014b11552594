/*
 * Serializable JAXB holder that pairs one case identifier with a map of simple property fields;
 * with access type NONE, only the two annotated fields are bound to XML.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Mapa pól <code>MrcSimplePropertyMap</code> powiązana
 * z identyfikatorem sprawy <code>caseId</code>.
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://pro.zentarel.mercury.business.data")
@XmlSeeAlso({ MrcSimplePropertyMap.class })

public class MrcSimplePropertyMapGroupedByCaseId implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -2329354714579262457L;

    // Boxed Long so a case can be unset; JAXB leaves out a null element when marshalling.
    @XmlElement(name = "caseId")
    private Long caseId;

    @XmlElement(name = "fields")
    private MrcSimplePropertyMap fields;

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    // Returns the held map itself, so caller changes affect this object.
    public MrcSimplePropertyMap getFields() {
        return fields;
    }

    public void setFields(MrcSimplePropertyMap fields) {
        this.fields = fields;
    }

}
