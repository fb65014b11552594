/*
 * Map-entry value of two strings, exchanged over the web-service API as XML and stored as a JSON
 * object. equals and hashCode follow the Map.Entry contract, so an instance compares equal to any
 * Map.Entry with the same key and value. toString builds the stored JSON with Jackson.
 */
package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.api.IEntryValue;
import pro.zentarel.mercury.attrs.sub.AttributeSubType;

/**
 * Value of the Entry type (key/value, a map element). The stored form is the
 * JSON object {@code {"key":"...","value":"..."}} - that is how EntrySubType reads it.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class EntryValue implements IEntryValue {

	private static final long serialVersionUID = -8016227460939165185L;

	private static final String KEY = "key";
	private static final String VALUE = "value";

	/**
	 * Type discriminator that defaults to the ENTRY subtype's name and is written as an XML
	 * attribute; it plays no part in equality.
	 */
	@XmlAttribute(required = false)
	private String type = AttributeSubType.ENTRY.getSubType().getName();

	@XmlElement(required = true)
	private String key;

	@XmlElement(required = true)
	private String value;

	/**
	 * No-argument constructor that JAXB needs for unmarshalling; key and value stay null until
	 * they are set.
	 */
	public EntryValue() {
	}

	public EntryValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getValue() {
		return value;
	}

	/**
	 * @return previous value (contract of {@link Map.Entry#setValue(Object)})
	 */
	@Override
	public String setValue(String value) {
		// The old value is saved before it is overwritten so it can be returned, as
		// Map.Entry.setValue requires.
		String old = this.value;
		this.value = value;
		return old;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getType() {
		return type;
	}

	/**
	 * Equality according to the {@link Map.Entry} contract: key and value.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Accepting any Map.Entry, not only EntryValue, keeps equality symmetric with standard
		// entries such as those of a HashMap.
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
		return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
	}

	@Override
	public int hashCode() {
		// XOR of the key and value hashes, each 0 when null, is the Map.Entry formula; e.g. key
		// "a" (hash 97) and value "b" (hash 98) give 97 ^ 98 = 3.
		return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
	}

	/**
	 * @return stored form: {@code {"key":"...","value":"..."}}
	 */
	@Override
	public String toString() {
		ObjectNode json = JsonNodeFactory.instance.objectNode();
		// Jackson's put stores a null string as JSON null, so the output always has both keys,
		// e.g. {"key":"a","value":null}.
		json.put(KEY, key);
		json.put(VALUE, value);
		return json.toString();
	}
}
