/*
 * Dictionary-logic contract for SavedValue, keyed by the composite SavedValuePK. It declares no
 * methods of its own.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.attr.SavedValuePK;
import pro.zentarel.mercury.logic.MDictLogic;

public interface ISavedValueLogic extends MDictLogic<SavedValue, SavedValuePK> {

}
