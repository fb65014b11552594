package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of the names (encoded: name^id) of the properties of a DTO object, in the order they were added.
 */
@XmlRootElement(name = "propertyNames")
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.FIELD)
public class DtoMrcPropertyNames implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2874019633651780416L;

	/**
	 * Each name becomes a repeated "name" element with no wrapper element around the list.
	 */
	@XmlElement(name = "name")
	private List<String> names;

	public DtoMrcPropertyNames() {
	}

	/**
	 * @return the live list (not a copy), or null when none was set
	 */
	public List<String> getNames() {
		return names;
	}

	public void setNames(List<String> names) {
		this.names = names;
	}

	@Override
	public int hashCode() {
		// A null list hashes to 0, while an empty list hashes to 1 under the List contract.
		return names == null ? 0 : names.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DtoMrcPropertyNames other = (DtoMrcPropertyNames) obj;
		// A null list and an empty list are not equal.
		return names == null ? other.names == null : names.equals(other.names);
	}

	@Override
	public String toString() {
		return DtoMrcPropertyNames.class.getSimpleName() + " " + names;
	}
}
