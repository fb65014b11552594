/*
 * Spring service that gives ArchGroupCase2Participant entities the generic operations of
 * MBigDataLogicImpl; unlike its neighbours it is keyed by the composite
 * ArchGroupCase2ParticipantPK, whose class the constructor passes along with the entity class.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCase2ParticipantLogic;

@Service
public class ArchGroupCase2ParticipantLogic extends MBigDataLogicImpl<ArchGroupCase2Participant, ArchGroupCase2ParticipantPK> implements IArchGroupCase2ParticipantLogic {

    public ArchGroupCase2ParticipantLogic() {
        super(ArchGroupCase2Participant.class, ArchGroupCase2ParticipantPK.class);
    }
}
