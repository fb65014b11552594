/*
 * Spring service for KtmNumber entities with Long keys; every operation is inherited from
 * MBigDataLogicImpl, set up with the entity and key classes.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IKtmNumberLogic;

@Service
public class KtmNumberLogic extends MBigDataLogicImpl<KtmNumber, Long> implements IKtmNumberLogic {

    public KtmNumberLogic() {
        super(KtmNumber.class, Long.class);
    }
}
