package pro.zentarel.mercury.logic;

import java.util.List;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;

/**
 * Data logic: dictionary operations plus search by a list of keys and by a
 * pattern (filter).
 */
public interface MDataLogic<E, K> extends MDictLogic<E, K>,
        IDataAction<E, K, List<E>, List<K>, E, K, List<E>, List<K>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {
}
