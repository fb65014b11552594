/*
 * Spring service for SavedValue entities keyed by SavedValuePK. It adds no behaviour of its own:
 * its constructor passes both classes to the generic dictionary base class.
 */
package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.attr.SavedValuePK;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ISavedValueLogic;

@Service
public class SavedValueLogic extends MDictLogicImpl<SavedValue, SavedValuePK> implements ISavedValueLogic {

    public SavedValueLogic() {
        super(SavedValue.class, SavedValuePK.class);
    }
}
