/*
 * Returns a DOM Element as the payload of a WsStatus, marked for JAXB as a root element under the
 * namespace set in XmlType.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@SuppressWarnings("unused")
@XmlRootElement
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class WsStatusWithXML extends WsStatus implements IWsStatusWithXML, Serializable {
	private static final long serialVersionUID = 838131066130155184L;
	
	/**
	 * Typed Object for JAXB binding, while the constructor and setter here accept only Element;
	 * getDto casts, so any other value placed here fails with ClassCastException.
	 */
	@XmlElement(name = "dto")
	protected Object dto;
	
	public WsStatusWithXML(final Exception e) {
		super(e);
	}
	
	public WsStatusWithXML(final Element dto) {
		super();
		this.dto = dto;
	}
	
	public WsStatusWithXML() {
		super();
	}

	public Element getDto() {
		return (Element)dto;
	}

	public void setDto(Element dto) {
		this.dto = dto;
	}
}
