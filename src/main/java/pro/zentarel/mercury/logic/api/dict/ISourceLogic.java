package pro.zentarel.mercury.logic.api.dict;

import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Źródła spraw.
 */
public interface ISourceLogic extends MDictLogic<Source, String> {

}
