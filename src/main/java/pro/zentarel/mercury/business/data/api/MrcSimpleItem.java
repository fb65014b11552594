package pro.zentarel.mercury.business.data.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Simple list element ({@code item}): counterpart of {@link MrcDateItem} for values that are not
 * dates. It is equal to a {@link MrcSimpleProperty} with the same data.
 */
@XmlRootElement(name = "item")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcSimpleItem extends AbstractMrcProperty {

	private static final long serialVersionUID = -6120390583471155328L;

	/**
	 * JAXB needs this no-argument constructor to unmarshal an item element.
	 */
	public MrcSimpleItem() {
	}
}
