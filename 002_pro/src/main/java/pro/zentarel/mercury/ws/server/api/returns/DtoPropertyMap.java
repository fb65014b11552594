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
@XmlType(namespace="http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({DtoPropertyMapEntry.class})
public class DtoPropertyMap implements Serializable {
	private static final long serialVersionUID = 3520697135664695472L;

	@XmlElement(name = "entry")
	private Collection<DtoPropertyMapEntry> entries;

	// A transient field is skipped by Java deserialization, so readObject creates it again.
	// Only the null check on entries is inside this lock; the add that follows is not.
	private transient Object initLock = new Object();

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

	// Linear scan that returns the first matching key. An entry with a null key throws
	// NullPointerException here.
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

	// Replaces the value of an existing key, otherwise appends a new entry.
	// A blank key or null value throws IllegalAccessError, an Error and not an Exception.
	public void put(String encodedParamString, DtoMrcProperty value) {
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
		
		for (DtoPropertyMapEntry existing : entries) {
			if (encodedParamString.equals(existing.getKey())) {
				existing.setValue(value);
				return;
			}
		}
		DtoPropertyMapEntry entry = new DtoPropertyMapEntry();
		entry.setKey(encodedParamString);
		entry.setValue(value);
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

	public boolean isEmpty() {
		return entries == null || entries.isEmpty();
	}

	// Two maps are equal when they hold equal entries in the same order.
	@Override
	public int hashCode() {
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
		return Objects.equals(entries, other.entries);
	}
}
