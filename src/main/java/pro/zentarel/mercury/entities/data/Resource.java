/*
 * Persists one localized message keyed by a (property, locale) pair held in the embedded
 * ResourcePK. Alongside the plain getters, the entity exposes a name-value view in which the name
 * maps to the message and the value maps to the key's property. The key's parts are read through
 * null-safe accessors, and setValue creates the key on demand. Copying always produces a separate
 * key object, either by writing into the target's existing key or by copying the source key, so
 * two Resources never share one mutable key.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Localized message: the content for a pair (property, locale), like an entry of the
 * file {@code resources_<locale>.properties}.
 * <p>
 * As a name-value pair: the value is the property name, the name is the message
 * content.
 */
@Entity
@Table(name = "IGO_DA_RESOURCES")
@NameRepresentation(referencedFieldName = "r.id.property||' '||r.message")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Resource implements MResource<Resource, ResourcePK> {

    private static final long serialVersionUID = -5536217694905339781L;

    /**
     * The composite key; its property and locale columns live in this table through the embedding.
     */
    @EmbeddedId
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ResourcePK id;

    @Column(name = "MESSAGE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String message;

    /**
     * Publication version.
     */
    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    /**
     * Whether the message may be changed by the user.
     */
    @Column(name = "IS_EDITABLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isEditable;

    /**
     * No-argument constructor needed for JPA and for XML binding.
     */
    public Resource() {
    }

    public Resource(ResourcePK id, String message, String publishVersion, Boolean isEditable) {
        this.id = id;
        this.message = message;
        this.publishVersion = publishVersion;
        this.isEditable = isEditable;
    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    @Override
    public ResourcePK getId() {
        return id;
    }

    @Override
    public void setId(ResourcePK id) {
        this.id = id;
    }

    /**
     * @return property name from the key, or {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getProperty() {
        // Null-safe: returns null when no key has been set yet instead of throwing.
        return id != null ? id.getProperty() : null;
    }

    /**
     * @return locale from the key, or {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getLocale() {
        return id != null ? id.getLocale() : null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        this.publishVersion = publishVersion;
    }

    @Override
    public Boolean getIsEditable() {
        return isEditable;
    }

    @Override
    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    /**
     * The name is the message content.
     */
    @JsonIgnore
    @Override
    public String getName() {
        return message;
    }

    @Override
    public void setName(String name) {
        // Writes the message itself, so setName and setMessage change the same field.
        this.message = name;
    }

    /**
     * The value is the property name (the message key).
     */
    @JsonIgnore
    @Override
    public String getValue() {
        return getProperty();
    }

    @Override
    public void setValue(String value) {
        // Creates the key on demand with only the property set; the locale stays null and must be
        // filled before persisting, because its column is non-null.
        if (id == null) {
            id = new ResourcePK();
        }
        id.setProperty(value);
    }

    /**
     * @deprecated
     */
    @Deprecated
    @Override
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public Resource copy() {
        // The key is copied with ResourcePK.copy, so the new Resource does not share a key object
        // with this one.
        return new Resource(id != null ? id.copy() : null, message, publishVersion, isEditable);
    }

    @Override
    public Resource copy(Resource source) {
        // Writes source's data into this object and returns it for chaining.
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(Resource target) {
        // When both keys exist, the target keeps its own key object and only that key's fields are
        // overwritten. Otherwise the target gets a fresh copy of the source key, or null. Example:
        // a target with a key and a source without one leaves the target's key null.
        if (target.id != null && this.id != null) {
            this.id.copyTo(target.id);
        } else {
            target.id = this.id != null ? this.id.copy() : null;
        }
        target.message = this.message;
        target.publishVersion = this.publishVersion;
        target.isEditable = this.isEditable;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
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
    // </editor-fold>

    @Override
    public int hashCode() {
        // Relies on ResourcePK.hashCode, which is value-based, so equal keys in different objects
        // hash alike.
        return Objects.hash(id, message, publishVersion, isEditable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Resource other = (Resource) obj;
        return Objects.equals(id, other.id) && Objects.equals(message, other.message)
                && Objects.equals(publishVersion, other.publishVersion)
                && Objects.equals(isEditable, other.isEditable);
    }
}
