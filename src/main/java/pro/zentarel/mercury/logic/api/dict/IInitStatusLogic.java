package pro.zentarel.mercury.logic.api.dict;

import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Słownik statusów spraw podczas inicjalizacji.
 */
public interface IInitStatusLogic extends MDictLogic<InitStatus, String> {

}
