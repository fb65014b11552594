/*
 * Composite key of a localized message, made of a property name and a locale, both stored in
 * non-null columns. It offers value equality over both fields, copy methods that create or
 * overwrite key objects, and a JSON-like text form.
 */
package pro.zentarel.mercury.entities.data;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Composite key of the message {@link Resource}: property name and locale
 * (one message per pair).
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class ResourcePK implements MResourcePK<ResourcePK> {

    private static final long serialVersionUID = 3952116003413741532L;

    @Column(name = "PROPERTY", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String property;

    /**
     * The locale is limited to 32 characters and, like the property, may not be null in the
     * database.
     */
    @Column(name = "LOCALE", length = 32, nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String locale;

    /**
     * No-argument constructor required for a JPA embeddable and for XML binding.
     */
    public ResourcePK() {
    }

    public ResourcePK(String property, String locale) {
        this.property = property;
        this.locale = locale;
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public ResourcePK copy() {
        // Returns a new, independent key object; because both fields are immutable strings, this
        // amounts to a full copy.
        return new ResourcePK(property, locale);
    }

    @Override
    public ResourcePK copy(ResourcePK source) {
        // Copies source into this key and returns this object for chaining.
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(ResourcePK target) {
        target.property = this.property;
        target.locale = this.locale;
    }

    /**
     * Text form of the key, e.g. {@code {"property":"msg.ok", "locale":"pl"}}.
     */
    @Override
    public String toString() {
        // Values are inserted without escaping, so a null shows as "null" inside quotes and a
        // quote in the value breaks the JSON shape. Example: property null, locale "pl" gives
        // {"property":"null", "locale":"pl"}.
        return new StringBuilder().append("{\"property\":\"").append(property).append("\", \"locale\":\"")
                .append(locale).append("\"}").toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so the two methods stay consistent.
        return Objects.hash(property, locale);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a plain key.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResourcePK other = (ResourcePK) obj;
        return Objects.equals(property, other.property) && Objects.equals(locale, other.locale);
    }
}
