/*
 * Maps the source dictionary, which, unlike the NamedDictionary classes, is keyed by a VALUE
 * column and keeps the name as plain descriptive text. The key is reachable both as the id and as
 * the pair value. Copying and equality cover all three fields: value, name and description.
 */
package pro.zentarel.mercury.entities.dict;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Implementation of the MSource interface: the source that created a record; the key is the value, the name is descriptive.
 */
@Entity
@Table(name = "IGO_DA_SOURCES")
@NameRepresentation(referencedFieldName = NameRepresentation.DEFAULT_NAME_REPRESENTATION)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.dict")
public class Source implements MSource<Source> {

    private static final long serialVersionUID = 4419736070153420947L;

    /**
     * Primary key: getId and getValue both return it, and setId and setValue both overwrite it.
     */
    @Id
    @Column(name = "VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String value;

    /**
     * Not part of the key, so changing the name leaves the id untouched.
     */
    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String name;

    @Column(name = "DESCRIPTION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String description;

    public Source() {
    }

    public Source(String value, String name, String description) {
        this.value = value;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getId() {
        return value;
    }

    @Override
    public void setId(String id) {
        this.value = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Source copy() {
        // Returns a new Source with the same three values; later changes to either object do not
        // reach the other.
        return new Source(value, name, description);
    }

    @Override
    public Source copy(Source source) {
        // Overwrites this object's key, name and description with the source's values and returns
        // this. A null source throws NullPointerException.
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(Source target) {
        // Copies the key along with the name and description, so after the call target.getId()
        // equals this.getId().
        target.value = this.value;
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

    /**
     * Kept out of Aegis and JSON output; reports the inherited namedQueryCacheName constant.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal sources hash alike.
        return Objects.hash(value, name, description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Source other = (Source) obj;
        // All three fields must match exactly, with null equal only to null. For example,
        // Source("A", "x", null) and Source("A", "y", null) differ even though they share a key.
        return Objects.equals(value, other.value) && Objects.equals(name, other.name) && Objects.equals(description, other.description);
    }
}
