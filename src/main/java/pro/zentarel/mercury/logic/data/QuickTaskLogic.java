/*
 * Spring service for QuickTask entities with Long keys; all of its operations come from
 * MBigDataLogicImpl.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IQuickTaskLogic;

@Service
public class QuickTaskLogic extends MBigDataLogicImpl<QuickTask, Long> implements IQuickTaskLogic {

    public QuickTaskLogic() {
        super(QuickTask.class, Long.class);
    }
}
