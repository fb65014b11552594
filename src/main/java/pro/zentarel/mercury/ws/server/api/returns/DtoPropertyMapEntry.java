/*
 * Holds one string key paired with a DtoMrcProperty, bound to XML through its fields rather than
 * its getters, with equality and hashing based on both fields so entries compare by content.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A single key/value pair. Lists stand in for a Map because JAXB cannot bind a Map directly in
 * this form.
 */
@XmlRootElement(name = "entry")
@XmlType(namespace="http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({DtoMrcProperty.class})
public class DtoPropertyMapEntry implements Serializable {
	private static final long serialVersionUID = 2007597838438508038L;

	@XmlElement(name = "key")
	private String key;
	@XmlElement(name = "value")
	private DtoMrcProperty value;
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public DtoMrcProperty getValue() {
		return value;
	}

	public void setValue(DtoMrcProperty value) {
		this.value = value;
	}

	// Hashes the same two fields that equals compares, so equal entries give equal hashes; either
	// field may be null.
	@Override
	public int hashCode() {
		return Objects.hash(key, value);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Exact class match rather than instanceof, so a subclass instance never equals a plain
		// entry and symmetry holds.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DtoPropertyMapEntry other = (DtoPropertyMapEntry) obj;
		// Two null keys or two null values count as equal here.
		return Objects.equals(key, other.key) && Objects.equals(value, other.value);
	}
}
