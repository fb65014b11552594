package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.StoreHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika zdarzeń na zasobie.
 */
public interface IStoreHistoryStreamLogic extends MDataLogic<StoreHistoryStream, Long> {

}
