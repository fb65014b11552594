/*
 * Spring service for ParticipantHistoryStream entities with Long keys; it defines nothing itself
 * and takes every operation from MDataLogicImpl, given the entity and key classes.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IParticipantHistoryStreamLogic;

@Service
public class ParticipantHistoryStreamLogic extends MDataLogicImpl<ParticipantHistoryStream, Long> implements IParticipantHistoryStreamLogic {

    public ParticipantHistoryStreamLogic() {
        super(ParticipantHistoryStream.class, Long.class);
    }
}
