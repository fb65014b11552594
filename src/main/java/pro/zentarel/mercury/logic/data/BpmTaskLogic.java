/*
 * Registers BpmTask persistence as a Spring service, typing the generic large-data logic with the
 * entity class and a Long key.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IBpmTaskLogic;

@Service
public class BpmTaskLogic extends MBigDataLogicImpl<BpmTask, Long> implements IBpmTaskLogic {

    public BpmTaskLogic() {
        super(BpmTask.class, Long.class);
    }
}
