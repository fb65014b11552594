/*
 * Holds the shared mapping and behaviour for dictionaries keyed by a text name. The name column is
 * the primary key and is exposed in three ways, as the id, the name and the pair value, all backed
 * by one field. Subclasses supply newInstance, which copy() uses to create an object of the right
 * concrete type before copyTo fills it. Equality and hashing use name and description together and
 * require the same concrete class.
 */
package pro.zentarel.mercury.entities.dict;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import pl.slawas.diffs.Property;
import pl.slawas.entities.NameValuePair;
import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Common part of dictionaries whose key is the name (columns NAME and
 * DESCRIPTION): Role, TypeKind, InitStatus.
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class NamedDictionary<T extends NamedDictionary<T>>
        implements MEntity, MEntityToString, MIdModifier<String>, NameValuePair, ICopyable<T> {

    private static final long serialVersionUID = 4502214331209262211L;

    /**
     * The one key field: setId, setName and setValue all write it, so calling any of them changes
     * the entity's primary key.
     */
    @Id
    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    protected String name;

    @Column(name = "DESCRIPTION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    protected String description;

    protected NamedDictionary() {
    }

    protected NamedDictionary(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * @return a new, empty object of this class
     */
    protected abstract T newInstance();

    @Override
    public String getId() {
        return name;
    }

    @Override
    public void setId(String id) {
        this.name = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The value of the name-value pair is the key (name). */
    @JsonIgnore
    @Override
    public String getValue() {
        return name;
    }

    @Override
    public void setValue(String value) {
        this.name = value;
    }

    @Override
    public T copy() {
        // newInstance keeps the concrete type, so copying a Role yields a Role with the same name
        // and description.
        T copy = newInstance();
        copyTo(copy);
        return copy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T copy(T source) {
        // The unchecked cast holds as long as each subclass passes itself as T, as Role does with
        // NamedDictionary<Role>. This object is overwritten and returned; no new object is
        // created.
        source.copyTo((T) this);
        return (T) this;
    }

    @Override
    public void copyTo(T target) {
        target.name = this.name;
        target.description = this.description;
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

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal dictionaries share a hash.
        return Objects.hash(name, description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes means a Role and a TypeKind both named "X", with the same description,
        // are not equal, even though name and description match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NamedDictionary<?> other = (NamedDictionary<?>) obj;
        return Objects.equals(name, other.name) && Objects.equals(description, other.description);
    }
}
