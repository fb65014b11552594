/*
 * Persistent entity whose entire state is one embedded composite key, and whose name-value view is
 * derived from that key. getName returns the key's saved value, getValue serializes the key, and
 * setValue parses that text back into a new key. The copy methods duplicate the key rather than
 * share it. Equality and hashing rest on the key alone.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Saved value of a parameter's value list: for a parameter definition (given by name) and
 * a language it stores one allowed value. The whole state is a composite key.
 */
@Entity
@Table(name = "IGO_DA_SAVED_VALUES", indexes = {
		@Index(name = "IGO_DA_SAVED_VALUES_DEF_INDX", columnList = "DEFINITION_NAME"),
		@Index(name = "IGO_DA_SAVED_VALUES_DEF2LOC_INDX", columnList = "DEFINITION_NAME,LOCALE") })
@NameRepresentation(referencedFieldName = "r.id.savedValue")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class SavedValue implements MSavedValue<SavedValue, SavedValuePK> {

	private static final long serialVersionUID = 8354018892210385734L;

	// Only field of the entity; every accessor below except the cache name reads through it, and
	// each returns null while it is unset.
	@EmbeddedId
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SavedValuePK id;

	public SavedValue() {
		super();
	}

	/**
	 * @param id
	 *            key of the value
	 */
	public SavedValue(SavedValuePK id) {
		super();
		this.id = id;
	}

	@Override
	public SavedValuePK getId() {
		return id;
	}

	@Override
	public void setId(SavedValuePK id) {
		this.id = id;
	}

	/** {@inheritDoc} */
	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getDefinitionName() {
		return id != null ? id.getDefinitionName() : null;
	}

	/** {@inheritDoc} */
	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getSavedValue() {
		return id != null ? id.getSavedValue() : null;
	}

	// A null key stays null; otherwise the new entity gets its own key copy, so later edits to
	// either key don't reach the other.
	@Override
	public SavedValue copy() {
		return new SavedValue(id != null ? id.copy() : null);
	}

	@Override
	public SavedValue copy(SavedValue source) {
		this.id = source.id != null ? source.id.copy() : null;
		return this;
	}

	// When both keys exist, values go into the target's existing key object, keeping that
	// instance; a target without a key gets a fresh copy, and a null key here clears the target's
	// key.
	@Override
	public void copyTo(SavedValue target) {
		if (target.id != null && this.id != null) {
			this.id.copyTo(target.id);
		} else if (this.id != null) {
			target.id = this.id.copy();
		} else {
			target.id = null;
		}
	}

	/**
	 * The name is the saved value itself; it cannot be set separately.
	 */
	@JsonIgnore
	@Override
	public String getName() {
		return getSavedValue();
	}

	// Does nothing: the key alone decides the name, so whatever is passed here is dropped.
	@Override
	public void setName(String name) {
		// the name is derived from the key
	}

	/**
	 * The value is the key in JSON form (definitionName, savedValue, locale).
	 */
	@JsonIgnore
	@Override
	public String getValue() {
		return id != null ? id.toString() : null;
	}

	/**
	 * Rebuilds the key from the JSON form returned by {@link #getValue()}; missing parts of the key
	 * stay empty.
	 */
	@Override
	public void setValue(String value) {
		// Checked before the try, so a blank value raises this exception directly rather than a
		// wrapped one.
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		try {
			// Non-object JSON such as an array makes this cast fail; that and any parse error are
			// rethrown below as IllegalArgumentException with the cause attached.
			ObjectNode objectNode = (ObjectNode) new ObjectMapper().readTree(value);
			SavedValuePK pk = new SavedValuePK();
			if (objectNode.has("definitionName")) {
				// textValue yields null for a non-textual node, so e.g. {"definitionName":5}
				// leaves the name null.
				pk.setDefinitionName(objectNode.get("definitionName").textValue());
			}
			if (objectNode.has("savedValue")) {
				pk.setSavedValue(objectNode.get("savedValue").textValue());
			}
			if (objectNode.has("locale")) {
				pk.setLocale(objectNode.get("locale").textValue());
			}
			// The key is replaced only after every field was read, so a failed parse leaves the
			// previous key in place.
			this.id = pk;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Deprecated
	@Override
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public String toString(Map<String, Object> args) throws MercuryException {
		return EntityStrings.toString(this, args);
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}

	// A null key gives 31.
	@Override
	public int hashCode() {
		return 31 + ((id == null) ? 0 : id.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so an instance of a subclass never equals a SavedValue, even with an
		// equal key.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SavedValue other = (SavedValue) obj;
		if (id == null) {
			return other.id == null;
		}
		return id.equals(other.id);
	}
}
