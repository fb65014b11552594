package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.IStoreAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika go obsługi zasobów
 */
public interface IStoreLogic extends MDataLogic<Store, Long>,
        IStoreAction<
                Store, Long, List<Store>, List<Long>,
                Store, Long, List<Store>, List<Long>,
                NameValuePair, List<NameValuePair>, List<NameValuePairWSC>> {

}
