package pro.zentarel.mercury.logic;

import java.util.List;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;

/**
 * Logika danych: operacje słownika oraz wyszukiwanie po liście kluczy i według
 * wzorca (filter).
 */
public interface MDataLogic<E, K> extends MDictLogic<E, K>,
        IDataAction<E, K, List<E>, List<K>, E, K, List<E>, List<K>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {
}
