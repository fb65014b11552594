/*
 * Maps the participant-kind dictionary table onto NamedDictionary, keyed by name. The class
 * contributes only a self-typed factory and the cache-region name.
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
 * Implementation of the MParticipantKind interface: kind of case participant; the name is the key.
 */
@Entity
@Table(name = "IGO_DA_PARTICIPANTKINDS")
@NameRepresentation(referencedFieldName = NameRepresentation.DEFAULT_NAME_REPRESENTATION)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.dict")
public class ParticipantKind extends NamedDictionary<ParticipantKind> implements MParticipantKind<ParticipantKind> {

    private static final long serialVersionUID = -2290411734165508346L;

    public ParticipantKind() {
    }

    /**
     * Stores the name as the key and the description as given, without checks.
     */
    public ParticipantKind(String name, String description) {
        super(name, description);
    }

    /**
     * The inherited copy() calls this, so a copy of a ParticipantKind is itself a ParticipantKind.
     */
    @Override
    protected ParticipantKind newInstance() {
        return new ParticipantKind();
    }

    /**
     * Ignored by Aegis and Jackson; returns the inherited namedQueryCacheName constant.
     */
    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
}
