package pro.zentarel.mercury.logic.api.dict;

import pro.zentarel.mercury.entities.dict.ParticipantKind;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Słownik rodzajów uczestników.
 */
public interface IParticipantKindLogic extends MDictLogic<ParticipantKind, String> {

}
