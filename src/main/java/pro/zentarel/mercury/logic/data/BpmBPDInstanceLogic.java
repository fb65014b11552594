/*
 * Registers BpmBPDInstance persistence as a Spring service, typing the generic large-data logic
 * with the entity class and a Long key.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.BpmBPDInstance;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IBpmBPDInstanceLogic;

@Service
public class BpmBPDInstanceLogic extends MBigDataLogicImpl<BpmBPDInstance, Long> implements IBpmBPDInstanceLogic {

    public BpmBPDInstanceLogic() {
        super(BpmBPDInstance.class, Long.class);
    }
}
