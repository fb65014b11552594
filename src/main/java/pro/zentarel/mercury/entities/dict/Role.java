/*
 * Maps the role table onto NamedDictionary, so a role's name is both its primary key and its pair
 * value, with a description beside it. The class supplies the self-typed factory and the
 * cache-region name.
 */
package pro.zentarel.mercury.entities.dict;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * Implementation of the MRole interface: a user role; the name is the key.
 */
@Entity
@Table(name = "IGO_DA_ROLES")
@NameRepresentation(referencedFieldName = NameRepresentation.DEFAULT_NAME_REPRESENTATION)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.dict")
public class Role extends NamedDictionary<Role> implements MRole<Role> {

    private static final long serialVersionUID = -3304214497406262571L;

    public Role() {
    }

    public Role(String name, String description) {
        super(name, description);
    }

    /**
     * Used by the inherited copy(), which then fills the new Role through copyTo.
     */
    @Override
    protected Role newInstance() {
        return new Role();
    }

    /**
     * Excluded from Aegis and JSON binding; returns the inherited constant.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
