/*
 * Maps the initial-status dictionary table onto NamedDictionary, where the name is the primary
 * key. The class adds only the factory that the generic base needs and the cache-region name.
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
 * Implementation of the MInitStatus interface: initial status of a document; the name is the key.
 */
@Entity
@Table(name = "IGO_DA_INITSTATUSES")
@NameRepresentation(referencedFieldName = NameRepresentation.DEFAULT_NAME_REPRESENTATION)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.dict")
public class InitStatus extends NamedDictionary<InitStatus> implements MInitStatus<InitStatus> {

    private static final long serialVersionUID = -5120476311520965811L;

    public InitStatus() {
    }

    public InitStatus(String name, String description) {
        super(name, description);
    }

    /**
     * Returning InitStatus here makes the inherited copy() produce an InitStatus.
     */
    @Override
    protected InitStatus newInstance() {
        return new InitStatus();
    }

    /**
     * Kept out of Aegis and JSON output; it only reports the inherited namedQueryCacheName
     * constant.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
