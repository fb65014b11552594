package pro.zentarel.mercury.logic;

import java.util.List;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.actions.IBigDataAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Logic of large data sets: data operations and search by example
 * with paging.
 */
public interface MBigDataLogic<E, K> extends MDataLogic<E, K>,
        IBigDataAction<E, K, List<E>, List<K>, E, K, List<E>, List<K>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>, IPagedResult<E, IPage>> {
}
