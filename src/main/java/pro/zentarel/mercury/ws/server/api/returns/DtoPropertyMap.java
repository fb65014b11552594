/*
 * Implements a small string-keyed map of DtoMrcProperty values as a list of key/value entries,
 * bound by JAXB as repeated entry elements and also Java-serialisable. Lookups scan the entries in
 * order and compare keys with equals, case-sensitively. put creates the list on first use and
 * replaces the value of the first entry with a matching key. A transient lock object guards only
 * that first creation.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

@XmlRootElement(name = "propertyMap")
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
  DtoPropertyMapEntry.class, 
  DtoMrcProperty.class,
})
public class DtoPropertyMap implements Serializable {
	private static final long serialVersionUID = 3520697135664695472L;

	@XmlElement(name = "entry")
	private Collection<DtoPropertyMapEntry> entries;
	
	// Transient; initialised by the field initialiser and again in readObject after Java
	// deserialization.
	private transient Object initLock = new Object();
	
	public DtoPropertyMap() {
		
	}

	// After defaultReadObject restores entries, the transient lock would be null, and
	// synchronizing on null throws NullPointerException, so put would fail on any deserialized
	// map.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		initLock = new Object();
	}

    public Collection<DtoPropertyMapEntry> getEntries() {
        return entries;
    }

    public void setEntries(Collection<DtoPropertyMapEntry> entries) {
        this.entries = entries;
    }

	// Returns the value of the first entry whose key equals the argument; null when there are no
	// entries or no key matches, including for a null argument.
	public DtoMrcProperty get(String encodedParamString) {
		if (entries == null) {
			return null;
		}

		for (DtoPropertyMapEntry entry : entries) {
			if (entry.getKey().equals(encodedParamString)) {
				return entry.getValue();
			}
		}

		return null;
	}

	public void put(String encodedParamString, DtoMrcProperty value) {
		// isBlank rejects null, "" and whitespace-only keys such as "  ". Both checks throw
		// IllegalAccessError, which is an Error, so a catch of Exception does not stop it.
		if (StringUtils.isBlank(encodedParamString)) {
			throw new IllegalAccessError("Argument klucza (encodedParamString) nie może być pusty!");
		}

		if (value == null) {
			throw new IllegalAccessError("Argument wartości (value) nie może być pusty!");
		}

		synchronized (initLock) {
			if (entries == null) {
				entries = new ArrayList<DtoPropertyMapEntry>();
			}
		}

		// For example put("a", x) then put("a", y) leaves one entry, and get("a") returns y.
		for (DtoPropertyMapEntry existing : entries) {
			if (encodedParamString.equals(existing.getKey())) {
				existing.setValue(value);
				return;
			}
		}

		DtoPropertyMapEntry entry = new DtoPropertyMapEntry();
		entry.setKey(encodedParamString);
		entry.setValue(value);

		// An existing key has its value replaced above; otherwise a new entry is added.
		entries.add(entry);
	}

	public boolean containsKey(String encodedParamString) {
		if (entries == null) {
			return false;
		}

		for (DtoPropertyMapEntry entry : entries) {
			if (entry.getKey().equals(encodedParamString)) {
				return true;
			}
		}

		return false;
	}

	// True both when the list was never created and when it exists with no entries.
	public boolean isEmpty() {
		return (entries == null || entries.isEmpty());
	}

	// Two maps are equal when they hold equal entries in the same order.
	@Override
	public int hashCode() {
		// Objects.hashCode gives 0 for a null list; otherwise the list's own order-dependent hash.
		return Objects.hashCode(entries);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DtoPropertyMap other = (DtoPropertyMap) obj;
		// A null entries list equals only another null list, so a map never written to differs
		// from one given an empty list through setEntries.
		return Objects.equals(entries, other.entries);
	}
}
