package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IParticipantLogic;

@Service
public class ParticipantLogic extends MBigDataLogicImpl<Participant, Long> implements IParticipantLogic {

    public ParticipantLogic() {
        super(Participant.class, Long.class);
    }
}
