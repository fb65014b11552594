/*
 * Describes the composite key of a group case to participant link. It holds the group case, the
 * participant and a role, with id getters for both sides.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MGroupCase2ParticipantPK<KeyPK, P extends MParticipant, GC extends BGroupCase>
        extends Serializable, ICopyable<KeyPK>, MBpmObject {
    String ROLE_ATTR_DEFINITION_NAME = "GroupCase2ParticipantRole" + ".v#" + "1";

    GC getGroupCase();

    void setGroupCase(GC groupCase);

    P getParticipant();

    void setParticipant(P participant);

    String getRole();

    void setRole(String participantCode);

    Long getGroupCaseId();

    Long getParticipantId();

}
