/*
 * Dictionary service for ParticipantKind entries keyed by a String code; all of its behaviour
 * comes from MDictLogicImpl, given these two classes.
 */
package pro.zentarel.mercury.logic.dict;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.dict.ParticipantKind;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.dict.IParticipantKindLogic;

@Service
public class ParticipantKindLogic extends MDictLogicImpl<ParticipantKind, String> implements IParticipantKindLogic {

    public ParticipantKindLogic() {
        super(ParticipantKind.class, String.class);
    }
}
