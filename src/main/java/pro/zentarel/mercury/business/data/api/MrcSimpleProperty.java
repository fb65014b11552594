package pro.zentarel.mercury.business.data.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Simple property of a case object: attributes and a value in the form of a string, regardless of the type.
 * It is also the base class of the object ({@link MrcObject}), the list ({@link MrcList}) and the header
 * ({@link MrcCaseHeader}), which inherit the attributes.
 */
@XmlRootElement(name = "property")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcSimpleProperty extends AbstractMrcProperty {

	private static final long serialVersionUID = -1153946419541224797L;

	/**
	 * JAXB uses this no-argument constructor, as do the copy methods and setPropertyValue when it
	 * replaces a null value.
	 */
	public MrcSimpleProperty() {
	}
}
