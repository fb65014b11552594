/*
 * Holds one key and MrcSimpleProperty value pair for MrcSimplePropertyMap, bound to XML as an
 * entry element with key and value children. XmlAccessType.NONE limits binding to these two
 * annotated fields.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Klasa reprezentuje wpis w mapie atrybutów przypadku.
 */
@XmlRootElement(name="entry")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace="http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlSeeAlso(value = { MrcSimpleProperty.class })
public class MrcSimplePropertyMapEntry implements Serializable {

	private static final long serialVersionUID = 2007597838438508038L;

	// Neither setter checks its argument. MrcSimplePropertyMap.put passes a non-blank key and a
	// non-null value, but direct callers can store anything.
	@XmlElement(name = "key")
	private String key;
	@XmlElement(name = "value")
	private MrcSimpleProperty value;
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public MrcSimpleProperty getValue() {
		return value;
	}

	public void setValue(MrcSimpleProperty value) {
		this.value = value;
	}
}
