/*
 * Describes the composite key of a participant to type statistics row. It holds the participant,
 * the type code and a role, with getters for the participant id and the type code name.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MParticipant2TypeStatsPK<KeyPK, P extends MParticipant, Code extends MTypeCode>
        extends Serializable, ICopyable<KeyPK>, MBpmObject {


    P getParticipant();

    void setParticipant(P participant);

    Code getTypeCode();

    void setTypeCode(Code typeCode);

    Long getParticipantId();

    String getTypeCodeName();

    String getRole();

    void setRole(String role);

}
