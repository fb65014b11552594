/*
 * Spring service for StoreHistoryStream entities with Long keys; every operation comes from
 * MDataLogicImpl, set up with the entity and key classes.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.StoreHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IStoreHistoryStreamLogic;

@Service
public class StoreHistoryStreamLogic extends MDataLogicImpl<StoreHistoryStream, Long> implements IStoreHistoryStreamLogic {

    public StoreHistoryStreamLogic() {
        super(StoreHistoryStream.class, Long.class);
    }
}
