/*
 * Persists one history-stream entry for a participant, reusing the fields and behaviour of the
 * generic HistoryStreamEntity with Participant as the owning type. The association override maps
 * the inherited "matter" relation to a non-null PARTICIPANT_ID column, which is indexed together
 * with MODIFIED_BY. The getter and setter overrides only delegate to the superclass, so the
 * participant accessor can carry its own XML annotation.
 */
package pro.zentarel.mercury.entities.data;

import javax.persistence.AssociationOverride;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.HistoryStreamEntity;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;

/**
 * Entry of a participant's history stream; the rows belong to the collection
 * {@code Participant.historyStream} (column PARTICIPANT_ID).
 */
@Entity
@Table(name = "IGO_DA_PARTICIPANT_HISTORY", indexes = {
        @Index(name = "IGO_DA_PART_HIST_PART_FK", columnList = "PARTICIPANT_ID"),
        @Index(name = "IGO_DA_PART_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "PARTICIPANT_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class ParticipantHistoryStream extends HistoryStreamEntity<ParticipantHistoryStream, Participant>
        implements MParticipantHistoryStream<ParticipantHistoryStream, Participant, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = 2876394420735046127L;

    // Supplies a concrete instance for the generic base class, whose code cannot call new on its
    // type parameter.
    @Override
    protected ParticipantHistoryStream newInstance() {
        return new ParticipantHistoryStream();
    }

    // Returns the namedQueryCacheName value that the class inherits from its supertypes rather
    // than declares itself.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // @XmlElement exposes the inherited participant in the XML form even though the class uses
    // field access.
    @Override
    @XmlElement
    public Participant getMatter() {
        return super.getMatter();
    }

    @Override
    public void setMatter(Participant matter) {
        super.setMatter(matter);
    }
}
