package pro.zentarel.mercury.logic;

import java.util.List;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.actions.IDictAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;

/**
 * Dictionary logic: standard operations on the entity {@code E} with the key {@code K}.
 */
public interface MDictLogic<E, K> extends LogicInterface,
        IDictAction<E, K, List<E>, List<K>, E, K, List<E>, List<K>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {
}
