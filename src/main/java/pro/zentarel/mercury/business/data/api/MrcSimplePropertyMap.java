/*
 * Acts as a small string-keyed map of MrcSimpleProperty values, backed by a list of entries that
 * JAXB writes as repeated entry elements. Lookups scan the list in order, put appends without
 * replacing, and the list is created on the first put.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

/**
 * Klasa reprezentuje mapę atrybutów przypadku.
 */
@XmlRootElement(name = "propertyMap")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlSeeAlso(value = { MrcSimplePropertyMapEntry.class, MrcSimpleProperty.class })
public class MrcSimplePropertyMap implements Serializable {

	private static final long serialVersionUID = 3520697135664695472L;

	// Null until the first put or a setEntries call. With access type NONE, only annotated fields
	// such as this one are bound to XML.
	@XmlElement(name = "entry")
	private Collection<MrcSimplePropertyMapEntry> entries;

	// Not restored by Java deserialization itself; readObject creates it again after deserializing.
	private transient Object initLock = new Object();

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		initLock = new Object();
	}

	public Collection<MrcSimplePropertyMapEntry> getEntries() {
		return entries;
	}

	public void setEntries(Collection<MrcSimplePropertyMapEntry> entries) {
		this.entries = entries;
	}

	// Scans in order and returns the first entry whose key equals the argument, or null when
	// nothing matches or no list exists yet.
	public MrcSimpleProperty get(String encodedParamString) {
		if (entries == null) {
			return null;
		}
		for (MrcSimplePropertyMapEntry entry : entries) {
			if (entry.getKey().equals(encodedParamString)) {
				return entry.getValue();
			}
		}
		return null;
	}

	// Blank keys and null values throw IllegalAccessError. A repeated key adds a second entry,
	// which get and containsKey never reach because the earlier entry matches first.
	public void put(String encodedParamString, MrcSimpleProperty value) {
		if (StringUtils.isBlank(encodedParamString)) {
			throw new IllegalAccessError("Argument klucza (encodedParamString) nie może być pusty!");
		}
		if (value == null) {
			throw new IllegalAccessError("Argument wartości (value) nie może być pusty!");
		}
		// Only creation of the list is guarded, so two concurrent first puts cannot each create a
		// separate list.
		synchronized (initLock) {
			if (entries == null) {
				entries = new ArrayList<MrcSimplePropertyMapEntry>();
			}
		}
		MrcSimplePropertyMapEntry entry = new MrcSimplePropertyMapEntry();
		entry.setKey(encodedParamString);
		entry.setValue(value);
		entries.add(entry);
	}

	public boolean containsKey(String encodedParamString) {
		if (entries == null) {
			return false;
		}
		for (MrcSimplePropertyMapEntry entry : entries) {
			if (entry.getKey().equals(encodedParamString)) {
				return true;
			}
		}
		return false;
	}

	// A missing list and an empty list both count as empty.
	public boolean isEmpty() {
		return entries == null || entries.size() == 0;
	}

}
