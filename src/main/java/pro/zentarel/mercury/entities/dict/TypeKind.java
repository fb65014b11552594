/*
 * Maps the type-kind dictionary table onto NamedDictionary, with the name as the key. Like the
 * other dictionaries on that base, the class only supplies a factory for its own type and the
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
 * Implementation of the MTypeKind interface: a kind grouping case and document types; the name is the key.
 */
@Entity
@Table(name = "IGO_DA_TYPEKINDS")
@NameRepresentation(referencedFieldName = NameRepresentation.DEFAULT_NAME_REPRESENTATION)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.dict")
public class TypeKind extends NamedDictionary<TypeKind> implements MTypeKind<TypeKind> {

    private static final long serialVersionUID = 7812034465113923571L;

    public TypeKind() {
    }

    public TypeKind(String name, String description) {
        super(name, description);
    }

    /**
     * Gives the inherited copy() a TypeKind to fill, so the copy keeps its class.
     */
    @Override
    protected TypeKind newInstance() {
        return new TypeKind();
    }

    /**
     * Hidden from Aegis and Jackson; returns the inherited namedQueryCacheName constant.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
